// Stand-in for the Flutter engine's BinaryMessenger (the Flutter host engine is not served). It
// delivers calls made on the Dart side to the channel's handler, and hands the calls that native
// code invokes on a channel to the Dart-side listener that the host sets.
package io.flutter.plugin.common

class BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    /** Receives native invokeMethod calls as (channel, method, arguments); set by the host. */
    var dartListener: ((String, String, Any?) -> Unit)? = null

    fun setMethodCallHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** A call from the Dart side; with no handler it is not implemented, a throw becomes an error. */
    fun send(channel: String, call: MethodCall, result: MethodChannel.Result) {
        val handler = handlers[channel] ?: return result.notImplemented()
        try {
            handler.onMethodCall(call, result)
        } catch (e: RuntimeException) {
            result.error("error", e.message, e.toString())
        }
    }

    fun invokeMethod(channel: String, method: String, arguments: Any?) {
        // An unset dartListener drops the call; Flutter would send it to Dart.
        dartListener?.invoke(channel, method, arguments)
    }
}
