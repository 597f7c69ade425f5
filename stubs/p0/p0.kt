// Stands in for the media engine's minified RTSP client: message parsing (working) and the client (plain).
package p0

import W.H_2
import android.net.Uri
import app.media.dispatch.DispatchTask
import com.google.common.base.Joiner
import com.google.common.collect.ImmutableList
import j2.x_2
import java.io.OutputStream
import java.net.URI
import java.security.MessageDigest
import java.util.Base64
import java.util.regex.Pattern
import m0.c_2

/** RTSP message parsing. Method codes are 1-based indices of [METHODS]. */
object A_2 {
    @JvmField val a: Pattern = Pattern.compile("([A-Z_]+) (.+) RTSP/1\\.0")
    @JvmField val b: Pattern = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)")
    const val h = "\r\n"
    private val METHODS = listOf(
        "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT",
        "SETUP", "SET_PARAMETER", "TEARDOWN"
    )
    private val SESSION = Pattern.compile("([\\w$\\-.+]+)(?:;\\s?timeout=(\\d+))?")

    fun a(name: String): Int {
        val index = METHODS.indexOf(name)
        if (index < 0) throw IllegalArgumentException(name)
        return index + 1
    }

    fun h(code: Int): String = METHODS[code - 1]

    /** The method codes of a Public header. */
    fun b(public: String?): List<Int> = public?.split(',')?.map { a(it.trim()) } ?: emptyList()

    /** The session id of a Session header `id[;timeout=N]`. */
    fun c(session: String): String {
        val matcher = SESSION.matcher(session)
        if (!matcher.matches()) throw H_2.b(session, null)
        return matcher.group(1)!!
    }

    /** The `user:password` user info of [uri], or null. */
    fun d(uri: Uri): String? = uri.userInfo

    /** [uri] without its user info. */
    fun f(uri: Uri): Uri = uri.buildUpon().encodedAuthority(uri.encodedAuthority?.substringAfterLast('@')).build()

    /** Parses a WWW-Authenticate header. */
    fun e(header: String): m_2 {
        val params = Regex("(\\w+)=\"([^\"]*)\"").findAll(header).associate { it.groupValues[1] to it.groupValues[2] }
        val scheme = when (header.substringBefore(' ')) {
            "Basic" -> 1
            "Digest" -> 2
            else -> 0
        }
        val realm = params["realm"]
        val nonce = params["nonce"]
        if (scheme == 0 || realm == null || (scheme == 2 && nonce == null)) {
            throw H_2.b("Invalid WWW-Authenticate header $header", null)
        }
        return m_2(scheme, realm, nonce ?: "", params["opaque"] ?: "")
    }
}

