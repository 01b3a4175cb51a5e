package app

import android.os.Looper
import com.dc.main.proto.local.PbChannel.PbFlutterMethod
import com.google.protobuf.MessageLite
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts MainActivity as the app does and plays the Dart side of its channels.
 */
abstract class ChannelHarness {
    lateinit var activity: MainActivity
    lateinit var messenger: BinaryMessenger

    /** Calls native code made on the Dart side: channel, method, arguments. */
    val dartCalls = mutableListOf<Triple<String, String, Any?>>()

    @Before
    fun startApp() {
        // setup runs the activity through create, start and resume, as when the app starts.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        messenger = activity.flutterEngine!!.dartExecutor.binaryMessenger
        // Records every call native code makes to Dart; tests clear dartCalls to check a single
        // action.
        messenger.dartListener = { channel, method, arguments -> dartCalls.add(Triple(channel, method, arguments)) }
    }

    /** Sends a call as Dart would; returns its replies once the first comes, or none after timeoutMs. */
    fun send(channel: String, method: String, argument: Any?, timeoutMs: Long = 5000): List<Any?> {
        val replies = mutableListOf<Any?>()
        messenger.send(channel, MethodCall(method, argument), object : MethodChannel.Result {
            override fun success(result: Any?) {
                replies.add(result)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                // Recorded as Error values so they can be told apart from a success with the same
                // content.
                replies.add(Error(errorCode, errorMessage))
            }

            override fun notImplemented() {
                replies.add(NOT_IMPLEMENTED)
            }
        })
        // Replies can come after background work, so the main looper is run until the first reply
        // arrives or the timeout passes.
        idleUntil(timeoutMs) { replies.isNotEmpty() }
        // Runs once more so that replies posted together with the first are collected too.
        idle()
        return replies
    }

    /** The one reply to a call on the app channel. */
    fun call(method: PbFlutterMethod, request: MessageLite): Any? = call(method, request.toByteArray())

    /**
     * On the app channel the method name is the enum's number written as text.
     */
    fun call(method: PbFlutterMethod, request: ByteArray): Any? =
        send("app/channel", method.number.toString(), request).single()

    /** The one reply to a call on the video plugin's channel. */
    fun plugin(method: String, argument: Any?): Any? = send("video_service_plugin", method, argument).single()

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            // Sleeps briefly so that background threads can post their results.
            Thread.sleep(5)
        }
    }

    fun logText(): String = java.io.File(activity.filesDir, "logs/app.log").readText()

    data class Error(val code: String, val message: String?)

    companion object {
        // A marker that equals only itself, used for a notImplemented reply.
        val NOT_IMPLEMENTED = Any()
    }
}
