package app.cache

import a9.G_2
import a9.q_2
import a9.u_2
import H3.c_2
import p9.D_2
import p9.E_2

class CacheEntry {
    val headers: q_2
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val hasHandshake: Boolean
    /**
     * Computed on first access with no locking, so concurrent first reads may run the initializer
     * more than once.
     */
    val cacheControl by lazy(LazyThreadSafetyMode.NONE) { android.support.v4.media.session.a_2.l0(headers) }

    /**
     * The media type parsed from the "Content-Type" header value, or null if the header is absent.
     */
    val contentType: u_2? by lazy(LazyThreadSafetyMode.NONE) {
        headers.b("Content-Type")?.let { j9.d_2.M(it) }
    }

    /**
     * Reads an entry in the format written by [writeTo].
     */
    constructor(source: E_2) {
        // Fields are read in the exact order writeTo writes them; changing either side alone
        // corrupts every stored entry.
        sentRequestMillis = source.M(Long.MAX_VALUE).toLong()
        receivedResponseMillis = source.M(Long.MAX_VALUE).toLong()
        // Any positive number counts as true; writeTo only writes 1 or 0.
        hasHandshake = source.M(Long.MAX_VALUE).toInt() > 0
        // The count fixes how many following lines are parsed as headers.
        val responseHeaderLineCount = source.M(Long.MAX_VALUE).toInt()
        val responseHeadersBuilder = c_2(2, false)
        for (i in 0 until responseHeaderLineCount) {
            val line = source.M(Long.MAX_VALUE)
            // Each header line is "name: value"; the name is trimmed, the value kept as is.
            val index = line.indexOf(':')
            // A line without ':' fails the whole read with IllegalArgumentException.
            require(index != -1) { "Unexpected header: $line" }
            responseHeadersBuilder.f(line.substring(0, index).trim().toString(), line.substring(index + 1))
        }
        headers = responseHeadersBuilder.h()
    }

    constructor(response: G_2) {
        sentRequestMillis = response.w
        receivedResponseMillis = response.x
        hasHandshake = response.q != null
        headers = response.r
    }

    fun writeTo(sink: D_2) {
        sink.b0(sentRequestMillis)
        // Every field is followed by the same separator byte, one field per line for the reading
        // constructor.
        sink.u(10)
        sink.b0(receivedResponseMillis)
        sink.u(10)
        sink.b0(if (hasHandshake) 1L else 0L)
        sink.u(10)
        // The header count goes before the lines so the reader knows where headers stop.
        sink.b0(headers.size.toLong())
        sink.u(10)
        for (i in 0 until headers.size) {
            sink.C(headers.c(i))
            sink.C(": ")
            sink.C(headers.i(i))
            sink.u(10)
        }
    }
}
