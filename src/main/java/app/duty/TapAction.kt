/*
 * Wraps a callback as a no-argument function whose result depends on tag: true for 20–23, a
 * clamped float for 24, Unit otherwise.
 */
package app.duty

class TapAction(
    private val onTap: () -> Any?,
    private val tag: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (tag) {
        20, 21, 22, 23 -> {
            onTap()
            true
        }
        24 -> {
            val value = (onTap() as Number).toFloat()
            // For example, 1.4 becomes 1.0 and -0.2 becomes 0.0; the callback must return a
            // Number.
            value.coerceIn(0f, 1f)
        }
        else -> {
            onTap()
            Unit
        }
    }
}
