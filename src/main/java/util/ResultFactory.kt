/*
 * Each reply is a serialized CreateResult: code 200 with "Success", -2 naming the method, argument
 * and expected type, or -3 naming a handler used before initFuSDKWithTexture2DType succeeded.
 */
package util

import proto.RenderProto.CreateResult

/**
 * Builds the replies of the video plugin: CreateResult bytes.
 */
object ResultFactory {
    fun ok(): ByteArray {
        return create(200, "Success")
    }

    /* 参数错误 */
    fun argumentError(method: String, args: String, type: String): ByteArray {
        return create(-2, "$method: $args must be of type $type")
    }

    /* 处理器未就绪 */
    fun handlerInfo(name: String): ByteArray {
        return create(-3, "$name is not ready until initFuSDKWithTexture2DType succeeds")
    }

    private fun create(code: Int, message: String): ByteArray {
        return CreateResult.newBuilder().setCode(code).setMessage(message).build().toByteArray()
    }
}
