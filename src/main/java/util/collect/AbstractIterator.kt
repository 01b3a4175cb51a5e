/*
 * Base iterator whose subclasses compute elements lazily: computeNext must call setNext with the
 * next value or done at the end. hasNext runs it at most once per element and caches the result
 * until next consumes it.
 */
package util.collect

abstract class AbstractIterator<T> : Iterator<T> {
    private var nextValue: T? = null
    private var state = State.NotReady
    
    abstract fun computeNext()
    
    fun done() {
        state = State.Done
    }
    
    fun setNext(next: T) {
        nextValue = next
        state = State.Ready
    }
    
    private fun tryToComputeNext(): Boolean {
        // Marked Failed first, so a computeNext that calls neither setNext nor done makes this
        // return false and later hasNext calls fail the require.
        state = State.Failed
        computeNext()
        return state == State.Ready
    }
    
    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> tryToComputeNext()
        }
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = State.NotReady
        return nextValue as T
    }
}
