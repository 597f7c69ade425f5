package app.media.dispatch

import android.graphics.Typeface
import android.net.Uri
import androidx.fragment.app.K_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.apache.tika.pipes.async.AsyncProcessor
import org.apache.tika.pipes.pipesiterator.TotalCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmallJobsTest {
    private val seen = ArrayList<Any?>()

    @Test fun streamsAreCopied() {
        val output = ByteArrayOutputStream()
        DispatchTask(ByteArrayInputStream("abc".toByteArray()), output, 0).run()
        val cat = ProcessBuilder("cat").start()
        DispatchTask(cat, ByteArrayInputStream("def".toByteArray())).run()
        assertEquals("abc" to "def", output.toString() to String(cat.inputStream.readBytes()))
    }

    @Test fun processorKeepsTheCountersTotal() {
        val processor = AsyncProcessor()
        DispatchTask(processor, object : TotalCounter {
            override fun startTotalCount() { seen.add("start") }
            override fun getTotalCount() = 42L
        }, 19).run()
        assertEquals(listOf<Any?>("start") to 42L, seen to processor.totalCount)
    }

    @Test fun callbacksGetTheirValues() {
        DispatchTask(Z.n_2 { "value" }, x0.g_2 { seen.add(it) }, 7).run()
        DispatchTask(object : V0.g_2() { override fun e(typeface: Typeface?) { seen.add(typeface) } }, Typeface.DEFAULT, 23).run()
        assertEquals(listOf("value", Typeface.DEFAULT), seen)
    }

    @Test fun activityHandsItsBackDispatcher() {
        val activity = Robolectric.buildActivity(K_2::class.java).setup().get()
        val dispatcher = c.w_2()
        DispatchTask(activity, dispatcher, 8).run()
        assertSame(activity.onBackInvokedDispatcher, dispatcher.a)
    }

    @Test fun serialExecutorRunsInOrderAfterFailures() {
        val handed = ArrayList<Runnable>()
        val serial = h.E_2 { handed.add(it) }
        for (i in 1..3) serial.execute { seen.add(i); if (i == 2) throw IllegalStateException() }
        assertEquals(1, handed.size)
        var next = 0
        while (next < handed.size) runCatching { handed[next++].run() }
        assertEquals(listOf<Any?>(1, 2, 3), seen)
    }

    @Test fun playlistBundlesLoad() {
        val uri = Uri.parse("https://host/a.m3u8")
        val bundle = k0.b_2(uri)
        val tracker = j0.r_2(j0.q_2(j0.l_2(j0.m_2(mapOf(uri to bundle)))))
        DispatchTask(tracker, j0.k_2(uri), 16).run()
        assertEquals(1 to uri, bundle.loads to bundle.lastLoaded)
        bundle.t = true
        DispatchTask(tracker, j0.k_2(uri), 16).run()
        assertEquals(1, bundle.loads)
        val other = Uri.parse("https://host/b.m3u8")
        DispatchTask(bundle, other, 17).run()
        assertEquals(Triple(false, 2, other), Triple(bundle.t, bundle.loads, bundle.lastLoaded))
    }
}
