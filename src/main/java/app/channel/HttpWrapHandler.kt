/*
 * Decodes a wrap-data request from the channel bytes and, for the request type only, has the
 * located HTTP service encode its payload. Every path calls the callback once with a serialized
 * wrap-data response. The data field is set only when encoding produced a value.
 */
package app.channel

import service.ServiceLocator
import com.zendezo.module.common.http.IHttpService
import com.dc.main.proto.local.PbChannel.PbChannelWrapDataReq
import com.dc.main.proto.local.PbChannel.PbChannelWrapDataResp
import com.dc.main.proto.local.PbChannel.PbChannelWrapDataType
import handler.ChannelHandler

class HttpWrapHandler : ChannelHandler {
    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        wrapData(arguments, callback)
    }

    private fun wrapData(data: ByteArray, callback: (Any?) -> Unit) {
        val arg = PbChannelWrapDataReq.parseFrom(data)
        val type: PbChannelWrapDataType = arg.type
        if (type == PbChannelWrapDataType.PbChannelWrapDataType_pbReq) {
            val service = ServiceLocator.getService(IHttpService::class.java)
            val encoded = service?.encodeBizReq(arg.data)
            var builder = PbChannelWrapDataResp.newBuilder()
            // If the service is missing or encodeBizReq returns null, the response goes back with
            // its data field unset instead of failing.
            encoded?.let {
                builder = builder.setData(it)
            }
            callback(builder.build().toByteArray())
        } else {
            // Any other type gets an empty response, so the caller still receives bytes it can
            // parse.
            callback(PbChannelWrapDataResp.newBuilder().build().toByteArray())
        }
    }
}
