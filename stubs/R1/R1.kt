// Stands in for flutter_image_compress's table of format converters.
package R1

import android.graphics.Bitmap

object a_2 {
    @Suppress("DEPRECATION")
    @JvmField val a: Map<Int, S1.a_2> = mapOf(
        0 to S1.a_2(Bitmap.CompressFormat.JPEG),
        1 to S1.a_2(Bitmap.CompressFormat.PNG),
        3 to S1.a_2(Bitmap.CompressFormat.WEBP)
    )
}
