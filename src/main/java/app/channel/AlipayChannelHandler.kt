/*
 * Opens a view intent for a protobuf-encoded channel value that mentions "alipay", and reports the
 * outcome through the callback as true, false or null.
 */
package app.channel

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.dc.main.proto.local.PbChannel

import handler.ChannelHandler

import util.ToastUtil

class AlipayChannelHandler(val activity: Activity) : ChannelHandler {
    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        var request = try {
            PbChannel.PbChannelValue.parseFrom(arguments)
        } catch (e: Exception) {
            null
        }
        // A parse failure leaves request null, so malformed bytes and values without "alipay" both
        // answer null instead of throwing.
        if (request != null && request.value.isNotEmpty() && request.value.contains("alipay")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.value)))
                callback(true)
            } catch (e: Exception) {
                ToastUtil.show("未检测到支付宝客户端，请安装后重试。")
                callback(false)
            }
        } else {
            callback(null)
        }
    }
}
