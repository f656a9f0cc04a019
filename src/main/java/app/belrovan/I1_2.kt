// material's Text under its minified holder: b a String, c an AnnotatedString; a [defaults] bit keeps that parameter's default (values come packed).
package app.belrovan

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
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
import app.state.runtime.textUnitBits

/**
 * Compiled Text calls arrive with colours and text units packed into Long values, objects as
 * nullable references, and a defaults mask. Each b or c decodes these and invokes material's Text
 * inside composer.call. packedColor and packedTextUnit unpack the Long values. isDefault, given a
 * parameter's position counting text as 0, substitutes the library default for that argument.
 */
object I1_2 {
    /**
     * text is declared nullable but is forced with !!. A null text therefore throws
     * NullPointerException before Text is reached.
     */
    @JvmStatic fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = composer.call {
        // Arguments follow Text's own order, so the isDefault indexes match positions: 1 modifier,
        // 2 colour, 3 font size, 7 letter spacing, 10 line height, 11 overflow, 12 softWrap, 13
        // maxLines, 14 minLines, 16 style. softWrap becomes true whenever index 12 is marked,
        // whatever was passed. maxLines falls back to Int.MAX_VALUE, meaning no limit, and
        // minLines to 1. A null modifier or style falls back to its default even when unmarked.
        // fontStyle, fontWeight, fontFamily, textDecoration and textAlign pass through, with null
        // leaving Text's own default.
        Text(
            text!!,
            if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            if (defaults.isDefault(2)) Color.Unspecified else packedColor(color),
            if (defaults.isDefault(3)) TextUnit.Unspecified else packedTextUnit(fontSize),
            fontStyle, fontWeight, fontFamily,
            if (defaults.isDefault(7)) TextUnit.Unspecified else packedTextUnit(letterSpacing),
            textDecoration, textAlign,
            if (defaults.isDefault(10)) TextUnit.Unspecified else packedTextUnit(lineHeight),
            if (defaults.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap || defaults.isDefault(12),
            if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            if (defaults.isDefault(14)) 1 else minLines,
            onTextLayout ?: {},
            if (defaults.isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }

    /** b with the colour as a Color (the app palette's slots). */
    @JvmStatic fun b(
        text: String?, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** b with the font size as a TextUnit (UiUtils.dpToTextSize's, as Kotlin sees it). */
    @JvmStatic fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = b(
        text, modifier, color, textUnitBits(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /**
     * This variant does the same decoding for an AnnotatedString. Here text is non-nullable, so
     * nothing is forced. The inserted inlineContent parameter sits at position 15, which moves
     * onTextLayout to 16 and style to 17.
     */
    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // A null inlineContent becomes an empty map, so no inline placeholders are replaced. A
        // null onTextLayout becomes a no-op. For example, marking index 11 yields
        // TextOverflow.Clip whatever overflow holds. Marking index 17 or passing a null style
        // takes LocalTextStyle.current.
        Text(
            text,
            if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            if (defaults.isDefault(2)) Color.Unspecified else packedColor(color),
            if (defaults.isDefault(3)) TextUnit.Unspecified else packedTextUnit(fontSize),
            fontStyle, fontWeight, fontFamily,
            if (defaults.isDefault(7)) TextUnit.Unspecified else packedTextUnit(letterSpacing),
            textDecoration, textAlign,
            if (defaults.isDefault(10)) TextUnit.Unspecified else packedTextUnit(lineHeight),
            if (defaults.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap || defaults.isDefault(12),
            if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            if (defaults.isDefault(14)) 1 else minLines,
            inlineContent ?: emptyMap(),
            onTextLayout ?: {},
            if (defaults.isDefault(17) || style == null) LocalTextStyle.current else style,
        )
    }
}
