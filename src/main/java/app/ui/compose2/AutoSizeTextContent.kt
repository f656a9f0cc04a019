/*
 * Picks a font size for text inside a BoxWithConstraints and draws it with Material Text. Explicit
 * arguments are merged over the given style and the ambient LocalTextStyle, and a TextFitPredicate
 * built from the box constraints judges whether a size fits. When a usable list of suggested sizes
 * exists, FontSizeSearch.findLargestFitting searches that list. Otherwise it searches a stepped
 * range of pixel sizes bounded by the box and by minTextSize and maxTextSize. A resulting size of
 * 0.sp is logged as a warning, and the text is still drawn with line height set to the size times
 * the clamped line spacing ratio.
 */
package app.ui.compose2

import android.util.Log
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastFilter
import app.ui.mapping.FontSizeMapper
import app.ui.search.FontSizeSearch
import kotlin.math.min

/**
 * Content of an auto-sizing text box: picks the largest font size that fits
 * the available space and draws the text with it.
 */
class AutoSizeTextContent(
    private val color: Color,
    private val style: TextStyle,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val alignment: Alignment,
    private val lineSpacingRatio: Float,
    private val suggestedFontSizes: List<TextUnit>,
    private val suggestedFontSizesStatus: SuggestedFontSizesStatus,
    private val text: AnnotatedString,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val inlineContent: Map<String, InlineTextContent>,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val minTextSize: TextUnit,
    private val maxTextSize: TextUnit,
    private val stepGranularityTextSize: TextUnit
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        val currentTextStyle = LocalTextStyle.current

        // An unspecified color or letter spacing and null font attributes fall back to the
        // matching field of style, so the explicit arguments win only when they are set.
        val mergedColor = color.takeIf { it.isSpecified } ?: style.color
        val mergedFontStyle = fontStyle ?: style.fontStyle
        val mergedFontWeight = fontWeight ?: style.fontWeight
        val mergedFontFamily = fontFamily ?: style.fontFamily
        val mergedLetterSpacing = letterSpacing.takeIf { it.isSpecified } ?: style.letterSpacing
        val mergedTextDecoration = textDecoration ?: style.textDecoration

        // Horizontal part of the box alignment decides the text alignment
        val textAlign = when (alignment) {
            // Only Alignment values equal to one of these nine map to a TextAlign; any other
            // Alignment gives TextAlign.Unspecified.
            Alignment.TopStart, Alignment.CenterStart, Alignment.BottomStart -> TextAlign.Start
            Alignment.TopCenter, Alignment.Center, Alignment.BottomCenter -> TextAlign.Center
            Alignment.TopEnd, Alignment.CenterEnd, Alignment.BottomEnd -> TextAlign.End
            else -> TextAlign.Unspecified
        }

        // Laying the style over LocalTextStyle keeps the ambient value for any field left
        // unspecified here, and fontSize and lineHeight are set only in the final copy passed to
        // Text.
        val mergedStyle = currentTextStyle.merge(
            style.copy(
                color = mergedColor,
                fontWeight = mergedFontWeight,
                fontStyle = mergedFontStyle,
                fontFamily = mergedFontFamily,
                letterSpacing = mergedLetterSpacing,
                textDecoration = mergedTextDecoration,
                textAlign = textAlign
            )
        )

        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val textMeasurer = rememberTextMeasurer()

        // NaN, infinite values and values below 1 become 1, so the line height never drops below
        // the font size: 0.8 gives 1, while 1.5 stays 1.5.
        val ratio = lineSpacingRatio.takeIf { it.isFinite() && it >= 1f } ?: 1f

        // A new predicate is built on each recomposition and is used as a remember key below, and
        // remember compares keys with equals to decide whether a cached search is reused.
        val fitPredicate = TextFitPredicate(
            boxScope,
            text,
            mergedStyle,
            ratio,
            maxLines,
            layoutDirection,
            softWrap,
            density,
            fontFamilyResolver,
            textMeasurer
        )

        // Keep only sp sizes, sorted, unless the list is already known to be valid
        val validSuggestedFontSizes = remember(suggestedFontSizes, suggestedFontSizesStatus) {
            // An empty list, or one with no sp entries, yields null, which sends the search to the
            // pixel range path; em and unspecified entries are dropped.
            if (suggestedFontSizesStatus != SuggestedFontSizesStatus.VALID) {
                suggestedFontSizes.takeIf { it.isNotEmpty() }
                    ?.fastFilter { it.isSp }
                    ?.takeIf { it.isNotEmpty() }
                    ?.sortedWith(FontSizeComparator(3))
            } else {
                // With status VALID the list is used as given, without filtering or sorting.
                suggestedFontSizes
            }
        }

        val suggestedFontSize = validSuggestedFontSizes?.let { sizes ->
            remember(sizes, fitPredicate) {
                // The search runs over list indices, and the mapper is given the list so that it
                // can turn an index into a size.
                FontSizeSearch.findLargestFitting(sizes.indices, FontSizeMapper(sizes, 1), fitPredicate)
            }
        }

        val fontSize = suggestedFontSize ?: run {
            val maxSize = DpSize(boxScope.maxWidth, boxScope.maxHeight)

            val maxTextSizePx = remember(density, maxTextSize, maxSize) {
                // Unspecified constraints give a zero size, which makes 0 the bound for every
                // later value.
                val intSize = if (maxSize != DpSize.Unspecified) {
                    with(density) { IntSize(maxSize.width.roundToPx(), maxSize.height.roundToPx()) }
                } else {
                    IntSize.Zero
                }
                // The upper bound starts at the shorter side of the box in px: for a 300×120 px
                // box it is 120.
                var maxPx = min(intSize.width, intSize.height)
                val specifiedMax = maxTextSize.takeIf { it.isSp }
                if (specifiedMax != null) {
                    // An sp maxTextSize can only lower this bound: with a 120 px box, a maximum of
                    // 40 px gives 40, while 200 px stays at 120.
                    maxPx = (if (specifiedMax.isUnspecified) 0 else with(density) { specifiedMax.roundToPx() })
                        .coerceIn(0..maxPx)
                }
                maxPx
            }

            val minTextSizePx = remember(density, minTextSize, maxTextSizePx) {
                minTextSize.takeIf { it.isSp }?.let {
                    // A non-sp minTextSize leaves the lower bound at 0; an sp value is clamped
                    // into 0..maxTextSizePx.
                    FontSizeSearch.roundToPx(it, density).coerceIn(0..maxTextSizePx)
                } ?: 0
            }

            val stepKeys = listOf(density, minTextSizePx, maxTextSizePx, stepGranularityTextSize)
            val stepGranularityTextSizePx = remember(stepKeys) {
                stepGranularityTextSize.takeIf { it.isSp }?.let {
                    // The step is at least 1 px and at most the width of the range, so min 10, max
                    // 40 and step 50 px give a step of 30. A non-sp step gives 1.
                    FontSizeSearch.roundToPx(it, density).coerceIn(1, maxOf(1, maxTextSizePx - minTextSizePx))
                } ?: 1
            }

            // The progression starts at the minimum and may skip the maximum: 10..40 step 30 holds
            // 10 and 40, but step 20 holds only 10 and 30.
            val fontSizeRange = remember(minTextSizePx, maxTextSizePx, stepGranularityTextSizePx) {
                (minTextSizePx..maxTextSizePx) step stepGranularityTextSizePx
            }

            remember(fontSizeRange, fitPredicate) {
                // Here the candidates are pixel values, and the mapper is built from density
                // rather than from a list.
                FontSizeSearch.findLargestFitting(fontSizeRange, FontSizeMapper(density, 2), fitPredicate)
            }
        }

        // A zero result is only logged and does not stop the Text below from being composed.
        if (fontSize == 0.sp) {
            Log.w(
                "AutoSizeText",
                "The text cannot be displayed. Please consider the following options:\n  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n  2. Decreasing the 'stepGranularityTextSize' value.\n  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\"."
            )
        }

        // The line height follows the chosen size: 20.sp with a ratio of 1.5 gives 30.sp.
        Text(
            text = text,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = mergedStyle.copy(fontSize = fontSize, lineHeight = fontSize * ratio)
        )
    }
}
