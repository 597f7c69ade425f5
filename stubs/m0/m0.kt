// Stands in for the media engine's minified RTSP session listener, also used for session and timing info.
package m0

import j2.x_2
import p0.n_2

class c_2() {
    @JvmField var l: Any? = null
    /** As the message listener: its client. */
    @JvmField var m: Any? = null
    @JvmField var errorMessage: String? = null
    @JvmField var error: Throwable? = null
    @JvmField var describe: c_2? = null
    @JvmField var play: c_2? = null

    constructor(headers: Any?, description: Any?) : this() {
        l = headers
        m = description
    }

    fun C(message: String, cause: Throwable?) {
        errorMessage = message
        error = cause
    }

    fun d(describe: c_2) {
        this.describe = describe
    }

    fun e(options: x_2) {
        val methods = options.b as List<*>
        if (methods.isEmpty() || methods.contains(2)) {
            val client = m as n_2
            n_2.a(client).j(n_2.b(client), client.v)
        }
    }

    fun f() {
        (m as n_2).z = 1
    }

    fun g(play: c_2) {
        (m as n_2).z = 2
        this.play = play
    }

    fun h(setup: x_2) {
        val client = m as n_2
        client.v = setup.b as String
        client.z = 1
    }
}
