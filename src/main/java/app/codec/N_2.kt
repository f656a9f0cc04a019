// Compose's TextRange under its minified name, in the packed form the emitted code passes (start in the high 32 bits, end below): its Zero, equality, collapsed/min/max/reversed, and boxing.
package app.codec

import androidx.compose.ui.text.TextRange

object N_2 {
    /** TextRange.Zero. */
    @JvmField
    val b: Long = 0L

    /** TextRange equality. */
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = first == second

    /** TextRange.collapsed. */
    @JvmStatic
    fun c(range: Long): Boolean = start(range) == end(range)

    /** TextRange.max. */
    @JvmStatic
    fun e(range: Long): Int = maxOf(start(range), end(range))

    /** TextRange.min. */
    @JvmStatic
    fun f(range: Long): Int = minOf(start(range), end(range))

    /** TextRange.reversed. */
    @JvmStatic
    fun g(range: Long): Boolean = start(range) > end(range)

    /** The TextRange object of a packed range. */
    operator fun invoke(range: Long): TextRange = TextRange(start(range), end(range))

    private fun start(range: Long): Int = (range shr 32).toInt()

    private fun end(range: Long): Int = (range and 0xffffffffL).toInt()
}
