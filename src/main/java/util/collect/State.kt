package util.collect

/**
 * AbstractIterator's progress towards its next element.
 */
internal enum class State {
    Ready,
    NotReady,
    Done,
    Failed,
}
