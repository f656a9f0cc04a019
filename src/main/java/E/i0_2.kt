// The cursor's draw block (foundation's Modifier.cursor drawWithContent) under its minified name: the content, then, while the cursor shows, a line of the brush at the field's start (this stand-in has no text layout to place it at the offset).
package E

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class i0_2(
    private val cursorState: Z.k_2, private val offsetMapping: Any?, private val value: Any?, private val focusState: Any?,
    private val brush: Brush, private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = cursorState.alpha.floatValue.coerceIn(0f, 1f)
        if (alpha != 0f) drawLine(brush, Offset(1f, 0f), Offset(1f, size.height), 2f, alpha = alpha)
    }
}
