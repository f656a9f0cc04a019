/*
 * OffsetMeasurement wraps another I0_2 and shifts it later in time by offset. b adds offset to the
 * inner result, and h and j subtract offset from the time before delegating. Before that time is
 * reached, the inner object is not consulted: h returns its last argument unchanged and j returns
 * its first.
 */
package app.actions

import A.I0_2
import A.t

class OffsetMeasurement(
    val inner: I0_2,
    val offset: Long,
) : I0_2 {
    override fun a(): Boolean = inner.a()

    override fun b(

        looper: t,

        source: t,

        offset: t,
    ): Long = inner.b(
        looper, source, offset
    ) + this.offset

    override fun h(
        frameTimeNanos: Long,

        looper: t,

        source: t,

        offset: t
    ): t {
        // For example, with offset 100, time 250 asks the inner object for time 150, while time 99
        // returns offset without calling it.
        return if (frameTimeNanos >= this.offset) {
            inner.h(
                frameTimeNanos - this.offset,
                looper, source, offset
            )
        } else {
            offset
        }
    }

    override fun j(
        frameTimeNanos: Long,

        looper: t,

        source: t,

        offset: t
    ): t {
        return if (frameTimeNanos >= this.offset) {
            inner.j(
                frameTimeNanos - this.offset,
                looper, source, offset
            )
        } else {
            looper
        }
    }

    /**
     * Two instances are equal only when both offset and inner match, and hashCode combines the
     * same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OffsetMeasurement) return false

        return other.offset == offset && other.inner == inner
    }

    override fun hashCode(): Int {
        var result = inner.hashCode()
        result = 31 * result + offset.hashCode()
        return result
    }
}
