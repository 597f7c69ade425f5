package app.media.dispatch

import android.net.Uri
import com.google.common.collect.ImmutableList
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import m0.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p0.B_2
import p0.C_2
import p0.D_2
import p0.n_2
import p0.u_2

@RunWith(RobolectricTestRunner::class)
class RtspJobsTest {
    private val out = ByteArrayOutputStream()
    private val listener = c_2()
    private val client = n_2(listener, Uri.parse("rtsp://user:pass@host/s"), "ua", out)

    /** Runs kind 20 on a message's lines. */
    private fun receive(vararg lines: String) = DispatchTask(listener, ImmutableList.copyOf(lines), 20).run()

    private fun answer(cSeq: Int, status: String, vararg headers: String, body: String = "") =
        receive("RTSP/1.0 $status", "CSeq: $cSeq", *headers, "", *body.split("\r\n").toTypedArray())

    /** Sends DESCRIBE through the client and returns its CSeq. */
    private fun describe(): Int {
        n_2.a(client).j(n_2.b(client), client.v)
        return client.r.nextSequenceNumber - 1
    }

    /** What the client wrote since the last call. */
    private fun sent() = out.toString().also { out.reset() }

    /** Puts a request that the client itself never sends in its pending requests. */
    private fun pending(method: Int, vararg headers: String): Int {
        val builder = j2.x_2(14)
        builder.x(headers.toList())
        n_2.e(client)[99] = B_2(n_2.b(client), method, builder.y())
        return 99
    }

    @Test fun describeAnswers() {
        answer(describe(), "200 OK", body = "v=0\r\ns=x")
        assertEquals(listOf("v=0", "s=x"), listener.describe!!.m)
        assertTrue(sent().startsWith("DESCRIBE rtsp://host/s RTSP/1.0\r\nCSeq: 0\r\nUser-Agent: ua\r\n\r\n"))
        answer(describe(), "200 OK", body = "not sdp")
        assertTrue(listener.error!!.cause is W.H_2)
    }

    @Test fun optionsSetupPlayAndPauseAnswers() {
        answer(pending(4), "200 OK", "Public: OPTIONS, DESCRIBE, SETUP")
        assertTrue(sent().startsWith("DESCRIBE "))
        answer(pending(10), "200 OK", "Session: 1234;timeout=60", "Transport: RTP/AVP;unicast")
        assertEquals("1234" to 1, client.v to client.z)
        answer(pending(6), "200 OK", "Range: npt=0.000-", "RTP-Info: url=track1;seq=5;rtptime=6")
        assertEquals(2, client.z)
        assertEquals(0L, (listener.play!!.l as C_2).d)
        val info = (listener.play!!.m as List<*>).single() as D_2
        assertEquals(Triple("rtsp://host/track1", 5, 6L), Triple(info.d.toString(), info.e, info.f))
        answer(pending(6), "200 OK", "RTP-Info: url=track1;seq=x")
        assertEquals(emptyList<Any>(), listener.play!!.m)
        answer(pending(5), "200 OK")
        assertEquals(1, client.z)
        answer(pending(10), "200 OK", "Session: 1")
        assertEquals("Missing mandatory session or transport header", listener.error!!.cause!!.message)
    }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test fun unauthorizedIsRetriedOnceWithCredentials() {
        answer(describe(), "401 Unauthorized", "WWW-Authenticate: Basic realm=\"r\"")
        assertTrue(sent().contains("CSeq: 1\r\nUser-Agent: ua\r\nAuthorization: Basic dXNlcjpwYXNz\r\n"))
        client.B = false
        answer(1, "401 Unauthorized", "WWW-Authenticate: Basic realm=\"r\"", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"")
        val response = md5(md5("user:r:pass") + ":n:" + md5("DESCRIBE:rtsp://host/s"))
        assertTrue(sent().contains("CSeq: 2\r\nUser-Agent: ua\r\nAuthorization: Digest username=\"user\", realm=\"r\", " +
            "nonce=\"n\", uri=\"rtsp://host/s\", response=\"$response\"\r\n"))
        answer(2, "401 Unauthorized", "WWW-Authenticate: Basic realm=\"r\"")
        assertEquals("DESCRIBE 401", listener.errorMessage)
        client.B = false
        answer(describe(), "401 Unauthorized")
        assertEquals("Missing WWW-Authenticate header in a 401 response.", listener.error!!.cause!!.message)
    }

    @Test fun redirectsDescribeTheNewLocation() {
        answer(describe(), "302 Moved", "Location: rtsp://other/s2")
        assertEquals(Triple("rtsp://other/s2", null, -1), Triple(client.s.toString(), client.u, client.z))
        assertTrue(sent().endsWith("DESCRIBE rtsp://other/s2 RTSP/1.0\r\nCSeq: 1\r\nUser-Agent: ua\r\n\r\n"))
        client.z = 2
        answer(1, "301 Moved", "Location: rtsp://a:b@x/y")
        assertEquals(Triple("rtsp://x/y", "a:b", 0), Triple(client.s.toString(), client.u, client.z))
        answer(describe(), "302 Moved")
        assertEquals("Redirection without new location.", listener.errorMessage)
    }

    @Test fun errorsAndUnmatchedResponses() {
        answer(pending(10, "Transport: RTP/AVP;unicast"), "461 Unsupported Transport")
        assertTrue(listener.error is u_2)
        listener.errorMessage = null
        val cSeq = describe()
        answer(cSeq + 5, "404 Not Found")
        assertNull(listener.errorMessage)
        answer(cSeq, "404 Not Found")
        assertEquals("DESCRIBE 404", listener.errorMessage)
        listener.errorMessage = null
        answer(cSeq, "404 Not Found")
        assertNull(listener.errorMessage)
    }

    @Test fun serverRequestsAreRefused() {
        client.r.nextSequenceNumber = 4
        receive("OPTIONS rtsp://host/s RTSP/1.0", "CSeq: 7", "")
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: ua\r\n\r\n", sent())
        assertEquals(8, client.r.nextSequenceNumber)
    }

    @Test fun failedWritesAreReportedUntilClosed() {
        val brokenListener = c_2()
        val broken = n_2(brokenListener, Uri.parse("rtsp://host/s"), "ua", object : OutputStream() {
            override fun write(b: Int) = throw IOException("closed")
        })
        DispatchTask(broken.r, byteArrayOf(1), 21).run()
        assertEquals("closed", brokenListener.error!!.message)
        brokenListener.error = null
        broken.q = true
        DispatchTask(broken.r, byteArrayOf(1), 21).run()
        assertNull(brokenListener.error)
    }
}
