package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import service.ServiceLocator

object ToastUtil {
    /**
     * Shows a short toast with the application context, posted to the main thread.
     */
    fun show(msg: String?) {
        val context = ServiceLocator.getContext() ?: return
        // Posting lets any thread call show; the context is read before the post.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
