package app.ui.compose2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

/**
 * The fit test AutoSizeTextContent names: the text fits the box at a font size when the first
 * commit's measure at that size (TextLayoutContent, line height the size times the ratio) shows no
 * visual overflow.
 */
class TextFitPredicate(
    boxScope: BoxWithConstraintsScope,
    text: AnnotatedString,
    style: TextStyle,
    lineSpacingRatio: Float,
    maxLines: Int,
    layoutDirection: LayoutDirection,
    softWrap: Boolean,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    textMeasurer: TextMeasurer,
) : (TextUnit) -> Boolean {
    private val overflows = TextLayoutContent(
        boxScope, text, style, lineSpacingRatio, maxLines, layoutDirection, softWrap, density, fontFamilyResolver, textMeasurer
    )

    override fun invoke(fontSize: TextUnit): Boolean = overflows.invoke(fontSize) == false
}
