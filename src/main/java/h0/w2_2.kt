// material3's Text under its minified holder: a ProvideTextStyle, b Text of a String, c of an AnnotatedString; a [defaults] bit keeps that parameter's default (values come packed).
package h0

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.packedColor
import app.state.runtime.packedTextUnit
import app.state.runtime.textOverflow

/**
 * Holds a, the two b overloads (the colour as a packed Long or as a Color) and c. Both b forms end
 * in the same Text call.
 */
object w2_2 {
    /** ProvideTextStyle(value, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.call { ProvideTextStyle(value, content as @Composable () -> Unit) }

    /**
     * Each isDefault index is the parameter's position: text 0, modifier 1, color 2, fontSize 3,
     * letterSpacing 7, lineHeight 10, overflow 11, softWrap 12, maxLines 13, minLines 14, style
     * 16. The bits for fontStyle, fontWeight, fontFamily, textDecoration, textAlign and
     * onTextLayout (4, 5, 6, 8, 9, 15) are never checked, so those values pass as given, null
     * included. The changed and changed1 flags are not read. A null text throws at !!.
     */
    @JvmStatic fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = composer.call {
        // A set bit replaces the passed value with Text's own default. For example, bit 13 gives
        // unbounded lines (Int.MAX_VALUE) and bit 14 gives at least one line. softWrap is ORed
        // with its bit, so a passed false holds only while bit 12 is clear; with the bit set the
        // field wraps whatever was passed. A null style also falls back to LocalTextStyle.current,
        // the same as its bit.
        Text(
            text = text!!,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else packedColor(color),
            fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else packedTextUnit(fontSize),
            fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
            letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else packedTextUnit(letterSpacing),
            textDecoration = textDecoration, textAlign = textAlign,
            lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else packedTextUnit(lineHeight),
            overflow = if (defaults.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = softWrap || defaults.isDefault(12),
            maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(14)) 1 else minLines,
            onTextLayout = onTextLayout,
            style = if (defaults.isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }

    /** b with the colour as a Color (AppColors' slots). */
    @JvmStatic fun b(
        text: String?, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = b(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Follows b's layout but adds inlineContent at position 15. This pushes onTextLayout to 16 and
     * style to 17, so style's default bit here is 17, not 16. The text is a non-null
     * AnnotatedString, so there is no !! check. The changed and changed1 flags are not read.
     */
    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // Unlike b, this body fills the two nullable extras itself. A null inlineContent becomes
        // an empty map. A null onTextLayout becomes a lambda that does nothing, so the
        // AnnotatedString overload always receives a callback. Every other argument follows the
        // same bit rules as b, so one defaults mask means the same thing to both, apart from the
        // last index.
        Text(
            text = text,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else packedColor(color),
            fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else packedTextUnit(fontSize),
            fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
            letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else packedTextUnit(letterSpacing),
            textDecoration = textDecoration, textAlign = textAlign,
            lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else packedTextUnit(lineHeight),
            overflow = if (defaults.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = softWrap || defaults.isDefault(12),
            maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(14)) 1 else minLines,
            inlineContent = inlineContent ?: emptyMap(),
            onTextLayout = onTextLayout ?: {},
            style = if (defaults.isDefault(17) || style == null) LocalTextStyle.current else style,
        )
    }
}
