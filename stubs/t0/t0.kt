// Stands in for the media engine's minified media period and its id (plain stand-ins).
package t0

data class z_2(@JvmField val a: Any?, val adGroup: Int) {
    fun b(): Boolean = adGroup != -1
}

/** A progressive media period; [r] hears of its duration. */
class M_2(@JvmField val r: Listener) {
    @JvmField var C: Any? = null
    @JvmField var K: B0.F_2? = null
    @JvmField var L = 0L
    @JvmField var M = false
    @JvmField var N = 0
    @JvmField var R = false
    @JvmField var G = false

    fun interface Listener {
        fun x(durationUs: Long, seekable: Boolean, live: Boolean)
    }

    fun z() {
        G = true
    }
}
