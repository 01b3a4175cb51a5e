/*
 * Answers a channel call with null first, then sends the user to the launcher home screen.
 */
package app.channel

import android.content.Context
import android.content.Intent
import handler.ChannelHandler

class GoHomeHandler(private var context: Context) : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        callback(null)
        goHome()
    }

    private fun goHome() {
        val intent = Intent(Intent.ACTION_MAIN)
        // NEW_TASK lets the launch work even when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        context.startActivity(intent)
    }
}
