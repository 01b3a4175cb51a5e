/*
 * Reads the app's display label and version name from the package manager; a null version name
 * becomes empty.
 */
package util

import android.content.Context

object AppInfoUtils {
    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
