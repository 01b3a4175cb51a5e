/*
 * Forwards a protobuf log record to Logger at the matching level, using its tag and message, and
 * then answers the callback with null.
 */
package app.channel

import com.dc.main.proto.local.PbChannel

import handler.ChannelHandler

import logging.Logger

class LogChannelHandler : ChannelHandler {
    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        handleLog(arguments)
        // The reply is sent only after parsing succeeds, since a parse exception leaves handleLog
        // first.
        callback(null)
    }

    private fun handleLog(data: ByteArray) {
        val pbLog = PbChannel.PbChannelLog.parseFrom(data)
        // Levels outside the four known ones are dropped without logging, yet the callback still
        // receives null.
        when(pbLog.level) {
            PbChannel.PbChannelLogLevel.PbChannelLogLevel_debug -> {
                Logger.debug(pbLog.tag, pbLog.message)
            }
            PbChannel.PbChannelLogLevel.PbChannelLogLevel_info -> {
                Logger.info(pbLog.tag, pbLog.message)
            }
            PbChannel.PbChannelLogLevel.PbChannelLogLevel_warning -> {
                Logger.warning(pbLog.tag, pbLog.message)
            }
            PbChannel.PbChannelLogLevel.PbChannelLogLevel_error -> {
                Logger.error(pbLog.tag, pbLog.message)
            }
            else -> {}
        }
    }
}
