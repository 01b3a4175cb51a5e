package device

import android.content.Context
import java.util.UUID

class DeviceIdService private constructor() {
    /**
     * The saved id, else defaultId, else a new random UUID; the first answer is saved for good.
     */
    @Synchronized
    fun getDeviceId(context: Context, defaultId: String?): String {
        // The file and the key are both named "device_id". Synchronized on the single instance, so
        // two first calls cannot save different ids.
        val prefs = context.getSharedPreferences(KEY, Context.MODE_PRIVATE)
        // Once an id is saved, defaultId is ignored.
        prefs.getString(KEY, null)?.let { return it }
        val id = defaultId ?: UUID.randomUUID().toString()
        prefs.edit().putString(KEY, id).apply()
        return id
    }

    companion object {
        private const val KEY = "device_id"
        private val instance = DeviceIdService()

        fun getInstance(): DeviceIdService {
            return instance
        }
    }
}
