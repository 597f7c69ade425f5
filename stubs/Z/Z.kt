// Stands in for the media engine's minified assertion, logging and text helpers.
package Z

import android.util.Log
import java.util.Locale

fun interface n_2 {
    fun e(): Any?
}

object a_2 {
    fun e(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    fun j(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    fun h(reference: Any?) {
        if (reference == null) throw NullPointerException()
    }

    fun o(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}

object u_2 {
    fun o(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)
}
