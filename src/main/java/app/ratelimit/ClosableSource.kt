/*
 * Wraps an optional ByteSource with its DayRecord; close and getSource share the instance lock, so
 * a close cannot interleave with a read.
 */
package app.ratelimit

import app.files.DayRecord
import app.io.ByteSource
import app.util.SourceCloser

class ClosableSource(
    @JvmField val source: ByteSource?,
    @JvmField val context: DayRecord
) : ClosableBase() {

    @JvmField var closed = false

    override fun getContext(): DayRecord = context

    @Synchronized
    override fun close() {
        closed = true
        source?.let { src ->
            SourceCloser.closeQuietly(src)
        }
    }

    @Synchronized
    override fun getSource(): ByteSource {
        // After close, getSource fails with IllegalStateException; a null source fails with
        // NullPointerException.
        if (closed) throw IllegalStateException("closed")
        return source ?: throw NullPointerException()
    }
}