/** Auth info: scheme [a] (0 none known, 1 Basic, 2 Digest), [realm], [nonce], [opaque]. */
class m_2(@JvmField val a: Int, @JvmField val realm: String, @JvmField val nonce: String, @JvmField val opaque: String) {
    /** The Authorization header value for [userInfo] (`user:password`), [method] and [uri]. */
    fun a(userInfo: String, method: Int, uri: Uri): String {
        val user = userInfo.substringBefore(':')
        val password = userInfo.substringAfter(':', "")
        if (a == 1) return "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())
        val response = md5(md5("$user:$realm:$password") + ":" + nonce + ":" + md5(A_2.h(method) + ":" + uri))
        return "Digest username=\"$user\", realm=\"$realm\", nonce=\"$nonce\", uri=\"$uri\", response=\"$response\"" +
            (if (opaque.isEmpty()) "" else ", opaque=\"$opaque\"")
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** A request for [a] with method code [b] and headers [c]. */
class B_2(@JvmField val a: Uri, @JvmField val b: Int, @JvmField val c: o_2)

/** A playback range in milliseconds: [d] to [e] (-9223372036854775807 when open). */
class C_2(@JvmField val d: Long, @JvmField val e: Long) {
    companion object {
        @JvmField val c = C_2(0, -9223372036854775807L)
        private val NPT = Regex("npt=(\\d+(?:\\.\\d*)?|now)-(\\d+(?:\\.\\d*)?)?")

        @JvmStatic fun a(range: String): C_2 {
            val match = NPT.matchEntire(range) ?: throw H_2.b(range, null)
            val (start, end) = match.destructured
            return C_2(
                if (start == "now") 0 else (start.toDouble() * 1000).toLong(),
                if (end.isEmpty()) -9223372036854775807L else (end.toDouble() * 1000).toLong()
            )
        }
    }
}

/** One RTP-Info entry: track [d], first sequence number [e] and RTP time [f] (-1 when absent). */
class D_2(@JvmField val d: Uri, @JvmField val e: Int, @JvmField val f: Long) {
    companion object {
        @JvmStatic fun a(sessionUri: Uri, rtpInfo: String): ImmutableList<D_2> {
            val entries = ImmutableList.builder<D_2>()
            for (entry in rtpInfo.split(',')) {
                var url: Uri? = null
                var seq = -1
                var rtpTime = -1L
                for (attribute in entry.split(';')) {
                    val value = attribute.substringAfter('=', "").trim()
                    try {
                        when (attribute.substringBefore('=').trim()) {
                            "url" -> url = Uri.parse(URI.create(sessionUri.toString()).resolve(value).toString())
                            "seq" -> seq = value.toInt()
                            "rtptime" -> rtpTime = value.toLong()
                        }
                    } catch (e: NumberFormatException) {
                        throw H_2.b(attribute, e)
                    }
                }
                entries.add(D_2(url ?: throw H_2.b(entry, null), seq, rtpTime))
            }
            return entries.build()
        }
    }
}

/** SDP parsing. */
object G_2 {
    /** The `x=value` lines of [sdp], in order. */
    fun a(sdp: String?): List<String> {
        val lines = sdp?.split("\r\n", "\n")?.filter { it.isNotBlank() }
        if (lines.isNullOrEmpty()) throw H_2.b("Empty SDP", null)
        for (line in lines) if (!line.matches(Regex("[a-z]=.*"))) throw H_2.b("Malformed SDP line: $line", null)
        return lines
    }
}

class u_2(message: String) : g0.a_2(message)

/** The RTSP client, over [output] instead of a socket; [l] is both its session listener and message listener. */
class n_2(@JvmField val l: c_2, uri: Uri, @JvmField val n: String, output: OutputStream) {
    @JvmField var q = false
    @JvmField val r = y_2(this, output)
    @JvmField val t = r
    @JvmField var s: Uri = A_2.f(uri)
    @JvmField var u: String? = A_2.d(uri)
    @JvmField var v: String? = null
    @JvmField var y = m_2(0, "", "", "")
    @JvmField var z = -1
    @JvmField var B = false
    private val pending = HashMap<Int, B_2>()

    init {
        l.m = this
    }

    companion object {
        @JvmStatic fun a(c: n_2): y_2 = c.r

        @JvmStatic fun b(c: n_2): Uri = c.s

        @JvmStatic fun d(c: n_2, error: Throwable) {
            c.l.C(error.message ?: "", error)
        }

        @JvmStatic fun e(c: n_2): HashMap<Int, B_2> = c.pending
    }
}

/** The client's request sender; [nextSequenceNumber] is the next CSeq. */
class y_2(@JvmField val o: n_2, @JvmField val l: OutputStream) {
    @JvmField var nextSequenceNumber = 0
    private var last: B_2? = null

    /** Sends DESCRIBE for [uri]. */
    fun j(uri: Uri, sessionId: String?) {
        send(uri, 2, sessionId)
    }

    /** Sends the last request again with a new CSeq. */
    fun h() {
        val request = last!!
        send(request.a, request.b, request.c.c("Session"))
    }

    private fun send(uri: Uri, method: Int, sessionId: String?) {
        val cSeq = nextSequenceNumber++
        val headers = x_2(cSeq, o.n, sessionId)
        val userInfo = o.u
        if (userInfo != null && o.y.a != 0) headers.a.put("Authorization", o.y.a(userInfo, method, uri))
        val request = B_2(uri, method, headers.y())
        n_2.e(o)[cSeq] = request
        last = request
        val lines = ImmutableList.builder<String>().add(Z.u_2.o("%s %s RTSP/1.0", A_2.h(method), uri))
        val names = request.c.a.keySet().iterator()
        while (names.hasNext()) {
            val name = names.next()
            for (value in request.c.a.get(name)) lines.add("$name: $value")
        }
        b(lines.add("").add("").build())
    }

    /** Writes [lines], joined with CRLF, to the connection (kind 21). */
    fun b(lines: List<*>) {
        DispatchTask(this, Joiner.on(A_2.h).join(lines).toByteArray(), 21).run()
    }
}
