/*
 * Robolectric tests of two services looked up through ServiceLocator: the dialog service, whose
 * loading dialogs are checked through the newest shown dialog, and the channel service, whose
 * handlers are registered by integer id and reached by a string id. Each test works only through
 * the service interfaces and Android views, so the checks pin down visible behaviour: at most one
 * loading dialog stays on screen, and each dispatch gets at most one reply.
 */
package app

import android.graphics.drawable.AnimationDrawable
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import app.prefs.R
import com.zendezo.module.common.channel.IChannelService
import com.zendezo.module.common.dialog.IDialogService
import handler.ChannelHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class ServicesTest : ChannelHarness() {
    @Test
    fun dialogServiceShowsOneLoadingDialogAtATime() {
        val dialogs = ServiceLocator.getService(IDialogService::class.java)!!
        // Every lookup through shown() also asserts that the newest dialog is on screen, so each
        // later check fails if a show call left nothing visible.
        fun shown() = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        fun body() = shown().findViewById<TextView>(R.id.jbf_dlg_body)!!.text.toString()

        dialogs.showLoading()
        val first = shown()
        assertTrue(first.findViewById<ImageView>(R.id.loading)!!.animation is RotateAnimation)
        assertEquals("加载中…", body())
        dialogs.showCancelableLoading(activity, false)
        // Showing another loading variant hides the earlier dialog instead of stacking a second
        // one.
        assertFalse(first.isShowing)
        assertFalse(shadowOf(shown()).isCancelable)
        // The message here is empty, so the body falls back to the same default text that
        // showLoading uses.
        dialogs.showTitledLoading(activity, "title", "")
        assertEquals("加载中…", body())
        assertTrue(shadowOf(shown()).isCancelable)
        dialogs.showMessageLoading(activity, "请稍候")
        assertEquals("请稍候", body())
        dialogs.showConfigurableLoading(activity, "title", "上传中", false)
        // idle() runs queued main-thread work before the frame animation on the loading image is
        // checked for running.
        idle()
        assertEquals("上传中", body())
        assertTrue((shown().findViewById<ImageView>(R.id.loading)!!.drawable as AnimationDrawable).isRunning)
        val last = shown()
        dialogs.dismissLoading()
        assertFalse(last.isShowing)
        // A second dismiss, with no dialog left, must not throw.
        dialogs.dismissLoading()
    }

    /**
     * Gives Robolectric's shadow of a dialog, which exposes whether it is cancelable.
     */
    private fun shadowOf(dialog: android.app.Dialog) = org.robolectric.Shadows.shadowOf(dialog)

    @Test
    fun channelServiceRepliesOnceAndOnlyToKnownIds() {
        val channels = ServiceLocator.getService(IChannelService::class.java)!!
        val replies = mutableListOf<Any?>()
        // This handler answers twice, and the assertion below shows that only the first answer is
        // delivered.
        channels.addHandler(40, object : ChannelHandler {
            override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
                callback(arguments.size)
                callback("again")
            }
        })
        // The id arrives as the string "40" and still reaches the handler registered under the
        // integer 40.
        channels.dispatch("40", ByteArray(3)) { replies.add(it) }
        assertEquals(listOf<Any?>(3), replies)
        // No handler has id 41, so the callback never runs and the list keeps its single entry.
        channels.dispatch("41", ByteArray(3)) { replies.add(it) }
        assertEquals(1, replies.size)
        // Registering id 40 again replaces the earlier handler: the next reply is null, not the
        // argument size.
        channels.addHandlers(mapOf(40 to object : ChannelHandler {
            override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) = callback(null)
        }))
        channels.dispatch("40", ByteArray(0)) { replies.add(it) }
        assertNull(replies.last())
    }
}
