/*
 * Runs one of many unrelated small jobs when executed, chosen by the integer kind fixed at
 * construction, with target and payload cast to whatever that kind expects. The jobs include
 * replying to Flutter method channels, re-encoding an image with EXIF-aware rotation, applying
 * player state updates, and parsing or answering RTSP messages. The task holds no mutable state of
 * its own; it only reads and writes objects that callers pass in. A mismatch between kind and the
 * real types of target or payload fails with a ClassCastException when run, not at construction.
 */
package app.media.dispatch

import A2.j_2
import A2.k_2

import W.H_2
import W.c0_2
import W.p

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.support.media.ExifInterface
import android.util.Log

import androidx.fragment.app.K_2

import c.l_2
import c.w_2

import com.antonkarpenko.ffmpegkit.FFmpegKitFlutterMethodResultHandler
import com.example.gif2apng_flutter.Gif2apngFlutterPlugin
import com.google.common.base.Joiner
import com.google.common.collect.ImmutableList

import d0.d0_2
import d0.g0_2
import d0.m_2

import h.E_2

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

import j0.r_2

import j2.x_2

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays

import k0.b_2

import m0.c_2

import org.apache.tika.embedder.ExternalEmbedder
import org.apache.tika.parser.external.ExternalParser
import org.apache.tika.pipes.async.AsyncProcessor
import org.apache.tika.pipes.pipesiterator.TotalCounter

import p0.A_2
import p0.C_2
import p0.D_2
import p0.G_2
import p0.n_2
import p0.o_2
import p0.u_2
import p0.y_2

import x0.g_2

