/*
 * Map lookups that tell an absent key from a stored null, plus wrappers that attach a
 * default-value function.
 */
package util.collect

import java.util.NoSuchElementException
import kotlin.jvm.JvmName

@Suppress("UNCHECKED_CAST")
@JvmName("getOrImplicitDefaultNullable")
fun <K, V> Map<K, V>.getOrImplicitDefault(key: K): V {
    if (this is MapWithDefault<K, V>) {
        return getOrImplicitDefault(key)
    }
    // A null from get is returned only if containsKey confirms the key: for mapOf("a" to null),
    // "a" gives null while "b" throws.
    return (get(key) ?: if (containsKey(key)) null else throw NoSuchElementException("Key $key is missing in the map.")) as V
}

/**
 * Wrapping a map that already has a default rewraps its underlying map, so the new function
 * replaces the old one instead of nesting.
 */
fun <K, V> Map<K, V>.withDefault(defaultValue: (key: K) -> V): Map<K, V> =
    when (this) {
        is MapWithDefault -> this.map.withDefault(defaultValue)
        else -> MapWithDefaultImpl(this, defaultValue)
    }

@JvmName("withDefaultMutable")
fun <K, V> MutableMap<K, V>.withDefault(defaultValue: (key: K) -> V): MutableMap<K, V> =
    when (this) {
        is MutableMapWithDefault -> this.map.withDefault(defaultValue)
        else -> MutableMapWithDefaultImpl(this, defaultValue)
    }
