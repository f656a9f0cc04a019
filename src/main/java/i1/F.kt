// Compose's SpanStyle under its minified name: the type and SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow) with packed colours and text units; bit i of defaults set gives parameter i SpanStyle's default.
@file:JvmName("FKt")
package i1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * The alias and the function below share the name F, so a call F(...) with these arguments builds
 * a SpanStyle while F as a type reads as SpanStyle itself.
 */
typealias F = SpanStyle

/**
 * Each parameter i is defaulted by the mask 1 shl i, from 1 (color) up to 8192 (shadow); bits
 * above 8192 are never read. For example, defaults 129 (1 + 128) gives an unspecified colour and
 * letter spacing, and every other value is used as passed. With its bit clear, a nullable argument
 * passes through, null included. Color(x.toULong()) reads the Long's 64 bits as the colour value,
 * and the two text sizes go through u1.o_2. Defaulted colours become Color.Unspecified and
 * defaulted sizes TextUnit.Unspecified.
 */
fun F(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFamily: FontFamily?,
      fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
      localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int): SpanStyle = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else u1.o_2(fontSize),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    fontStyle = if (defaults and 8 != 0) null else fontStyle,
    fontSynthesis = if (defaults and 16 != 0) null else fontSynthesis,
    fontFamily = if (defaults and 32 != 0) null else fontFamily,
    fontFeatureSettings = if (defaults and 64 != 0) null else fontFeatureSettings,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else u1.o_2(letterSpacing),
    baselineShift = if (defaults and 256 != 0) null else baselineShift,
    textGeometricTransform = if (defaults and 512 != 0) null else textGeometricTransform,
    localeList = if (defaults and 1024 != 0) null else localeList,
    background = if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (defaults and 4096 != 0) null else textDecoration,
    shadow = if (defaults and 8192 != 0) null else shadow
)
