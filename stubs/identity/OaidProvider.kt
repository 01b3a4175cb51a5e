// Stand-in for the phone's OAID service (a device service, not available here): one random id
// per install, kept in SharedPreferences.
package identity

import android.content.Context
import java.util.UUID
import service.ServiceLocator

object OaidProvider {
    private const val KEY = "oaid"

    @Synchronized
    fun getOaid(): String {
        val prefs = ServiceLocator.getContext()?.getSharedPreferences(KEY, Context.MODE_PRIVATE) ?: return ""
        return prefs.getString(KEY, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY, it).apply() }
    }
}
