// Stand-in for the Flutter engine (the Flutter host engine is not served): it runs no Dart code;
// it holds the messenger that its channels share and attaches the plugins it is given.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor(BinaryMessenger())
    val plugins = PluginRegistry(FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor.binaryMessenger))

    class DartExecutor(val binaryMessenger: BinaryMessenger)

    class PluginRegistry(private val binding: FlutterPlugin.FlutterPluginBinding) {
        private val plugins = HashMap<Class<*>, FlutterPlugin>()

        fun add(plugin: FlutterPlugin) {
            // A same-class plugin replaces the earlier one here; Flutter keeps the first.
            plugins[plugin.javaClass] = plugin
            plugin.onAttachedToEngine(binding)
        }

        fun get(type: Class<out FlutterPlugin>): FlutterPlugin? = plugins[type]
    }
}
