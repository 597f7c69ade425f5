// Stands in for the media engine's minified RTSP header builder, which also carries a parsed value.
package j2

import p0.o_2
import p0.s_2

class x_2 {
    @JvmField val a = s_2()
    /** The value it holds: the OPTIONS response's methods or the SETUP response's session id. */
    @JvmField var b: Any? = null

    constructor(kind: Int)

    constructor(cSeq: Int, userAgent: String, sessionId: String?) {
        a.a("CSeq", cSeq.toString())
        a.a("User-Agent", userAgent)
        if (sessionId != null) a.a("Session", sessionId)
    }

    constructor(methods: List<Int>) {
        b = methods
    }

    constructor(value: String, kind: Int) {
        b = value
    }

    /** Adds each `Name: value` line. */
    fun x(lines: List<*>) {
        for (line in lines) {
            val text = line as String
            val colon = text.indexOf(':')
            if (colon > 0) a.a(o_2.b(text.substring(0, colon).trim()), text.substring(colon + 1).trim())
        }
    }

    fun y(): o_2 = o_2(this)
}
