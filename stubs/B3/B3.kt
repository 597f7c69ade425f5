// Stands in for the media engine's minified decoder-counters event (plain stand-in).
package B3

class g_2(@JvmField val a: Any?, @JvmField val b: d0.f_2?, @JvmField val c: Int)
