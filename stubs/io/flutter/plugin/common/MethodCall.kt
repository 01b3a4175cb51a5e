// Stand-in for the Flutter engine's MethodCall (the Flutter host engine is not served).
package io.flutter.plugin.common

class MethodCall(val method: String, val arguments: Any?) {
    /** Named arguments need a Map; any other argument value throws ClassCastException. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = (arguments as Map<*, *>?)?.get(key) as T?

    fun hasArgument(key: String): Boolean = (arguments as Map<*, *>?)?.containsKey(key) ?: false
}
