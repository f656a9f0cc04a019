// Compose's TextStyle under its minified name; `O_2(...)` is R8's short form of its constructor (the values the emitted code passes, packed, with the default mask of the full constructor).
package app.codec

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

typealias O_2 = TextStyle

/**
 * TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, fontFeatureSettings, letterSpacing, textAlign,
 * lineHeight): bit i of [mask] set means the full constructor's parameter i takes its default (color 0,
 * fontSize 1, fontWeight 2, fontStyle 3, fontFamily 5, fontFeatureSettings 6, letterSpacing 7, textAlign 15,
 * lineHeight 17).
 */
@JvmName("O_2")
fun O_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int
): TextStyle = TextStyle(
    color = if (mask and 0x1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 0x2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask and 0x4 != 0) null else fontWeight,
    fontStyle = if (mask and 0x8 != 0) null else fontStyle,
    fontFamily = if (mask and 0x20 != 0) null else fontFamily,
    fontFeatureSettings = if (mask and 0x40 != 0) null else fontFeatureSettings,
    letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified else textAlign(textAlign),
    lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else textUnit(lineHeight),
)

/** The same with the font size as a TextUnit. */
@JvmName("O_2TextUnit")
fun O_2(
    color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int
): TextStyle = O_2(color, app.state.runtime.textUnitBits(fontSize), fontWeight, fontStyle, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight, mask)

/** The same with the colour as a Color and the font size and line height as TextUnits (the home's feedback banner). */
@JvmName("O_2Units")
fun O_2(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, textAlign: Int, lineHeight: TextUnit, mask: Int
): TextStyle = O_2(color.value.toLong(), fontSize, fontWeight, fontStyle, fontFamily, fontFeatureSettings, letterSpacing, textAlign, app.state.runtime.textUnitBits(lineHeight), mask)

/** A TextUnit from its packed form: the type in bits 32-39 (1 sp, 2 em, 0 unspecified), the value's float bits below. */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xff_0000_0000L) {
    0x1_0000_0000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x2_0000_0000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/** A TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; anything else unspecified). */
internal fun textAlign(value: Int): TextAlign = TextAlign.values().getOrNull(value - 1) ?: TextAlign.Unspecified

/**
 * TextStyle.copy in R8's static form (`O_2.a(style, ...)`): [style] with its colour, font size, weight, style, letter
 * spacing, alignment and line height replaced where their bit in [mask] is clear (the bits of copy's own parameters:
 * color 0, fontSize 1, fontWeight 2, fontStyle 3, letterSpacing 7, textAlign 15, lineHeight 17).
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, p5: Any?, p6: Any?,
    letterSpacing: Long, p8: Any?, textAlign: Int, lineHeight: Long, p11: Any?, p12: Any?, mask: Int
): TextStyle = style.copy(
    color = if (mask and 0x1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 0x2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
    fontStyle = if (mask and 0x8 != 0) style.fontStyle else fontStyle,
    letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else textUnit(letterSpacing),
    textAlign = if (mask and 0x8000 != 0) style.textAlign else textAlign(textAlign),
    lineHeight = if (mask and 0x20000 != 0) style.lineHeight else textUnit(lineHeight),
)

/** The same with the colour as a Color (the app's theme colours) and the font size and line height packed. */
@JvmName("O_2Color")
fun O_2(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int
): TextStyle = O_2(color.value.toLong(), fontSize, fontWeight, fontStyle, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight, mask)
