package network

/**
 * A successful protobuf response: the server's timestamp and the business data.
 */
class HttpResult(val timestamp: Long, val data: ByteArray)
