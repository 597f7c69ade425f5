package com.example.gif2apng_flutter

import android.os.Handler
import android.os.Looper
import app.media.dispatch.DispatchTask
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Converts GIF files to animated PNG for Dart through the `gif2apng_flutter` channel. */
class Gif2apngFlutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /** Set by kind 2. */
    @JvmField var channel: MethodChannel? = null
    @JvmField var registered: Boolean = false
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        mainHandler.post(DispatchTask(this, binding, 2))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        channel = null
        registered = false
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method != "convert") {
            result.notImplemented()
            return
        }
        val arguments = call.arguments as Map<*, *>
        Thread {
            val reply = try {
                DispatchTask(Gif2apng.convert(arguments["inputPath"] as String, arguments["outputPath"] as String), result, 3)
            } catch (e: Exception) {
                DispatchTask(e, result, 4)
            }
            mainHandler.post(reply)
        }.start()
    }
}
