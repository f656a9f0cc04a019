// Compose's SpanStyle as its saver restores it, under the readable name compiled code gives it.
package app.codec

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * Names the same class as F. The builder below shares this name and is used when its thirteen
 * arguments are passed.
 */
typealias SpanStyle = androidx.compose.ui.text.SpanStyle

/**
 * Passes its arguments in the order of SpanStyle's constructor, with null in the sixth slot, font
 * family. Every span built here therefore has no font family, while the other thirteen values go
 * through unchanged.
 */
fun SpanStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFeatureSettings: String?,
    letterSpacing: TextUnit, baselineShift: BaselineShift?, geometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?,
): SpanStyle = androidx.compose.ui.text.SpanStyle(
    color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList,
    background, textDecoration, shadow,
)
