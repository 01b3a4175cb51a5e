/*
 * Each public method takes a Flutter MethodCall and Result, checks the argument types, and only
 * then writes the values into FURenderer fields or setters. Bad arguments are answered through
 * result.success with a ResultFactory error payload, never result.error, so the caller must
 * inspect the payload. The companion's name set lets a dispatcher check whether a method name
 * belongs here before routing it.
 */
package handler

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import render.FURenderer
import util.ResultFactory

/**
 * Sets the beautification parameters of the renderer. Each method answers argumentError for
 * arguments of the wrong type, else ok.
 */
class BeautifyHandler(private val fuRender: FURenderer) {

    fun updateFilter(call: MethodCall, result: Result) {
        val args = call.arguments as? Map<*, *>
        val name = args?.get("name")
        val intensity = args?.get("intensity")
        // Intensity must arrive as a Double; a whole number sent from Dart, such as 1 instead of
        // 1.0, arrives as an integer and is rejected.
        if (name !is String || intensity !is Double) {
            argumentError(result, "updateFilter", "name, intensity", "String, Double")
            return
        }
        // Both fields are written only after both checks pass, so a bad call changes neither.
        fuRender.filterName = name
        fuRender.filterIntensity = intensity
        result.success(ResultFactory.ok())
    }

    fun fuOnCameraChanged(call: MethodCall, result: Result) {
        val isFront = (call.arguments as? Map<*, *>)?.get("isFront")
        if (isFront !is Boolean) {
            argumentError(result, "fuOnCameraChanged", "isFront", "Boolean")
            return
        }
        fuRender.isFrontCamera = isFront
        result.success(ResultFactory.ok())
    }

    fun updateBeautifyFacialFeatures(call: MethodCall, result: Result) {
        // argumentError returns Unit, so returning it ends the method after the error reply.
        val features = namedValues(call) ?: return argumentError(
            result, "updateBeautifyFacialFeatures", "arguments", "Map<String, Double>"
        )
        // Entries are applied in the map's iteration order, one setter call for each.
        features.forEach { (name, value) -> fuRender.setFacialFeature(name, value) }
        result.success(ResultFactory.ok())
    }

    fun updateBeautifySkinConfig(call: MethodCall, result: Result) {
        val params = namedValues(call) ?: return argumentError(
            result, "updateBeautifySkinConfig", "arguments", "Map<String, Double>"
        )
        params.forEach { (name, value) -> fuRender.setSkinParam(name, value) }
        result.success(ResultFactory.ok())
    }

    fun fuSetBeautificationOn(call: MethodCall, result: Result) {
        // Here the argument itself must be a Boolean, not a map with a named entry as in the other
        // methods.
        val on = call.arguments
        if (on !is Boolean) {
            argumentError(result, "fuSetBeautificationOn", "arguments", "Boolean")
            return
        }
        fuRender.isBeautificationOn = on
        result.success(ResultFactory.ok())
    }

    // The arguments as names to values, or null unless every entry is a String to a Double, so
    // nothing is set from a map that is partly wrong.
    @Suppress("UNCHECKED_CAST")
    private fun namedValues(call: MethodCall): Map<String, Double>? {
        val args = call.arguments as? Map<*, *> ?: return null
        // An empty map passes this check, so the caller gets ok and nothing is set.
        if (args.any { it.key !is String || it.value !is Double }) {
            return null
        }
        // The check above ensures every key is a String and every value a Double, so the cast
        // holds.
        return args as Map<String, Double>
    }

    private fun argumentError(result: Result, method: String, args: String, type: String) {
        // Errors are sent as a successful reply whose payload describes the method, argument names
        // and expected type.
        result.success(ResultFactory.argumentError(method = method, args = args, type = type))
    }

    companion object {
        private val METHODS = setOf(
            "updateFilter",
            "fuOnCameraChanged",
            "updateBeautifyFacialFeatures",
            "updateBeautifySkinConfig",
            "fuSetBeautificationOn",
        )

        fun isBeautifyMethod(name: String): Boolean {
            // Matches exact names only, so a name with different case is not routed here.
            return name in METHODS
        }
    }
}
