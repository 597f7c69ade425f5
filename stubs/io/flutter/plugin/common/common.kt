// Stands in for the Flutter engine's platform channels (host stand-in): Dart's calls are delivered by send().
package io.flutter.plugin.common

/** Keeps each channel name's handler, as the engine does for the plugins it loads. */
class BinaryMessenger {
    @JvmField val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    /** Delivers [call] to the handler of [channel], as the engine does when Dart calls a method. */
    fun send(channel: String, call: MethodCall, result: MethodChannel.Result) {
        // Unlike Flutter, where send carries bytes to Dart, this stub hands the call to the local
        // handler.
        handlers[channel]?.onMethodCall(call, result) ?: result.notImplemented()
    }
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler?) {
        if (handler == null) messenger.handlers.remove(name) else messenger.handlers[name] = handler
    }

    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }

    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }
}

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)

class EventChannel {
    /**
     * Flutter's EventSink also has error and endOfStream.
     */
    fun interface EventSink {
        fun success(event: Any?)
    }
}
