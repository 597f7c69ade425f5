// Stands in for the media engine's minified video size, format and parser exception (plain stand-ins).
package W

import java.io.IOException

class c0_2

class p

class H_2(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        @JvmStatic fun b(message: String?, cause: Throwable?): H_2 = H_2(message, cause)
    }
}
