package app.ui.compose2

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.state.runtime.a

/**
 * Text drawn at the largest font size that fits the space it is given, from the suggested sizes
 * when there are any, else searched between minTextSize and maxTextSize in steps: the first commit's
 * TextLayoutContent2 (the box) with the values packed as it takes them.
 */
@Composable
fun AutoSizeText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, style: TextStyle = LocalTextStyle.current) =
    AutoSizeText(AnnotatedString(text), modifier, maxLines = maxLines, style = style)

@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    suggestedFontSizes: List<TextUnit> = emptyList(),
    suggestedFontSizesStatus: SuggestedFontSizesStatus? = null,
    stepGranularityTextSize: TextUnit = TextUnit.Unspecified,
    minTextSize: TextUnit = TextUnit.Unspecified,
    maxTextSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    alignment: Alignment = Alignment.TopStart,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    lineSpacingRatio: Float = style.lineHeight.value / style.fontSize.value,
) {
    TextLayoutContent2(
        modifier, alignment, color.a, style, fontStyle, fontWeight, fontFamily, letterSpacing.a, textDecoration,
        lineSpacingRatio, suggestedFontSizes, suggestedFontSizesStatus ?: SuggestedFontSizesStatus.UNKNOWN, text,
        OVERFLOWS.indexOf(overflow) + 1, softWrap, maxLines, minLines, inlineContent, onTextLayout, minTextSize.a,
        maxTextSize.a, stepGranularityTextSize.a,
    ).invoke(currentComposer, 0)
}

/** TextOverflow's values in the order of the numbers compiled code passes for them (1 Clip ... 5 MiddleEllipsis). */
private val OVERFLOWS = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
