package util

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import capture.CaptureProto.CaptureType
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Watches the shared images; while detection is enabled and the lifecycle is active, a new image
 * whose name or path holds "screenshot" (any case) is reported. Changes arrive on the main thread.
 */
class ScreenshotListener(
    private val context: Context,
    private val callback: Callback
) : ContentObserver(Handler(Looper.getMainLooper())) {

    interface Callback {
        fun onScreenshotDetected(type: CaptureType)
    }

    /**
     * Mirrors whether this observer is registered, so repeated enable or disable calls never
     * register it twice or unregister it when it is not registered.
     */
    private var enabled = false

    // The app is in the foreground when the plugin attaches.
    private var lifecycleActive = true

    // The image last reported, so the several changes of one insert report it once.
    private var lastReported: String? = null

    /**
     * While inactive, changes are ignored but the observer stays registered.
     */
    fun setLifecycleActive(active: Boolean) {
        lifecycleActive = active
    }

    fun enableScreenshotDetect(call: MethodCall, result: Result) {
        val enable = call.arguments
        // Anything but a Boolean, including null, gets an argumentError reply and changes nothing.
        if (enable !is Boolean) {
            result.success(
                ResultFactory.argumentError(
                    method = "enableScreenshotDetect",
                    args = "arguments",
                    type = "Boolean",
                )
            )
            return
        }
        if (enable && !enabled) {
            // notifyForDescendants is true, so changes to single image uris arrive as well as
            // changes to the collection.
            context.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this
            )
        } else if (!enable && enabled) {
            context.contentResolver.unregisterContentObserver(this)
        }
        enabled = enable
        result.success(ResultFactory.ok())
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // enabled is checked again because a change that was already queued can still arrive after
        // unregistering.
        if (!enabled || !lifecycleActive) {
            return
        }
        // The newest image of the changed uri (an item, or the whole collection).
        val cursor = try {
            // A null uri falls back to querying the whole images collection.
            context.contentResolver.query(
                uri ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA),
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
        } catch (e: SecurityException) {
            // Reading images was not allowed: nothing can be detected.
            null
        } ?: return
        cursor.use {
            if (!it.moveToFirst()) {
                return
            }
            val name = it.text(MediaStore.Images.Media.DISPLAY_NAME)
            val path = it.text(MediaStore.Images.Media.DATA)
            // Path and name together identify one image; when both columns are missing the key is
            // just "/".
            val image = "$path/$name"
            if (image == lastReported) {
                return
            }
            // The match ignores case, so "Screenshot_1.png" matches. Only a match updates
            // lastReported, so a non-matching image in between does not allow the same screenshot
            // to be reported again.
            if (name.contains("screenshot", true) || path.contains("screenshot", true)) {
                lastReported = image
                callback.onScreenshotDetected(CaptureType.CaptureType_screenshot)
            }
        }
    }

    // A missing column or a null value reads as empty.
    private fun Cursor.text(column: String): String {
        val index = getColumnIndex(column)
        return if (index < 0) "" else getString(index) ?: ""
    }
}
