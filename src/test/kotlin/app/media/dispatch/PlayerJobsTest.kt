package app.media.dispatch

import android.os.Handler
import android.os.Looper
import d0.F_2
import d0.G_2
import d0.J_2
import d0.d0_2
import d0.g0_2
import d0.i0_2
import d0.m_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import t0.z_2

@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    private val player = G_2().apply { mediaSourceHolders = listOf(F_2(), F_2()) }
    private val events = ArrayList<List<Any?>>()
    private val dispatcher = f0.n_2(Handler(Looper.getMainLooper()), f0.o_2(player))

    init {
        player.m.add { flag, event -> events.add(listOf(flag, event)) }
        player.s.add { time, flag, event -> events.add(listOf(time, flag, event, player.M)) }
        player.s.o.e = z_2("playing", -1)
        player.s.o.f = z_2("reading", -1)
    }

    private fun info(vararg children: Any?, ad: Int = -1) =
        d0_2(i0_2(arrayOf(*children), mapOf("uid" to 500L)), z_2("uid", ad), 1000, 1000)

    private fun update(pending: Int, discontinuity: Boolean, info: d0_2) {
        player.E = pending
        DispatchTask(player, J_2(1, discontinuity, 3, info), 11).run()
    }

    @Test fun playbackInfoUpdates() {
        val first = info("a", "b")
        update(2, true, first)
        assertTrue(events.isEmpty() && player.G && player.F == 3 && player.e0 != first)
        update(1, false, first)
        assertSame(first, player.e0)
        assertEquals(listOf("a", "b"), player.mediaSourceHolders.map { it.b })
        assertEquals(listOf(listOf<Any>(11, 1500L)), events)
        update(1, true, info("a", "b", ad = 0))
        update(1, true, info())
        assertEquals(listOf<Any>(11, 1000L), events[1])
        assertEquals(listOf<Any>(11, 1000L), events[2])
        assertEquals(-1 to 0L, player.f0 to player.g0)
        val failure = runCatching { update(1, false, info("a")) }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
    }

    @Test fun messagesAreDeliveredAndMarkedProcessed() {
        val message = g0_2({ type, payload -> events.add(listOf(type, payload)) }, 4, "x")
        DispatchTask(null, message, 12).run()
        assertEquals(listOf(listOf(4, "x")), events)
        assertTrue(message.processed && message.delivered)
        val failing = g0_2({ _, _ -> throw m_2("bad") }, 4, null)
        val failure = runCatching { DispatchTask(null, failing, 12).run() }.exceptionOrNull()
        assertTrue(failure is RuntimeException && failure.cause is m_2 && failing.processed)
    }

    @Test fun rendererEventsReachTheCollector() {
        val counters = d0.f_2()
        val config = f0.K_2()
        DispatchTask(dispatcher, counters, 13).run()
        DispatchTask(A2.j_2(f0.M_2(dispatcher)), config, 14).run()
        DispatchTask(A2.j_2(f0.M_2(f0.n_2(null, f0.o_2(player)))), config, 14).run()
        shadowOf(Looper.getMainLooper()).idle()
        val format = W.p()
        DispatchTask(dispatcher, format, 25).run()
        DispatchTask(dispatcher, counters, 26).run()
        val (playing, reading) = player.s.o.e to player.s.o.f
        assertEquals(listOf(playing, 1013, 7, null), events[0].let { listOf(it[0], it[1], (it[2] as e0.c_2).a, it[3]) })
        assertEquals(listOf(reading, 1031, config, null), events[1])
        assertEquals(listOf(reading, 1017, 9, format), events[2].let { listOf(it[0], it[1], (it[2] as e0.c_2).a, it[3]) })
        val decoder = events[3][2] as B3.g_2
        assertEquals(listOf(playing, 1020, playing, counters, 22, format), listOf(events[3][0], events[3][1], decoder.a, decoder.b, decoder.c, events[3][3]))
        assertEquals(4, events.size)
        assertEquals(null, player.M)
    }

    @Test fun videoSizeIsSetAndReported() {
        val size = W.c0_2()
        DispatchTask(dispatcher, size, 24).run()
        assertSame(size, player.c0)
        assertSame(size, (events.single()[1] as d0.B_2).a)
        assertEquals(25, events.single()[0])
    }

    @Test fun seekMapsSetTheDuration() {
        val period = t0.M_2 { duration, seekable, live -> events.add(listOf(duration, seekable, live)) }
        val seekMap = object : B0.F_2 {
            var duration = 5000L
            override fun c() = duration
            override fun d() = true
        }
        period.G = true
        DispatchTask(period, seekMap, 22).run()
        assertTrue(period.K === seekMap && period.L == 5000L && period.N == 1)
        seekMap.duration = -9223372036854775807L
        DispatchTask(period, seekMap, 22).run()
        assertEquals(listOf(listOf(5000L, true, false), listOf(-9223372036854775807L, true, true)), events)
        assertEquals(7, period.N)
        period.G = false
        period.C = "icy"
        DispatchTask(period, seekMap, 22).run()
        assertTrue(period.G && period.K is B0.w_2 && !period.K!!.d() && events.size == 2)
    }
}
