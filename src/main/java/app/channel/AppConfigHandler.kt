/*
 * Answers a channel call by sending back the current app config string as bytes, ignoring the
 * arguments.
 */
package app.channel

import handler.ChannelHandler
import config.AppConfig

class AppConfigHandler : ChannelHandler {
    private val configBytes: ByteArray
        get() {
            return AppConfig.config.toByteArray()
        }

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        callback(this.configBytes)
    }
}
