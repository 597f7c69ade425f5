package app.media.dispatch

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start example: does the host's part for one `convert` call on the GIF given with -Dgif. */
@RunWith(RobolectricTestRunner::class)
class Gif2apngExample {
    @Test fun convert() {
        val gif = File(System.getProperty("gif") ?: "src/test/resources/anim.gif").absoluteFile
        val output = File(gif.parentFile, gif.nameWithoutExtension + ".png")
        val messenger = BinaryMessenger()
        attachedPlugin(messenger)
        val result = RecordingResult()
        messenger.send("gif2apng_flutter", MethodCall("convert", mapOf("inputPath" to gif.path, "outputPath" to output.path)), result)
        println("convert $gif -> ${result.await().replies}")
    }
}
