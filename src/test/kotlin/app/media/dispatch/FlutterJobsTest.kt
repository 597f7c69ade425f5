package app.media.dispatch

import android.os.Looper
import com.antonkarpenko.ffmpegkit.FFmpegKitFlutterMethodResultHandler
import com.example.gif2apng_flutter.Gif2apngFlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Records the replies a Result gets, as "success:value", "error:code" or "notImplemented". */
class RecordingResult : MethodChannel.Result {
    val replies = ArrayList<String>()
    val values = ArrayList<Any?>()

    override fun success(result: Any?) {
        replies.add("success:$result")
        values.add(result)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        replies.add("error:$errorCode")
    }

    override fun notImplemented() {
        replies.add("notImplemented")
    }

    /** Idles the main looper until a reply comes, for at most 30 seconds. */
    fun await(): RecordingResult {
        val end = System.currentTimeMillis() + 30_000
        while (replies.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return this
    }
}

/** Attaches a plugin to the host stand-in and runs the main looper, as the engine does. */
fun attachedPlugin(messenger: BinaryMessenger): Gif2apngFlutterPlugin {
    val plugin = Gif2apngFlutterPlugin()
    plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(messenger))
    shadowOf(Looper.getMainLooper()).idle()
    return plugin
}

@RunWith(RobolectricTestRunner::class)
class FlutterJobsTest {
    private val messenger = BinaryMessenger()

    private fun convert(input: File, output: File) = RecordingResult().also {
        messenger.send("gif2apng_flutter", MethodCall("convert", mapOf("inputPath" to input.path, "outputPath" to output.path)), it)
    }.await().replies

    @Test fun attachRegistersTheChannelAndDetachRemovesIt() {
        val plugin = attachedPlugin(messenger)
        assertSame(plugin, messenger.handlers["gif2apng_flutter"])
        assertTrue(plugin.registered && plugin.channel != null)
        plugin.onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding(messenger))
        assertTrue(messenger.handlers.isEmpty() && !plugin.registered && plugin.channel == null)
    }

    @Test fun convertAnswersTheAnimatedPng() {
        attachedPlugin(messenger)
        val output = File.createTempFile("out", ".png")
        assertEquals(listOf("success:$output"), convert(File("src/test/resources/anim.gif"), output))
        val png = output.readBytes()
        assertEquals("\u0089PNG", String(png, 0, 4, Charsets.ISO_8859_1))
        assertTrue(String(png, Charsets.ISO_8859_1).contains("acTL"))
    }

    @Test fun convertFailuresAnswerErrors() {
        attachedPlugin(messenger)
        val text = File.createTempFile("not", ".gif").apply { writeText("not a gif") }
        val output = File.createTempFile("out", ".png")
        assertEquals(listOf("error:CONVERSION_FAILED"), convert(text, output))
        assertEquals(listOf("error:EXECUTION_ERROR"), convert(File(text.path + ".missing"), output))
        val other = RecordingResult()
        messenger.send("gif2apng_flutter", MethodCall("other", null), other)
        assertEquals(listOf("notImplemented"), other.replies)
    }

    @Test fun repliesReachTheirResults() {
        val result = RecordingResult()
        DispatchTask(H2.k_2(result), 1, 1).run()
        DispatchTask(result, 6, 6).run()
        DispatchTask(result, 10, 10).run()
        DispatchTask(null, 10, 10).run()
        val events = ArrayList<Any?>()
        DispatchTask(EventChannel.EventSink { events.add(it) }, 9, 9).run()
        DispatchTask(null, 9, 9).run()
        assertEquals(listOf<Any?>(1, 6, 10), result.values)
        assertEquals(listOf<Any?>(9), events)
    }
}
