package app.prefs

import android.content.Context
import service.ServiceLocator

/**
 * The charge id of the payment in progress, kept in SharedPreferences.
 */
object ChargeIdStore {
    private const val KEY = "charge_id"

    /**
     * Without a context, reads give null and writes are dropped.
     */
    var currentValue: String?
        get() = prefs()?.getString(KEY, null)
        set(value) {
            // Setting null removes the key.
            prefs()?.edit()?.putString(KEY, value)?.apply()
        }

    /**
     * The preferences file shares its name with the key.
     */
    private fun prefs() = ServiceLocator.getContext()?.getSharedPreferences(KEY, Context.MODE_PRIVATE)
}
