// Stands in for flutter_image_compress's compress-call handler.
package O1

import android.os.Handler
import android.os.Looper
import app.media.dispatch.DispatchTask
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class c_2(@JvmField val e: MethodCall, private val result: MethodChannel.Result) {
    /** Answers the call on the main thread (kind 6). */
    fun a(value: Any?) {
        Handler(Looper.getMainLooper()).post(DispatchTask(result, value, 6))
    }
}
