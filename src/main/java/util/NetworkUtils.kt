/*
 * Classifies the active network by its transport.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /**
     * "wifi", "mobile" or "none", from the active network's transport.
     */
    fun getNetworkStatus(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null capabilities.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            // Wi-Fi is checked first, so a network with both transports reads "wifi"; other
            // transports, such as ethernet, read "none".
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            else -> "none"
        }
    }
}
