/*
 * Parses a toast request and shows its message through ToastUtil, then replies null at once.
 */
package app.channel

import com.dc.main.proto.local.PbChannel.PbChannelToast
import com.dc.main.proto.local.PbChannel.PbChannelToastType
import handler.ChannelHandler
import util.ToastUtil

class ToastHandler : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        showToast(arguments)
        callback(null)
    }

    private fun showToast(data: ByteArray) {
        val arg = PbChannelToast.parseFrom(data)
        val type = arg.type
        when (type) {
            // The error, success and normal types all show the same plain toast; any other type
            // shows nothing.
            PbChannelToastType.PbChannelToastType_error, PbChannelToastType.PbChannelToastType_success, PbChannelToastType.PbChannelToastType_normal -> ToastUtil.show(
                arg.message
            )
            else -> {}
        }
    }
}
