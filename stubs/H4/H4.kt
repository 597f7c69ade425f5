// Stands in for flutter_image_compress's logger.
package H4

import android.util.Log

object h_2 {
    fun x(message: String) {
        Log.w("ImageCompress", message)
    }
}
