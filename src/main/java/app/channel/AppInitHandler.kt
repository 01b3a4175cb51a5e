/*
 * Answers an app-init channel call with a protobuf response. It looks up the config service,
 * fetches system config through it, and replies with success plus the serialized system config, or
 * with a failure response.
 */
package app.channel

import android.content.Context
import service.ServiceLocator
import com.zendezo.module.biz.config.IConfigService
import com.dc.main.proto.local.PbChannel
import handler.ChannelHandler
import logging.Logger

class AppInitHandler(val context: Context) : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        val configService = ServiceLocator.getService(IConfigService::class.java)
        val builder = PbChannel.PbChannelAppInitResp.newBuilder()
        // Without the service no fetch can happen, so the caller still gets an explicit failure
        // response.
        if (configService == null) {
            Logger.error("AppInitHandler", "configService is null")
            builder.setSuccess(false)
            callback(builder.build().toByteArray())
            return
        }
        // The callback runs only inside this result handler, so the reply waits until the fetch
        // reports back.
        configService.fetchSysConfig(
            success = { res ->
                if (res) {
                    builder.setSuccess(true)
                        .setSysConfig(configService.getSysConfig().toByteString())
                    callback(builder.build().toByteArray())
                    Logger.info("AppInitHandler", "系统配置请求成功")
                } else {
                    Logger.error("AppInitHandler", "loadSysConfig fail")
                    builder.setSuccess(false)
                    callback(builder.build().toByteArray())
                }
            }
        )
    }
}
