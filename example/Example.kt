package example

import android.os.Looper
import android.provider.Settings
import android.util.Base64
import app.MainActivity
import backend.Backend
import config.AppConfig
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random
import kotlin.system.exitProcess

/**
 * Starts MainActivity under Robolectric and plays the Dart side: each line of standard input,
 * `<channel> <method> [argument]`, is sent as a method call and its reply is printed.
 * The argument is `true`, `false`, an integer, `b64:<base64 bytes>` or a JSON object (a Map, as
 * Dart sends); bytes print as base64. It also plays the device and runs the backend stand-in.
 * It ends when its input ends.
 */
fun main() {
    // JUnitCore runs Host under RobolectricTestRunner, which builds the Android environment; the
    // exit code is 0 only if the test passed.
    val result = JUnitCore().run(Host::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class Host {
    @Test
    fun run() {
        val application = RuntimeEnvironment.getApplication()
        // Each run gets a fresh random ANDROID_ID of 16 hex digits, e.g. 255 becomes
        // 00000000000000ff.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "%016x".format(Random.nextLong()))
        // Started before the activity is set up, from the sysConfigUrl held in AppConfig.
        Backend.start(AppConfig.config.sysConfigUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val messenger = activity.flutterEngine!!.dartExecutor.binaryMessenger
        // Calls made from the host side towards Dart are printed with a leading "<-".
        messenger.dartListener = { channel, method, arguments ->
            println("<- $channel $method ${show(arguments)}")
        }
        println("ready: <channel> <method> [argument]")
        while (true) {
            // With limit = 3 the argument keeps its inner spaces, so a JSON object may contain
            // them; a line of fewer than two words is skipped.
            val words = (readLine() ?: break).trim().split(Regex("\\s+"), limit = 3)
            if (words.size < 2) continue
            var reply: String? = null
            // With no third word the call carries null arguments.
            val call = MethodCall(words[1], words.getOrNull(2)?.let { parse(it) })
            messenger.send(words[0], call, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    reply = "success ${show(result)}"
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    reply = "error $errorCode $errorMessage"
                }

                override fun notImplemented() {
                    reply = "not implemented"
                }
            })
            // The reply can come later on the main looper, so that looper is idled until a reply
            // arrives or 10 s pass.
            val deadline = System.currentTimeMillis() + 10_000
            while (reply == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            println(reply ?: "no reply")
        }
    }

    /**
     * Order matters: "true" and "false" are checked before numbers. A word that is not an Int
     * stays a String, e.g. "3000000000". JSON values keep their org.json types.
     */
    private fun parse(argument: String): Any = when {
        argument == "true" || argument == "false" -> argument.toBoolean()
        argument.startsWith("b64:") -> Base64.decode(argument.removePrefix("b64:"), Base64.NO_WRAP)
        argument.startsWith("{") -> JSONObject(argument).let { json -> json.keys().asSequence().associateWith { json.get(it) } }
        else -> argument.toIntOrNull() ?: argument
    }

    /**
     * Anything other than bytes prints through toString, so null prints as "null".
     */
    private fun show(value: Any?): String =
        if (value is ByteArray) Base64.encodeToString(value, Base64.NO_WRAP) else value.toString()
}
