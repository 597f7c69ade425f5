// Stands in for the media engine's minified audio renderer event dispatch (plain stand-ins).
package f0

import android.os.Handler

/** The event dispatcher: its [b]'s player gets the events. */
class n_2(@JvmField val a: Handler?, @JvmField val b: o_2)

/** The player's listener. */
class o_2(@JvmField val a: d0.G_2)

class M_2(@JvmField val Q0: n_2)

class K_2

class m_2(private val dispatcher: n_2, private val info: K_2?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            val collector = dispatcher.b.a.s
            collector.J(collector.I(), 1031, info)
        }
    }
}
