// Stands in for the Flutter engine's plugin interface (host stand-in).
package io.flutter.embedding.engine.plugins

import io.flutter.plugin.common.BinaryMessenger

interface FlutterPlugin {
    fun onAttachedToEngine(binding: FlutterPluginBinding)
    fun onDetachedFromEngine(binding: FlutterPluginBinding)

    /**
     * Flutter's real binding also carries the application context.
     */
    class FlutterPluginBinding(@JvmField val binaryMessenger: BinaryMessenger)
}
