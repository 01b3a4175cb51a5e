/*
 * Decodes a protobuf HTTP request from the channel, runs it through the IHttpService found via
 * ServiceLocator, and answers with a serialized PbChannelHttpResp. The request type picks one of
 * two paths. The JSON path does a form POST or a GET with params and encodes the string reply as
 * UTF-8. The protobuf path supports POST only. Unsupported types or methods answer at once with a
 * code -1 error naming the method and URL.
 */
package app.channel

import service.ServiceLocator

import com.zendezo.module.common.http.HttpError
import com.zendezo.module.common.http.IHttpService
import com.dc.main.proto.local.PbChannel

import com.google.protobuf.ByteString

import handler.ChannelHandler

class HttpChannelHandler : ChannelHandler {
    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        val req = PbChannel.PbChannelHttpReq.parseFrom(arguments)
        when (req.type) {
            PbChannel.PbChannelHttpType.PbChannelHttpMethod_json -> handleJsonRequest(req, callback)
            PbChannel.PbChannelHttpType.PbChannelHttpMethod_pb -> handlePbRequest(req, callback)
            else -> callback(buildErrorResponse(null, req))
        }
    }

    private fun handleJsonRequest(req: PbChannel.PbChannelHttpReq, callback: (Any?) -> Unit) {
        val url = req.url
        val header = req.headersMap
        val form = req.formMap
        when (req.method) {
            PbChannel.PbChannelHttpMethod.PbChannelHttpMethod_post -> {
                val httpService = ServiceLocator.getService(IHttpService::class.java)
                // With no registered IHttpService the chain stops at null, and no response is sent
                // for this request.
                httpService?.postForm(url, header, form)?.subscribe({
                    // JSON replies carry no server timestamp, so 0 is passed as the timestamp.
                    callback(buildSuccessResponse(0, it?.toByteArray(Charsets.UTF_8)))
                    }, {
                    callback(buildErrorResponse(it, req))
                })
            }
            PbChannel.PbChannelHttpMethod.PbChannelHttpMethod_get -> {
                val httpService = ServiceLocator.getService(IHttpService::class.java)
                httpService?.getWithParams(url, header, form)?.subscribe({
                    callback(buildSuccessResponse(0, it?.toByteArray(Charsets.UTF_8)))
                    }, {
                    callback(buildErrorResponse(it, req))
                })
            }
            else -> {
                callback(buildErrorResponse(null, req))
            }
        }
    }

    private fun handlePbRequest(req: PbChannel.PbChannelHttpReq, callback: (Any?) -> Unit) {
        val method = req.method
        when (method) {
            PbChannel.PbChannelHttpMethod.PbChannelHttpMethod_post -> {
                val httpService = ServiceLocator.getService(IHttpService::class.java)
                // The raw body ByteString is forwarded unchanged, and the reply's own timestamp
                // and data are copied into the response.
                httpService?.postProtoDefault(req.url, req.headersMap, req.body)?.subscribe({
                    callback(buildSuccessResponse(it.timestamp, it.data))
                }, {
                    callback(buildErrorResponse(it, req))
                })
            }
            else -> {
                callback(buildErrorResponse(null, req))
            }
        }
    }

    /**
     * Success always reports code 200 with message "success"; the body is run through ByteString.copyFrom
     * before being set.
     */
    private fun buildSuccessResponse(timestamp: Long, data: ByteArray?): ByteArray {
        return PbChannel.PbChannelHttpResp.newBuilder()
            .setBizbody(ByteString.copyFrom(data))
            .setCode(200)
            .setTimestamp(timestamp)
            .setMessage("success")
            .build().toByteArray()
    }

    /**
     * The codes are chosen by the kind of error. An HttpError keeps its message, business code and
     * HTTP status. Any other throwable becomes code -200 with status -1, and its message is empty
     * when absent. A null error means the type or method was unmatched and gives code -1, status
     * -1.
     */
    private fun buildErrorResponse(error: Throwable?, req: PbChannel.PbChannelHttpReq?): ByteArray {
        val pbResponse = PbChannel.PbChannelHttpResp.newBuilder()
        if (error is HttpError) {
            pbResponse.setMessage(error.message).setCode(error.bizCode).setHttpStatus(error.httpCode)
        } else if (error != null) {
            pbResponse.setMessage(error.message ?: "").setCode(-200).setHttpStatus(-1)
        } else {
            pbResponse.setCode(-1).setHttpStatus(-1).setMessage("请求类型不匹配，当前method为${req?.method},url:${req?.url}")
        }
        return pbResponse.build().toByteArray()
    }
}
