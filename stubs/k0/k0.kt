// Stands in for the media engine's minified HLS playlist bundle (plain stand-in).
package k0

import android.net.Uri

class b_2(private val uri: Uri) {
    @JvmField var t = false
    @JvmField var lastLoaded: Uri? = null
    @JvmField var loads = 0

    fun d(uri: Uri?) {
        lastLoaded = uri
        loads++
    }

    fun c(allowDeferred: Boolean) {
        if (!(allowDeferred && t)) d(uri)
    }
}
