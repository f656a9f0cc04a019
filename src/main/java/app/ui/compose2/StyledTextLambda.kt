/*
 * Stores text, layout and styling arguments as fields and replays them into formatStyledText from
 * invoke. The object therefore works as a no-argument composable lambda that can be called again
 * with identical input.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Recomposition entry for [formatStyledText]: calls it again with the captured arguments.
 * The last four values are the Compose change and default flags of that call.
 */
class StyledTextLambda(
    private val text: String,
    private val modifier: Modifier?,
    private val color: Color,
    private val spanStyles: List<*>?,
    private val textStyle: TextFormat?,
    private val fontSize: TextUnit,
    private val backgroundColor: Color,
    private val decorationColor: Color,
    private val fontFamily: FontFamily?,
    private val fontWeight: FontWeight?,
    private val fontStyle: FontStyle?,
    private val letterSpacing: TextUnit,
    private val textAlign: TextAlign?,
    private val alignment: Alignment?,
    private val minLines: Int,
    private val softWrap: Boolean,
    private val overflow: TextOverflow,
    private val maxLines: Int,
    private val onTextLayout: ((TextLayoutResult) -> Unit)?,
    private val style: TextStyle?,
    private val lineHeight: Float,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) {
    /**
     * invoke takes no parameters, so any change in output needs a new StyledTextLambda built with
     * new values.
     */
    @Composable
    operator fun invoke() {
        // The 21 values are passed by position, so their order must match formatStyledText's
        // parameter list. Nullable fields such as modifier, style and onTextLayout are forwarded
        // as they are, null included. changed, changed1, changed2 and defaults are stored but not
        // passed on.
        formatStyledText(
            text,
            modifier,
            color,
            spanStyles,
            textStyle,
            fontSize,
            backgroundColor,
            decorationColor,
            fontFamily,
            fontWeight,
            fontStyle,
            letterSpacing,
            textAlign,
            alignment,
            minLines,
            softWrap,
            overflow,
            maxLines,
            onTextLayout,
            style,
            lineHeight
        )
    }
}
