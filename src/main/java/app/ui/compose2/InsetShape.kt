/*
 * Builds an outline rectangle whose left edge is 0, whose width is density.a0(inset) and whose
 * height is the full height packed in the low 32 bits of size.
 */
package app.ui.compose2

import widgets.Widgets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class InsetShape(val inset: Float) : E0.O_2 {
    override fun a(size: Long, layoutDirection: LayoutDirection, density: Density): E0.K_2 {
        // Multiplying by 0 makes left 0 for any finite width, so the incoming width never changes
        // the result.
        val left = Float.fromBits((size shr 32).toInt()) * 0.0f
        val right = density.a0(inset) + left
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        val rightBits = right.toRawBits().toLong()
        // Rectangle from the origin to (right, height), packed as a size value
        val rect = Widgets.rectOf(0L, (height.toRawBits().toLong() and 0xffffffffL) or (rightBits shl 32))
        return E0.F(rect)
    }
}
