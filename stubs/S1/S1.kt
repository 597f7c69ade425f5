// Stands in for flutter_image_compress's bitmap converter.
package S1

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.OutputStream

class a_2(private val format: Bitmap.CompressFormat) {
    /** Scales [bytes]' image to fit within [width] x [height], rotates it and writes it to [out]. */
    fun b(
        context: Context, bytes: ByteArray, out: OutputStream, width: Int, height: Int, quality: Int,
        rotation: Int, optimize: Boolean, effort: Int
    ) {
        val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("Not an image.")
        val scale = minOf(1f, width.toFloat() / source.width, height.toFloat() / source.height)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        matrix.postRotate(rotation.toFloat())
        Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true).compress(format, quality, out)
    }
}
