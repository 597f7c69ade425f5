// Stands in for the media engine's minified renderer holder and RTSP response.
package A2

import p0.o_2

class j_2(@JvmField val m: f0.M_2)

class k_2(@JvmField val status: Int, @JvmField val n: o_2, @JvmField val o: String)
