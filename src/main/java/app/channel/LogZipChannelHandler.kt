/*
 * Asks Logger for the log archive path, logs it under the "test" tag, and returns it in a
 * serialized PbChannelLogZipResp; the incoming arguments are not read.
 */
package app.channel

import com.dc.main.proto.local.PbChannel

import handler.ChannelHandler

import logging.Logger

class LogZipChannelHandler : ChannelHandler {
    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        handleZip(arguments, callback)
    }

    private fun handleZip(data: ByteArray, callback: (Any?) -> Unit) {
        val zipPath = Logger.zipPath()
        Logger.info("test", "zip path=${zipPath}")
        callback(PbChannel.PbChannelLogZipResp.newBuilder().setPath(zipPath).build().toByteArray())
    }
}
