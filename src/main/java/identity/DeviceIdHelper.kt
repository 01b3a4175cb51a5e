package identity

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

object DeviceIdHelper {
    /**
     * The IMEI, or null when there is no telephony or the app is not allowed to read it.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context?): String? {
        // A denied read throws SecurityException and answers null, the same as when no
        // TelephonyManager is available.
        return try {
            (context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.imei
        } catch (e: SecurityException) {
            null
        }
    }
}