/** A [Runnable] whose work is selected by [kind]; [target] and [payload] are its two arguments. */
class DispatchTask(@JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val kind: Int) :
    Runnable {


    /**
     * The third argument is accepted but discarded, so this builds the same task as the
     * three-argument form.
     */
    constructor(target: Any?, payload: Any?, extra: Any?, kind: Int) : this(target, payload, kind)

    /**
     * Runs for kind 20: payload is one RTSP message split into lines. A first line matching A_2.b
     * is treated as a response to a pending request; any other first line is treated as a request
     * from the peer and answered with 405.
     */
    private fun handleRtspResponse() {
        val listener = target as c_2
        val lines = payload as ImmutableList<*>
        val connection = listener.m as n_2
        if (A_2.b
                .matcher(
                    lines[0] as CharSequence
                ).matches()
        ) { // This is a response to a sent request.
            val responseMatcher = A_2.b
                .matcher(
                    lines[0] as CharSequence
                )
            Z.a_2.e(responseMatcher.matches())
            // Group 1 of the status-line match is parsed as the numeric status, and a non-numeric
            // group throws NumberFormatException before the try block below, so it is not reported
            // through n_2.d.
            val status: Int = Integer.parseInt(responseMatcher.group(1)!!)


            val headerLength = lines.indexOf("")
            Z.a_2.e(headerLength > 0)
            val responseOptionsBuilder =
                x_2(14)
            responseOptionsBuilder.x(lines.subList(1, headerLength))
            val headers = o_2(responseOptionsBuilder)
            val response =
                k_2(
                    status,
                    headers,
                    Joiner.on(A_2.h)
                        .join(lines.subList(headerLength + 1, lines.size))
                )
            val responseHeaders = response.n
            val sequenceNumber = responseHeaders.c("CSeq")
            Z.a_2.h(sequenceNumber)
            val requestCode = Integer.parseInt(sequenceNumber)
            // Pending requests are keyed by CSeq and removed before handling, so a second response
            // with the same CSeq finds nothing and falls through to the silent return.
            val request = n_2.e(connection).get(requestCode)
            if (request != null) {
                n_2.e(connection).remove(requestCode)
                val statusCode = response.status

                // Only H_2 and IllegalArgumentException are caught and passed to n_2.d; the
                // IllegalStateException from an unknown request type escapes to the caller.
                try {
                    if (statusCode != 200) {
                        if (statusCode != 401) {
                            if (statusCode != 461) {
                                // Any status other than 200, 401, 461, 301 or 302 ends here,
                                // reporting the request's method text and the status, for example
                                // a 404.
                                if (statusCode != 301 && statusCode != 302) {
                                    n_2.d(
                                        connection,
                                        g0.a_2(A_2.h(request.b) + " " + statusCode)
                                    )
                                    return
                                }
                                // The value -1 in z is preserved across a redirect; any other
                                // value is reset to 0.
                                if (connection.z != -1) {
                                    connection.z = 0
                                }
                                val location = responseHeaders.c("Location")
                                if (location == null) {
                                    connection.l.C(
                                        "Redirection without new location.",
                                        null
                                    )
                                    return
                                }
                                // A redirect replaces both s and u with values derived from the
                                // Location URI before the request is reissued through
                                // n_2.a(connection).j.
                                val locationUri =
                                    Uri.parse(location)
                                connection.s = A_2.f(locationUri)
                                connection.u = A_2.d(locationUri)
                                n_2.a(connection).j(
                                    n_2.b(connection),
                                    connection.v
                                )
                                return
                            }
                            // For 461, u_2 is used instead of g0.a_2 only when the request type is
                            // 10 and its Transport header lacks "TCP".
                            val exceptionMessage =
                                A_2.h(request.b) + " " + statusCode
                            val transportMode = request.c.c("Transport")
                            Z.a_2.h(transportMode)
                            n_2.d(
                                connection,
                                if (request.b == 10 && !transportMode.contains("TCP")
                                ) u_2(exceptionMessage) else g0.a_2(exceptionMessage)
                            )
                            return
                        }
                        // A 401 is retried at most once: it retries only when u is set and B is
                        // false, and B is then set, so a second 401 takes the failure path below.
                        if (connection.u != null && !connection.B) {
                            val authenticateHeaders =
                                o_2.b("WWW-Authenticate")
                            val headerValues =
                                responseHeaders.a.get(authenticateHeaders)
                            if (headerValues.isEmpty()) {
                                throw H_2.b(
                                    "Missing WWW-Authenticate header in a 401 response.",
                                    null
                                )
                            }
                            // Each WWW-Authenticate value is parsed in turn and the loop stops at
                            // the first whose parsed a field is 2; if none is, y keeps the last
                            // value parsed.
                            for (i in headerValues.indices) {
                                connection.y =
                                    A_2.e(
                                        headerValues[i]
                                    )
                                if (connection.y.a == 2) {
                                    break
                                }
                            }
                            n_2.a(connection).h()
                            connection.B = true
                            return
                        }
                        n_2.d(
                            connection,
                            g0.a_2(A_2.h(request.b) + " " + statusCode)
                        )
                        return
                    }

                    // A 200 response dispatches on the request type; types 1, 3, 7, 8, 9, 11 and
                    // 12 need no further handling.
                    when (request.b) {
                        3, 11, 12, 9, 7, 8, 1 -> return

                        2 -> {
                            val description =
                                G_2.a(response.o)
                            listener.d(c_2(responseHeaders, description))
                            return
                        }

                        4 -> {
                            listener.e(
                                x_2(
                                    A_2.b(
                                        responseHeaders.c("Public")
                                    )
                                )
                            )
                            return
                        }

                        5 -> {
                            listener.f()
                            return
                        }

                        6 -> {
                            // A missing Range header falls back to C_2.c, and a missing or
                            // unparseable RTP-Info header both give an empty list, so neither
                            // aborts the 200 handling.
                            val rangeString = responseHeaders.c("Range")
                            val playbackRange =
                                if (rangeString == null) C_2.c else C_2.a(rangeString)

                            var rtpTimingSource: ImmutableList<D_2>
                            try {
                                // RTP-Info is optional.
                                val rtpInfo = responseHeaders.c("RTP-Info")
                                rtpTimingSource = if (rtpInfo == null) ImmutableList.of() else D_2.a(
                                    n_2.b(connection),
                                    rtpInfo
                                )
                            } catch (e: H_2) {
                                // Ignore if the RTP-Info header is misformatted.
                                rtpTimingSource = ImmutableList.of()
                            }

                            val timingData = c_2()
                            timingData.l = playbackRange
                            timingData.m = ImmutableList.copyOf(rtpTimingSource)
                            listener.g(timingData)
                            return
                        }

                        10 -> {
                            val sessionHeader = responseHeaders.c("Session")
                            val transportHeader = responseHeaders.c("Transport")
                            // Both Session and Transport must be present; the H_2 thrown here is
                            // caught below and reported like any other failure.
                            if (sessionHeader == null || transportHeader == null) {
                                throw H_2.b(
                                    "Missing mandatory session or transport header",
                                    null
                                )
                            }
                            val sessionInfo = A_2.c(sessionHeader)
                            listener.h(x_2(sessionInfo, 19))
                            return
                        }

                        else -> {
                            throw IllegalStateException()
                        }
                    }
                } catch (e: H_2) {
                    n_2.d(
                        connection,
                        g0.a_2(e)
                    )
                } catch (e: IllegalArgumentException) {
                    n_2.d(
                        connection,
                        g0.a_2(e)
                    )
                }
            }
            // If cannot find pending request for the received response, ignore.
            return
        }

        // We are receiving a request from the server; it is always answered with 405.
        val requestMatcher = A_2.a.matcher(
            lines[0] as CharSequence
        )
        Z.a_2.e(requestMatcher.matches())
        A_2.a(
            requestMatcher.group(1)!!
        )
        Uri.parse(requestMatcher.group(2)!!)
        val emptyLineIndex = lines.indexOf("")
        Z.a_2.e(emptyLineIndex > 0)
        val allHeadersBuilder =
            x_2(14)
        allHeadersBuilder.x(lines.subList(1, emptyLineIndex))
        val allHeaders = allHeadersBuilder.y()
        Joiner.on(A_2.h)
            .join(
                lines.subList(
                    emptyLineIndex + 1,
                    lines.size
                )
            )
        // The peer's request must carry CSeq; without it the !! throws a NullPointerException,
        // which this method does not catch.
        val header: String = allHeaders.c("CSeq")!!
        val sequenceNumber: Int = Integer.parseInt(header)

        val sender = connection.r
        val owner = sender.o
        // The reply always uses status 405 with headers built from the peer's sequence number and
        // owner.n and owner.v, and an empty body.
        val rtspResponse =
            k_2(
                405,
                x_2(
                    sequenceNumber,
                    owner.n,
                    owner.v
                )
                    .y(),
                ""
            )
        val responseHeaders = rtspResponse.n
        val sequenceExists: Boolean = responseHeaders.c("CSeq") != null
        Z.a_2.e(sequenceExists)
        val responseBuilder = ImmutableList.builder<String>()

        val statusCode: Int = rtspResponse.status
        // Only the listed codes have a reason phrase; any other status throws
        // IllegalArgumentException before anything is sent.
        val statusMessage = when (statusCode) {
            200 -> {
                "OK"
            }
            461 -> {
                "Unsupported Transport"
            }
            500 -> {
                "Internal Server Error"
            }
            505 -> {
                "RTSP Version Not Supported"
            }
            301 -> {
                "Move Permanently"
            }
            302 -> {
                "Move Temporarily"
            }
            400 -> {
                "Bad Request"
            }
            401 -> {
                "Unauthorized"
            }
            404 -> {
                "Not Found"
            }
            405 -> {
                "Method Not Allowed"
            }
            454 -> {
                "Session Not Found"
            }
            455 -> {
                "Method Not Valid In This State"
            }
            456 -> {
                "Header Field Not Valid"
            }
            457 -> {
                "Invalid Range"
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
        // Produces the status line, for example "RTSP/1.0 405 Method Not Allowed".
        responseBuilder.add(
            Z.u_2.o(
                "%s %s %s",
                "RTSP/1.0",
                statusCode,
                statusMessage
            )
        )
        // Each value of a multi-valued header becomes its own "name: value" line, in the map's key
        // order.
        val headerMap = responseHeaders.a()
        val headerNames = headerMap.keySet().iterator()
        while (headerNames.hasNext()) {
            val headerKey = headerNames.next()
            var index = 0
            val headerValueList = headerMap.get(headerKey)
            while (index < headerValueList.size) {
                responseBuilder.add(
                    Z.u_2.o(
                        "%s: %s",
                        headerKey,
                        headerValueList[index]
                    )
                )
                index++
            }
        }
        // The empty line separates the headers from the body, which is added as the last element
        // even when it is empty.
        responseBuilder.add("")
        responseBuilder.add(rtspResponse.o)
        owner.t.b(responseBuilder.build())
        // Keeps our own numbering ahead of the peer's; if the peer sent CSeq 7 while
        // nextSequenceNumber was 5, it becomes 8, and if it was already 9 it stays 9.
        sender.nextSequenceNumber = Math.max(sender.nextSequenceNumber, sequenceNumber + 1)
    }


    /**
     * Every branch below runs synchronously on the calling thread; where a new Runnable is built
     * (kind 14), it is handed to a Handler instead of being run here.
     */
    override fun run() {
        when (kind) {
            0 -> {
                ExternalEmbedder.a(
                    target as InputStream?,
                    payload as OutputStream?
                )
            }
            1 -> {
                (target as H2.k_2).a.success(payload)
            }
            2 -> {
                val gif2apngFlutterPlugin =
                    target as Gif2apngFlutterPlugin
                val binding = payload as FlutterPlugin.FlutterPluginBinding
                // A registration failure is logged and swallowed, leaving registered at its
                // previous value and channel possibly already assigned.
                try {
                    Log.d(
                        "Gif2Apng",
                        "开始注册插件"
                    )
                    val methodChannel = MethodChannel(
                        binding.binaryMessenger,
                        "gif2apng_flutter"
                    )
                    gif2apngFlutterPlugin.channel = methodChannel
                    methodChannel.setMethodCallHandler(
                        gif2apngFlutterPlugin
                    )
                    gif2apngFlutterPlugin.registered = true
                    Log.d(
                        "Gif2Apng",
                        "插件注册成功"
                    )
                } catch (e: Exception) {
                    Log.e(
                        "Gif2Apng",
                        "插件注册失败: " + e.message
                    )
                    e.printStackTrace()
                }
            }
            3 -> {
                val outputPath = target as String
                val result = payload as MethodChannel.Result
                // An empty output path is the failure signal and is reported as CONVERSION_FAILED
                // rather than passed back as a success.
                if (outputPath.isNotEmpty()) {
                    Log.d(
                        "Gif2Apng",
                        "转换成功: $outputPath"
                    )
                    result.success(outputPath)
                    return
                }
                Log.e(
                    "Gif2Apng",
                    "转换失败"
                )
                result.error(
                    "CONVERSION_FAILED",
                    "转换失败",
                    null
                )
            }
            4 -> {
                val e = target as Exception
                val result = payload as MethodChannel.Result
                Log.e(
                    "Gif2Apng",
                    "转换异常: " + e.message
                )
                // The exception's message, which may be null, is passed back as the error message
                // under EXECUTION_ERROR.
                result.error(
                    "EXECUTION_ERROR",
                    e.message,
                    null
                )
            }
            // Reads nine positional arguments in a fixed order: bytes, width, height, quality,
            // extra angle, read-EXIF flag, format, optimization flag, effort; a shorter list or
            // wrong types fail with an exception here.
            5 -> {
                val handler = target as O1.c_2
                val context = payload as Context
                val arguments = handler.e.arguments as List<*>
                val fileArray = arguments[0] as ByteArray
                val targetWidth = arguments[1] as Int
                val targetHeight = arguments[2] as Int
                val quality = arguments[3] as Int
                val extraAngle = arguments[4] as Int
                val readExifAngle = arguments[5] as Boolean
                val formatInt = arguments[6] as Int
                val enableOptimization = arguments[7] as Boolean
                val effortArg = arguments[8] as Int
                var exifAngle = 0
                // Any failure reading EXIF is ignored and leaves the angle at 0, so the image is
                // still converted unrotated.
                if (readExifAngle) {
                    try {
                        val exif = ExifInterface(
                            ByteArrayInputStream(fileArray)
                        )
                        exifAngle = exif.rotationDegrees
                    } catch (_: Exception) {
                    }
                }
                var finalWidth = targetWidth
                var finalHeight = targetHeight
                // A quarter-turn swaps the target box; with 800x600 requested and EXIF 90, the
                // converter gets width 600, height 800 and rotation extraAngle + 90.
                if (exifAngle == 90 || exifAngle == 270) {
                    finalWidth = targetHeight
                    finalHeight = targetWidth
                }
                // An unknown format code answers the handler with null instead of throwing.
                val imageConverter = R1.a_2.a.get(formatInt)
                if (imageConverter == null) {
                    H4.h_2.x("No support format.")
                    handler.a(null)
                    return
                }
                val finalRotation = extraAngle + exifAngle
                val byteArrayOutputStream = ByteArrayOutputStream()
                // Both success and failure answer the handler exactly once, with the bytes or
                // null, and the stream is closed in either case.
                try {
                    imageConverter.b(
                        context,
                        fileArray,
                        byteArrayOutputStream,
                        finalWidth,
                        finalHeight,
                        quality,
                        finalRotation,
                        enableOptimization,
                        effortArg
                    )
                    val resultBytes = byteArrayOutputStream.toByteArray()
                    handler.a(resultBytes)
                } catch (e: Exception) {
                    if (N1.a_2.d) {
                        e.printStackTrace()
                    }
                    handler.a(null)
                } finally {
                    byteArrayOutputStream.close()
                }
            }
            // The safe call skips the reply when the result is null.
            6 -> {
                (target as MethodChannel.Result?)?.success(payload)
                return
            }
            7 -> {
                val value = (target as Z.n_2).e()
                (payload as g_2).a(value)
            }
            8 -> {
                l_2.`_access$addObserverForBackInvoker`(
                    target as K_2?,
                    payload as w_2?
                )
            }
            9 -> {
                FFmpegKitFlutterMethodResultHandler.d(
                    target as EventChannel.EventSink?,
                    payload
                )
            }
            10 -> {
                FFmpegKitFlutterMethodResultHandler.c(
                    target as MethodChannel.Result?,
                    payload
                )
            }
            11 -> {
                val player = target as d0.G_2
                val infoUpdate = payload as d0.J_2
                // Each update subtracts its count from the pending total; its flag fields are
                // recorded even while other operations are still pending.
                player.E -= infoUpdate.a
                val pendingOperationAcks = player.E
                if (infoUpdate.c) {
                    player.F = infoUpdate.d
                    player.G = true
                }
                // The update is only applied once the pending count reaches exactly 0; a non-zero
                // count returns without touching the player further.
                if (pendingOperationAcks == 0) {
                    val playbackInfo = infoUpdate.e as d0_2
                    val timeline = playbackInfo.a
                    // When the current timeline's p() is false and the new one's p() is true, f0
                    // and g0 are reset to -1 and 0.
                    if (!player.e0.a.p() && timeline.p()) {
                        player.f0 = -1
                        player.g0 = 0L
                    }
                    if (!timeline.p()) {
                        val children = Arrays.asList(*timeline.h)
                        // Exactly one timeline child per entry in mediaSourceHolders, matched by
                        // index.
                        Z.a_2.j(children.size == player.mediaSourceHolders.size)
                        for (i in 0 until children.size) {
                            player.mediaSourceHolders[i].b = children[i]
                        }
                    }
                    var positionDiscontinuity = false
                    var discontinuityPositionUs = -9223372036854775807L
                    // A discontinuity is only reported when some update since the last applied one
                    // set G, and only if the period or the position actually changed.
                    if (player.G) {
                        positionDiscontinuity =
                            !(playbackInfo.b == player.e0.b && playbackInfo.d == player.e0.s)
                        if (positionDiscontinuity) {
                            // Otherwise the reported position is offset by player.o.e after
                            // timeline.g fills player.o; for d 1000 and e 500 it is 1500.
                            discontinuityPositionUs = if (timeline.p() || playbackInfo.b.b()) {
                                playbackInfo.d
                            } else {
                                timeline.g(
                                    playbackInfo.b.a,
                                    player.o
                                )
                                playbackInfo.d + player.o.e
                            }
                        }
                    }
                    // G is cleared before J is called, so flags from this batch do not carry into
                    // the next one.
                    player.G = false
                    player.J(
                        playbackInfo,
                        1,
                        positionDiscontinuity,
                        player.F,
                        discontinuityPositionUs,
                        -1
                    )
                    return
                }
                return
            }
            12 -> {
                val message = payload as g0_2
                try {
                    synchronized(message) {}
                    // message.b(true) is in finally, so it runs even when delivery throws.
                    try {
                        message.a.e(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                } catch (e: m_2) {
                    Z.a_2.o(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    // An m_2 from delivery is logged and then rethrown unchecked, so it still
                    // propagates to whoever runs this task.
                    throw RuntimeException(e)
                }
            }
            13 -> {
                val dispatcher = target as f0.n_2
                val counters = payload as d0.f_2
                synchronized(counters) {}
                val listener = dispatcher.b
                val collector = listener.a.s
                collector.J(collector.G(collector.o.e), 1013, e0.c_2(7))
            }
            14 -> {
                val info = payload as f0.K_2?
                val dispatcher = (target as j_2).m.Q0
                val handler = dispatcher.a
                // If the dispatcher has no handler the update is dropped without error.
                if (handler != null) {
                    handler.post(f0.m_2(dispatcher, info, 2))
                }
            }
            15 -> {
                val runnable = payload as Runnable
                val executor = target as E_2
                // executor.a() runs in finally, so it is called whether or not the wrapped
                // runnable throws.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            16 -> {
                val holder = (target as r_2).n
                val entry = payload as j0.k_2
                ((holder.m as j0.l_2).m.o.get(entry.x) as b_2).c(true)
            }
            17 -> {
                val loader = target as b_2
                // t is cleared before d is called with the URI.
                loader.t = false
                loader.d(payload as Uri?)
            }
            18 -> {
                // Argument order differs from the fields: target holds the stream and payload the
                // process, as set by the two-argument constructor.
                ExternalParser.b(
                    payload as Process?,
                    target as InputStream?
                )
            }
            19 -> {
                AsyncProcessor.a(
                    target as AsyncProcessor?,
                    payload as TotalCounter?
                )
            }
            20 -> {
                handleRtspResponse()
                return
            }
            21 -> {
                val sender = target as y_2
                val data = payload as ByteArray?
                try {
                    // A write failure is reported through the listener only while sender.o.q is
                    // false; otherwise it is silently dropped.
                    sender.l.write(data)
                } catch (e: Exception) {
                    if (!sender.o.q) {
                        val listener: c_2 = sender.o.l
                        listener.C("Sending RTSP message failed.", e)
                    }
                }
            }
            22 -> {
                val mediaPeriod = target as t0.M_2
                val headers = mediaPeriod.C
                val seekMap = payload as B0.F_2
                // A null C keeps the given seek map; otherwise K is replaced by a B0.w_2 built
                // from the constant, while duration and d() below still come from the given map.
                mediaPeriod.K = if (headers == null) seekMap else B0.w_2(-9223372036854775807L)
                val duration = seekMap.c()
                mediaPeriod.L = duration
                // M holds only when R is false and the map's c() equals the same constant used
                // above; N is then 7, otherwise 1.
                mediaPeriod.M = !mediaPeriod.R && seekMap.c() == -9223372036854775807L
                mediaPeriod.N = if (mediaPeriod.M) 7 else 1
                // If G is already set the new duration is passed to r.x; otherwise z() runs
                // instead.
                if (mediaPeriod.G) {
                    mediaPeriod.r.x(duration, seekMap.d(), mediaPeriod.M)
                } else {
                    mediaPeriod.z()
                }
            }
            23 -> {
                (target as V0.g_2).e(payload as Typeface?)
            }
            24 -> {
                val dispatcher = target as f0.n_2
                val player = dispatcher.b.a
                val videoSize = payload as c0_2?
                player.c0 = videoSize
                val event = d0.B_2(videoSize)
                player.m.e(25, event)
            }
            25 -> {
                val dispatcher = target as f0.n_2
                val listener = dispatcher.b
                val info = payload as p?
                val player = listener.a
                // M is replaced with the new value before the 1017 event is recorded.
                player.M = info
                val collector = player.s
                collector.J(collector.I(), 1017, e0.c_2(9))
            }
            else -> {
                val dispatcher = target as f0.n_2
                val counters = payload as d0.f_2
                synchronized(counters) {}
                val listener = dispatcher.b
                val player = listener.a
                val collector = player.s
                val eventTime = collector.G(collector.o.e)
                collector.J(eventTime, 1020, B3.g_2(eventTime, counters, 22))
                // M is cleared only after the 1020 event has been recorded with the counters.
                player.M = null
                return
            }
        }
    }

    /**
     * Swaps its arguments into the fields, stream as target and process as payload, and selects
     * kind 18.
     */
    constructor(process: Process?, stream: InputStream?) : this(stream, process, 18)
}
