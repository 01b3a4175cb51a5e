/*
 * Starts a real-identity verification with the token from the channel request and reports the
 * outcome through the callback. The callback is handed to AuditListener, so the reply is sent only
 * when the SDK calls onFinish, not when handle returns. The listener shows a toast chosen from the
 * result and, for not-done results, from the numeric error code. It then returns the result's code
 * in a serialized response.
 */
package app.channel

import android.app.Application
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.dc.main.proto.local.PbChannel.PbChannelRealIdentityReq
import com.dc.main.proto.local.PbChannel.PbChannelRealIdentityResp
import handler.ChannelHandler
import util.ToastUtil

class RealIdentityHandler(var application: Application) : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        startVerify(arguments, callback)
    }

    private fun startVerify(data: ByteArray, callback: (Any?) -> Unit) {
        val arg = PbChannelRealIdentityReq.parseFrom(data)
        val token = arg.verifyToken
        // Needs the Application context; the callback is not called here but later, from the
        // listener.
        RPVerify.start(application, token, AuditListener(callback))
    }

    class AuditListener(private val callback: (Any?) -> Unit) :
        RPEventListener() {
        /**
         * errorCodeStr is read only for AUDIT_NOT, and detailStr is never used.
         */
        override fun onFinish(auditResult: RPResult, errorCodeStr: String, detailStr: String) {
            when (auditResult) {
                RPResult.AUDIT_PASS -> {
                    ToastUtil.show("认证通过")
                }
                RPResult.AUDIT_FAIL -> {
                    ToastUtil.show("认证不通过")
                }
                RPResult.AUDIT_NOT -> {
                    // 未认证，具体原因通过errorCode来区分
                    var msg = "未完成认证，原因：非本人操作"
                    // The sub-reason is chosen by the error code. Any code not listed falls back
                    // to the generic not-done message.
                    when (errorCodeStr.toIntOrNull()) {
                        -1 -> msg = "未完成认证，原因：用户在认证过程中，主动退出"
                        -10 -> msg = "未完成认证，原因：设备问题，如设备无摄像头、无摄像头权限、摄像头初始化失败、当前手机不支持端活体算法等"
                        -20 -> msg = "未完成认证，原因：端活体算法异常，如算法初始化失败、算法检测失败等"
                        -30 -> msg = "未完成认证，原因：网络问题导致的异常，如网络链接错误、网络请求失败等。需要您检查网络并关闭代理"
                        -40 -> msg = "未完成认证，原因：SDK异常，原因包括SDK初始化失败、SDK调用参数为空、活体检测被中断（如电话打断）等"
                        -50 -> msg = "未完成认证，原因：用户活体失败次数超过限制"
                        -60 -> msg = "未完成认证，原因：手机的本地时间和网络时间不同步"
                        -10000 -> msg = "未完成认证，原因：客户端发生未知错误"
                        // A code that does not parse as an integer becomes null and takes the else
                        // branch. For example, "abc" gives the generic not-done message.
                        3101 -> msg = "未完成认证，原因：用户姓名身份证实名校验不匹配"
                        3203 -> msg = "未完成认证，原因：设备不支持刷脸"
                        // 3204 and 3206 share the same message, which is also the initial value of
                        // msg.
                        3204 -> msg = "未完成认证，原因：非本人操作"
                        3206 -> msg = "未完成认证，原因：非本人操作"
                        3102 -> msg = "未完成认证，原因：实名校验身份证号不存在"
                        3103 -> msg = "未完成认证，原因：实名校验身份证号不合法"
                        3104 -> msg = "未完成认证，原因：认证已通过，重复提交"
                        3001 -> msg = "未完成认证，原因：认证token无效或已过期"
                        else -> msg = "未完成认证"
                    }
                    // Every branch of the when, including else, reassigns msg, so its initial
                    // value is never shown.
                    ToastUtil.show(msg)
                }
                else -> {}
            }

            // Built for every result, including ones outside the three handled cases, so the
            // caller always gets a reply carrying the SDK's result code.
            val resp: PbChannelRealIdentityResp = PbChannelRealIdentityResp.newBuilder()
                .setCode(auditResult.code)
                .build()

            callback(resp.toByteArray())
        }
    }

}
