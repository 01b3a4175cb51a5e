/*
 * Answers a channel call with the device id from the device id service, after running a collector
 * whose reported ids are passed to the id reporter.
 */
package app.channel

import android.content.Context
import handler.ChannelHandler
import device.DeviceIdService
import identity.DeviceIdCollector
import identity.IdReporter

class DeviceIdHandler(val context: Context) : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        DeviceIdCollector(
            reportIdToServer = { id -> sendTrackingId(id) },
        ).collect(context)
        val deviceId = DeviceIdService.getInstance().getDeviceId(context, null)
        callback(deviceId)
    }

    private fun sendTrackingId(id: String) {
        IdReporter.report(id)
    }
}
