/*
 * Decodes a settings update and hands it to the cheating-detect service if one is registered,
 * answering null on every path.
 */
package app.channel

import service.ServiceLocator
import com.zendezo.module.common.cheating_detect.ICheatingDetectService
import com.dc.main.proto.local.PbChannel
import handler.ChannelHandler

class SettingUpdateHandler : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        // A parse failure becomes null, so a bad payload still gets a callback instead of an
        // exception.
        val setting = try {
            PbChannel.PbAppSettingUpdate.parseFrom(arguments)
        } catch (e: Exception) {
            null
        }
        if (setting == null) {
            callback(null)
            return
        }
        val cheatService = ServiceLocator.getService(ICheatingDetectService::class.java)
        cheatService?.applyConfig(setting)
        callback(null)
    }
}
