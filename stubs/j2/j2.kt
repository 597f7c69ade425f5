// Stands in for the media engine's minified RTSP header builder, which also carries a parsed value.
package j2

import com.google.common.collect.ImmutableListMultimap
import p0.o_2

class x_2 {
    @JvmField val a: ImmutableListMultimap.Builder<String, String> = ImmutableListMultimap.builder()
    /** The value it holds: the OPTIONS response's methods or the SETUP response's session id. */
    @JvmField var b: Any? = null

    constructor(kind: Int)

    constructor(cSeq: Int, userAgent: String, sessionId: String?) {
        a.put("CSeq", cSeq.toString())
        a.put("User-Agent", userAgent)
        if (sessionId != null) a.put("Session", sessionId)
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
            if (colon > 0) a.put(o_2.b(text.substring(0, colon).trim()), text.substring(colon + 1).trim())
        }
    }

    fun y(): o_2 = o_2(this)
}
