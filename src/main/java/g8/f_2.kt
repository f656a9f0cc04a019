// The minified holder g8.f_2: kotlin.ranges' coerceAtMost and coerceIn.
package g8

object f_2 {
    /** Float.coerceAtMost. */
    @JvmStatic
    fun b(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** Int.coerceIn. */
    @JvmStatic
    fun e(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
