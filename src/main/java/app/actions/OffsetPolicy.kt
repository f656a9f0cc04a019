/*
 * OffsetPolicy is the n_2 that produces OffsetMeasurement. Each call to a builds a fresh
 * measurement from source for the given input and wraps it with this policy's offset.
 */
package app.actions

import A.D_2
import A.H0_2
import A.I0_2
import A.n_2

class OffsetPolicy(
    val source: D_2,
    val offset: Long,
) : n_2 {

    override fun a(
        input: H0_2
    ): I0_2 {
        val measurement = source.a(input)
        return OffsetMeasurement(
            inner = measurement,
            offset = offset
        )
    }

    /**
     * Equality and hashCode both use source and offset, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OffsetPolicy) return false

        return other.offset == offset && other.source == source
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + offset.hashCode()
        return result
    }

}
