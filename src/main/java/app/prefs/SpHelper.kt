package app.prefs

import android.content.Context
import android.content.SharedPreferences
import service.ServiceLocator

/**
 * Reads the values the app keeps in its "sp_helper" preferences; without a context, the defaults.
 */
object SpHelper {
    private fun prefs(): SharedPreferences? {
        return ServiceLocator.getContext()?.getSharedPreferences("sp_helper", Context.MODE_PRIVATE)
    }

    /**
     * def is returned both when nothing is stored and when there is no context yet.
     */
    fun getLong(key: String, def: Long): Long {
        return prefs()?.getLong(key, def) ?: def
    }

    fun getString(key: String, def: String): String {
        return prefs()?.getString(key, def) ?: def
    }
}
