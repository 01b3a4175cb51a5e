/*
 * Answers a channel call with a map of two identifiers: a UUID derived from the Android ID, and
 * the OAID from its provider.
 */
package app.channel

import android.app.Activity
import android.provider.Settings
import handler.ChannelHandler
import java.nio.charset.Charset
import java.util.UUID
import identity.OaidProvider

class DeviceInfoHandler(val activity: Activity) : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        // A name-based UUID hashes the UTF-8 bytes, so the same Android ID always yields the same
        // string; the "androidId" key carries this UUID.
        val deviceId = UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8")))
            .toString()
        val oaid = OaidProvider.getOaid()
        callback(
            mapOf(
                "androidId" to deviceId,
                "oaid" to oaid,
            )
        )
    }
}
