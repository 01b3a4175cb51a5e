package handler

/**
 * Handles one channel method: the arguments are the request bytes, the callback takes the reply.
 */
interface ChannelHandler {
    /**
     * handle gets the raw request bytes, and decoding them is up to each handler.
     */
    fun handle(arguments: ByteArray, callback: (Any?) -> Unit)
}
