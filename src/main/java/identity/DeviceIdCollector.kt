package identity

import android.content.Context

/**
 * Reports each non-empty device id it can read: the OAID, then the IMEI.
 */
class DeviceIdCollector(private val reportIdToServer: (String) -> Unit) {
    fun collect(context: Context) {
        // The OAID is reported before the IMEI, and a null or empty id is never reported.
        listOf(OaidProvider.getOaid(), DeviceIdHelper.getImei(context)).forEach {
            if (!it.isNullOrEmpty()) {
                reportIdToServer(it)
            }
        }
    }
}
