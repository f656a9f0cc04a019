/*
 * Holds a value and an alpha and serves them, with a fixed duration from u_2, as a BrushSource.
 */
package app.brush

import E0.M_2
import E0.q_2
import E0.u_2

/** Style đơn giản: brush + alpha. */
data class BrushStyle(
    @JvmField val value: M_2,
    @JvmField val alpha: Float,
) :
    BrushSource {
    override fun getAlpha(): Float = alpha
    override fun getDurationMs(): Long = u_2.h
    override fun getValue(): q_2 = value
}
