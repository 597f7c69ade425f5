package app.media.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.flutter.plugin.common.MethodCall
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageJobsTest {
    /** A 1600x1200 JPEG with an EXIF orientation of 6 (rotate 90). */
    private val jpeg = ByteArrayOutputStream().also {
        Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray().let { plain ->
        val exif = "ffe10022457869660000" + "4d4d002a00000008" + "0001" + "011200030000000100060000" + "00000000"
        plain.copyOf(2) + exif.chunked(2).map { it.toInt(16).toByte() } + plain.copyOfRange(2, plain.size)
    }

    /** Runs kind 5 and returns its one reply. */
    private fun compress(bytes: ByteArray, readExif: Boolean, format: Int): ByteArray? {
        val result = RecordingResult()
        val call = MethodCall("compressWithList", listOf(bytes, 800, 600, 90, 0, readExif, format, false, 0))
        DispatchTask(O1.c_2(call, result), RuntimeEnvironment.getApplication(), 5).run()
        return result.await().values.single() as ByteArray?
    }

    private fun size(bytes: ByteArray?) = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size).let { it.width to it.height }

    @Test fun exifOrientationSwapsTheSizeAndRotates() {
        val rotated = compress(jpeg, true, 0)
        assertEquals("ffd8", "%02x%02x".format(rotated!![0], rotated[1]))
        assertEquals(450 to 600, size(rotated))
        assertEquals(800 to 600, size(compress(jpeg, false, 0)))
    }

    @Test fun formatsCarryTheirSignatures() {
        assertEquals("PNG", String(compress(jpeg, false, 1)!!, 1, 3))
        assertEquals("WEBP", String(compress(jpeg, false, 3)!!, 8, 4))
    }

    @Test fun unsupportedFormatsAndNonImagesAnswerNull() {
        assertEquals(null, compress(jpeg, false, 2))
        assertEquals(null, compress("not an image".toByteArray(), false, 0))
    }
}
