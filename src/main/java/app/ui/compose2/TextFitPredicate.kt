package app.ui.compose2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

/**
 * True when the text, laid out at the given font size (line height size times the ratio), fits the
 * box: no visual overflow within its width, its line limit, and its height.
 */
class TextFitPredicate(
    private val boxScope: BoxWithConstraintsScope,
    private val text: AnnotatedString,
    private val style: TextStyle,
    private val lineSpacingRatio: Float,
    private val maxLines: Int,
    private val layoutDirection: LayoutDirection,
    private val softWrap: Boolean,
    private val density: Density,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val textMeasurer: TextMeasurer,
) : (TextUnit) -> Boolean {

    override fun invoke(fontSize: TextUnit): Boolean {
        val constraints = boxScope.constraints
        val layout = textMeasurer.measure(
            text,
            style.copy(fontSize = fontSize, lineHeight = fontSize * lineSpacingRatio),
            TextOverflow.Clip,
            softWrap,
            maxLines,
            constraints = Constraints(maxWidth = constraints.maxWidth),
            layoutDirection = layoutDirection,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
        )
        return !layout.hasVisualOverflow && (!constraints.hasBoundedHeight || layout.size.height <= constraints.maxHeight)
    }
}
