// Stands in for the media engine's minified player internals (plain stand-ins).
package d0

import t0.z_2

/** The player. */
class G_2 {
    @JvmField var E = 0
    @JvmField var F = 0
    @JvmField var G = false
    @JvmField var e0 = d0_2(i0_2(arrayOf(), emptyMap()), z_2(null, -1), 0, 0)
    @JvmField var f0 = 0
    @JvmField var g0 = 0L
    @JvmField var mediaSourceHolders: List<F_2> = ArrayList()
    @JvmField val o = k_2()
    @JvmField val m = n_2()
    @JvmField val s = a_2()
    @JvmField var c0: W.c0_2? = null
    @JvmField var M: W.p? = null

    fun J(
        info: d0_2, timelineChangeReason: Int, positionDiscontinuity: Boolean, reason: Int, positionUs: Long,
        ignored: Int
    ) {
        e0 = info
        if (positionDiscontinuity) m.e(11, positionUs)
    }
}

/** A period, whose [e] is its offset in the window. */
class k_2 {
    @JvmField var e = 0L
}

/** The player's listeners, each given (event flag, event). */
class n_2 : ArrayList<(Int, Any?) -> Unit>() {
    fun e(flag: Int, event: Any?) = forEach { it(flag, event) }
}

/** The analytics collector, whose listeners are each given (event time, event flag, event). */
class a_2 : ArrayList<(Any?, Int, Any?) -> Unit>() {
    @JvmField val o = o_2()

    fun G(id: z_2?): Any? = id

    fun I(): Any? = o.f

    fun J(eventTime: Any?, flag: Int, event: Any?) = forEach { it(eventTime, flag, event) }
}

/** The queue tracker: the playing period id [e] and the reading one [f]. */
class o_2 {
    @JvmField var e: z_2? = null
    @JvmField var f: z_2? = null
}

class J_2(@JvmField val a: Int, @JvmField val c: Boolean, @JvmField val d: Int, @JvmField val e: Any?)

/** Playback info: timeline [a], period id [b], positions [d] and [s]. */
class d0_2(@JvmField val a: i0_2, @JvmField val b: z_2, @JvmField val d: Long, @JvmField val s: Long)

/** A timeline of children [h], with each period uid's offset. */
class i0_2(@JvmField val h: Array<Any?>, private val offsets: Map<Any?, Long>) {
    fun p(): Boolean = h.isEmpty()

    fun g(uid: Any?, period: k_2): k_2 {
        period.e = offsets[uid] ?: 0
        return period
    }
}

class F_2 {
    @JvmField var b: Any? = null
}

class B_2(@JvmField val a: W.c0_2?)

class f_2

/** A message for [a], marked processed by [b]. */
class g0_2(@JvmField val a: Target, @JvmField val d: Int, @JvmField val e: Any?) {
    @JvmField var processed = false
    @JvmField var delivered = false

    fun interface Target {
        fun e(type: Int, payload: Any?)
    }

    @Synchronized fun b(delivered: Boolean) {
        this.delivered = this.delivered || delivered
        processed = true
        (this as Object).notifyAll()
    }
}

class m_2(message: String?) : Exception(message)
