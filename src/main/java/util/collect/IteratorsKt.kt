/*
 * Iterator helpers that reach stdlib-internal types through this suppression: forEach drains the
 * iterator, and withIndex lazily pairs elements with indices from 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package util.collect

fun <T> Iterator<T>.forEach(operation: (T) -> Unit): Unit {
    while (hasNext()) operation(next())
}

fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)

@kotlin.internal.InlineOnly
private inline fun <T> Iterator<T>.castIterator(): Iterator<T> {
    return this
}
