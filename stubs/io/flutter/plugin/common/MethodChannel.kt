// Stand-in for the Flutter engine's MethodChannel (the Flutter host engine is not served).
package io.flutter.plugin.common

/**
 * Hands arguments on unencoded, unlike Flutter, whose codec rejects unsupported values.
 */
class MethodChannel(private val messenger: BinaryMessenger, val name: String) {
    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

        fun notImplemented()
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        messenger.setMethodCallHandler(name, handler)
    }

    fun invokeMethod(method: String, arguments: Any?) {
        messenger.invokeMethod(name, method, arguments)
    }
}
