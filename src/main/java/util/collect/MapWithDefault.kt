package util.collect

/**
 * A map whose getOrImplicitDefault answers missing keys with a default computed from the key.
 */
interface MapWithDefault<K, out V> : Map<K, V> {
    /**
     * The wrapped map. Equality, hash and toString come from it alone and ignore the default.
     */
    val map: Map<K, V>

    fun getOrImplicitDefault(key: K): V
}

interface MutableMapWithDefault<K, V> : MutableMap<K, V>, MapWithDefault<K, V> {
    override val map: MutableMap<K, V>
}

class MapWithDefaultImpl<K, out V>(
    override val map: Map<K, V>,
    private val default: (key: K) -> V,
) : MapWithDefault<K, V>, Map<K, V> by map {
    /**
     * Only getOrImplicitDefault uses the default; get still answers null for an absent key.
     */
    override fun getOrImplicitDefault(key: K): V = map.getOrDefaultBy(key, default)

    override fun equals(other: Any?): Boolean = map == other

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}

class MutableMapWithDefaultImpl<K, V>(
    override val map: MutableMap<K, V>,
    private val default: (key: K) -> V,
) : MutableMapWithDefault<K, V>, MutableMap<K, V> by map {
    /**
     * The computed default is never stored, so the lookup leaves map unchanged.
     */
    override fun getOrImplicitDefault(key: K): V = map.getOrDefaultBy(key, default)

    override fun equals(other: Any?): Boolean = map == other

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}

/**
 * A key present with a null value keeps its null; only an absent key takes the default.
 */
@Suppress("UNCHECKED_CAST")
private fun <K, V> Map<K, V>.getOrDefaultBy(key: K, default: (key: K) -> V): V =
    if (containsKey(key)) get(key) as V else default(key)
