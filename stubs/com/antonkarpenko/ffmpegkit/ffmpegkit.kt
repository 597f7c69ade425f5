// Stands in for the FFmpegKit Flutter plugin's reply handler.
package com.antonkarpenko.ffmpegkit

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

object FFmpegKitFlutterMethodResultHandler {
    @JvmStatic fun d(sink: EventChannel.EventSink?, value: Any?) {
        sink?.success(value)
    }

    @JvmStatic fun c(result: MethodChannel.Result?, value: Any?) {
        result?.success(value)
    }
}
