/*
 * Asks the cheating-detect service from the locator to run its check, then replies null at once
 * without reading the arguments.
 */
package app.channel

import service.ServiceLocator
import com.zendezo.module.common.cheating_detect.ICheatingDetectService
import handler.ChannelHandler

class CheatingDetectHandler : ChannelHandler {
    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        val cheatService = ServiceLocator.getService(ICheatingDetectService::class.java)
        // If the locator has no such service the check is skipped, but the callback below still
        // fires.
        cheatService?.checkCheating()
        callback(null)
    }
}
