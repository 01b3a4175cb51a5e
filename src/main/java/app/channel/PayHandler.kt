/*
 * Parses a protobuf pay request and routes it by pay type, either to launching a WeChat mini
 * program or to a WeChat in-app payment request; any other type is answered with code -1. Both
 * routes first check that WeChat is installed and, if it is not, show a toast and answer -1. The
 * in-app route stores the charge id in a shared store before sending the request, and reports code
 * 200 once the request is sent, not when payment finishes.
 */
package app.channel

import android.content.Context
import com.dc.main.proto.local.PbChannel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.prefs.ChargeIdStore
import handler.ChannelHandler
import util.ToastUtil

class PayHandler(private var context: Context) : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        dispatchPay(arguments, callback)
    }

    private fun dispatchPay(data: ByteArray, callback: (Any?) -> Unit) {
        // A malformed payload makes parseFrom throw here, before any response is built.
        val pbInfo = PbChannel.PbChannelAppPayReq.parseFrom(data)
        when (pbInfo.payType) {
            PbChannel.PbChannelAppPayType.PbChannelAppPayType_wechatPay -> launchMiniProgram(pbInfo, callback)
            PbChannel.PbChannelAppPayType.PbChannelAppPayType_wechatAppPay -> payWechat(pbInfo, callback)
            else -> {
                val builder = PbChannel.PbChannelAppPayResp.newBuilder()
                builder.setCode("-1")
                builder.setMessage("不支持此类型支付")
                callback(builder.build().toByteArray())
            }
        }
    }

    private fun payWechat(data: PbChannel.PbChannelAppPayReq, callback: (Any?) -> Unit) {
        val msgApi = WXAPIFactory.createWXAPI(context, data.appid, false)
        if (!msgApi.isWXAppInstalled) {
            ToastUtil.show("未安装微信客户端")
            val builder = PbChannel.PbChannelAppPayResp.newBuilder()
            builder.setCode("-1")
            builder.setMessage("未安装微信客户端")
            callback(builder.build().toByteArray())
            return
        }
        // Stored only once WeChat is known to be installed, and before the request goes out.
        ChargeIdStore.currentValue = data.chargeId
        val req = PayReq()
        req.appId = data.appid
        req.prepayId = data.prepayId
        // Fixed package value that the WeChat pay request uses.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = data.nonceStr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        req.signType = data.signType
        req.partnerId = data.mchid
        msgApi.sendReq(req)
        val builder = PbChannel.PbChannelAppPayResp.newBuilder()
        builder.setCode("200")
        builder.setMessage("成功")
        callback(builder.build().toByteArray())
    }

    private fun launchMiniProgram(data: PbChannel.PbChannelAppPayReq, callback: (Any?) -> Unit) {
        val api = WXAPIFactory.createWXAPI(context, data.appid, false)
        if (!api.isWXAppInstalled) {
            ToastUtil.show("未安装微信客户端")
            val builder = PbChannel.PbChannelAppPayResp.newBuilder()
            builder.setCode("-1")
            builder.setMessage("未安装微信客户端")
            callback(builder.build().toByteArray())
            return
        }
        // userName takes the request's originalId, and path is the page to open inside the mini
        // program.
        val req = WXLaunchMiniProgram.Req()
        req.userName = data.originalId
        req.path = data.path
        req.miniprogramType = data.getType().toInt()
        api.sendReq(req)
    }
}
