/*
 * Adapts AutoSizeTextContent to the untyped three-argument function form used as box content. The
 * constructor unpacks the colour, letter spacing, overflow and text sizes from their packed Long
 * and Int forms. This happens once per instance, not on every composition, so each call only runs
 * the prepared content.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.state.runtime.call
import app.state.runtime.packedColor
import app.state.runtime.packedTextUnit
import app.state.runtime.textOverflow

/**
 * The auto-size text's box content as TextLayoutContent2 builds it (colour, text units and
 * overflow packed): the first commit's AutoSizeTextContent in the box's scope.
 */
class TextLayoutBody(
    color: Long, style: TextStyle, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, alignment: Alignment, lineSpacingRatio: Float,
    suggestedFontSizes: List<TextUnit>, suggestedFontSizesStatus: SuggestedFontSizesStatus, text: AnnotatedString,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>,
    onTextLayout: (TextLayoutResult) -> Unit, minTextSize: Long, maxTextSize: Long, stepGranularityTextSize: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * fontStyle arrives as Any? and is cast here, so a value that is neither a FontStyle nor null
     * throws ClassCastException when the object is built.
     */
    private val content = AutoSizeTextContent(
        packedColor(color), style, fontStyle as FontStyle?, fontWeight, fontFamily, packedTextUnit(letterSpacing), textDecoration,
        alignment, lineSpacingRatio, suggestedFontSizes, suggestedFontSizesStatus, text, textOverflow(overflow), softWrap,
        maxLines, minLines, inlineContent, onTextLayout, packedTextUnit(minTextSize), packedTextUnit(maxTextSize),
        packedTextUnit(stepGranularityTextSize),
    )

    /**
     * p1 is cast to the box's scope and p2 to the composer, and the content runs through the
     * composer's call helper.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as Composer).call { content(p1 as BoxWithConstraintsScope) }
        // Function3 must return a value, so Unit is returned.
        return Unit
    }
}
