// Stands in for androidx activity's minified ComponentActivity and back-dispatcher internals.
package c

import android.app.Activity
import android.window.OnBackInvokedDispatcher

open class l_2 : Activity() {
    companion object {
        @JvmStatic fun `_access$addObserverForBackInvoker`(activity: l_2?, dispatcher: w_2?) {
            dispatcher!!.a = activity!!.onBackInvokedDispatcher
        }
    }
}

class w_2 {
    @JvmField var a: OnBackInvokedDispatcher? = null
}
