package app.codec

import app.errors.Errors
import app.events.Event
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight
import app.func.UnaryLambda
import app.graphics.ColorValue
import app.graphics.Shadow
import app.locale.LocaleList
import app.semantics.SemanticsMarks
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver
import app.style.BaselineShift
import app.style.GeometricTransform
import app.style.Hyphens
import app.style.LineBreak
import app.style.LineHeightStyle
import app.style.Linearity
import app.font.TextAlignValue
import app.font.TextDecorationValue
import app.style.TextDirectionValue
import app.brush.TextIndent
import app.style.TextMotion
import app.unit.TextUnitValue
import app.unit.UnitContext

/**
 * A group of single-argument lambdas; [kind] selects which one [invoke] runs.
 * Kinds 0 to 6 restore saved text values, the rest are semantics and no-op callbacks.
 */
class ValueDecoder(val kind: Int) : UnaryLambda {

    /**
     * Ignores context and fixes kind at 25, so every invoke on an instance built this way ends in
     * the throw of branch 25.
     */
    constructor(context: UnitContext) : this(25)

    /**
     * Dispatches on kind. Each branch first casts the argument to the type that branch expects, so
     * a value of the wrong type fails with a cast exception before any work is done. Kinds 0 to 6
     * return a rebuilt object, kind 25 always throws, and every other kind returns Unit after any
     * side effect on the argument.
     */
    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                // A null argument passes the nullable cast and then fails at the !!, so this
                // branch never builds an annotation from null.
                val text = (any as String?)!!
                return VerbatimAnnotation(text)
            }
            1 -> {
                // The list is read by position: index 0 holds the url and index 1 holds the saved
                // link styles.
                val list = any as List<Any?>
                val url = (list[0] as String?)!!
                val stylesValue = list[1]
                // Both false and null at index 1 mean no styles. Any other value is handed to the
                // linkStyles restorer, so styles is null only in the absent case.
                val styles = if (stylesValue == false || stylesValue == null) null
                else (Savers.linkStyles.restore as UnaryLambda).invoke(stylesValue) as LinkStyles
                return UrlLink(url, styles)
            }
            2 -> {
                // The list is read by position: indexes 0 to 8 are align, direction, line height,
                // indent, platform style, line height style, line break, hyphens and motion.
                val list = any as List<Any?>
                val textAlign = (list[0] as TextAlignValue?)!!
                val textDirection = (list[1] as TextDirectionValue?)!!
                val lineHeightValue = list[2]
                // Line height is required. A null slot throws at the !!, and unlike the optional
                // slots a false value is not treated as absent but is passed to the textUnit
                // restorer.
                val lineHeight = (if (lineHeightValue != null) Savers.textUnit.restore.invoke(lineHeightValue) as TextUnitValue else null)!!
                val indentValue = list[3]
                // Indent is optional: false or null gives a null indent, and any other value is
                // restored with Savers.textIndent.
                val textIndent = if (indentValue == false || indentValue == null) null
                else (Savers.textIndent.restore as UnaryLambda).invoke(indentValue) as TextIndent
                val platformValue = list[4]
                // This slot uses the restorer from PlatformSavers rather than Savers, as do the
                // line break and motion slots below.
                val platformStyle = if (platformValue == false || platformValue == null) null
                else (PlatformSavers.platformParagraphStyle.restore as UnaryLambda).invoke(platformValue) as PlatformParagraphStyle
                val lineHeightStyleValue = list[5]
                val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null
                else (Savers.lineHeightStyle.restore as UnaryLambda).invoke(lineHeightStyleValue) as LineHeightStyle
                val lineBreakValue = list[6]
                // Line break treats false and null as absent, but the !! then makes absence an
                // exception, so this slot must hold a restorable value.
                val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null
                else (PlatformSavers.lineBreak.restore as UnaryLambda).invoke(lineBreakValue) as LineBreak)!!
                // Hyphens is stored as the object itself, so it is cast rather than restored.
                val hyphens = (list[7] as Hyphens?)!!
                val textMotionValue = list[8]
                val textMotion = if (textMotionValue == false || textMotionValue == null) null
                else (PlatformSavers.textMotion.restore as UnaryLambda).invoke(textMotionValue) as TextMotion
                return ParagraphStyle(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    textMotion
                )
            }
            3 -> {
                // The list is read by position. Index 5 is skipped by this branch, and indexes 0
                // to 4 and 6 to 13 are used.
                val list = any as List<Any?>
                val colorValue = list[0]
                // Color is required. A null slot throws at the !! after ColorRestorer is skipped.
                val color = (if (colorValue != null) ColorRestorer.instance.invoke(colorValue) as ColorValue else null)!!
                val fontSizeValue = list[1]
                // This one restorer is reused for font size here and for letter spacing below.
                // Both of those slots are required and throw on null.
                val restoreTextUnit = Savers.textUnit.restore
                val fontSize = (if (fontSizeValue != null) restoreTextUnit.invoke(fontSizeValue) as TextUnitValue else null)!!
                val fontWeightValue = list[2]
                val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                else (Savers.fontWeight.restore as UnaryLambda).invoke(fontWeightValue) as FontWeight
                // Font style, synthesis and feature settings are cast directly. Null is allowed,
                // but a false marker in these slots would fail the cast.
                val fontStyle = list[3] as FontStyle?
                val fontSynthesis = list[4] as FontSynthesis?
                val fontFeatureSettings = list[6] as String?
                val letterSpacingValue = list[7]
                val letterSpacing = (if (letterSpacingValue != null) restoreTextUnit.invoke(letterSpacingValue) as TextUnitValue else null)!!
                val baselineShiftValue = list[8]
                val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
                else (Savers.baselineShift.restore as UnaryLambda).invoke(baselineShiftValue) as BaselineShift
                val transformValue = list[9]
                val geometricTransform = if (transformValue == false || transformValue == null) null
                else (Savers.geometricTransform.restore as UnaryLambda).invoke(transformValue) as GeometricTransform
                val localeListValue = list[10]
                val localeList = if (localeListValue == false || localeListValue == null) null
                else (Savers.localeList.restore as UnaryLambda).invoke(localeListValue) as LocaleList
                val backgroundValue = list[11]
                // Background is required in the same way as color: null throws rather than
                // producing a default.
                val background = (if (backgroundValue != null) ColorRestorer.instance.invoke(backgroundValue) as ColorValue else null)!!
                val decorationValue = list[12]
                val textDecoration = if (decorationValue == false || decorationValue == null) null
                else (Savers.textDecoration.restore as UnaryLambda).invoke(decorationValue) as TextDecorationValue
                val shadowValue = list[13]
                val shadow = if (shadowValue == false || shadowValue == null) null
                else (Savers.shadow.restore as UnaryLambda).invoke(shadowValue) as Shadow
                // The first five arguments are positional and the rest are named, so the values go
                // to the matching parameters whatever order follows.
                return SpanStyle(
                    color,
                    fontSize,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    fontFeatureSettings = fontFeatureSettings,
                    letterSpacing = letterSpacing,
                    baselineShift = baselineShift,
                    geometricTransform = geometricTransform,
                    localeList = localeList,
                    background = background,
                    textDecoration = textDecoration,
                    shadow = shadow
                )
            }
            4 -> {
                val list = any as List<Any>
                // Padding is required, so a null at index 0 throws.
                val includeFontPadding = (list[0] as Boolean?)!!
                (list[1] as EmojiMatch?)!!
                return PlatformParagraphStyle(includeFontPadding)
            }
            5 -> {
                // The argument must be a boxed Int. For example, a saved 2 yields LineBreak(2),
                // while null or any other type throws.
                val value = any as Int
                return LineBreak(value)
            }
            6 -> {
                val list = any as List<Any>
                // Both slots are required. A null in either one throws at its !!.
                val linearity = (list[0] as Linearity?)!!
                val subpixelPositioning = (list[1] as Boolean?)!!
                return TextMotion(linearity, subpixelPositioning)
            }
            7 -> {
                // Kinds 7 to 11 each set one fixed content description on the receiver and return
                // Unit, so the caller gets no value back.
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "previous")
                return Unit
            }
            8 -> {
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "Main")
                return Unit
            }
            9 -> {
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "Logs")
                return Unit
            }
            10 -> {
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "DVIR")
                return Unit
            }
            11 -> {
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "next")
                return Unit
            }
            12 -> {
                val receiver = any as SemanticsReceiver
                // Instead of a description, this kind applies SemanticsMarks.mark to the receiver.
                SemanticsMarks.mark(receiver)
                return Unit
            }
            13, 14, 15, 16, 17, 18 -> {
                // Kinds 13 to 18 only check that the argument is a String and then do nothing. A
                // non-String argument still throws.
                any as String
                return Unit
            }
            19, 20 -> {
                // Kinds 19 and 20 share one label, as do 21 and 22 below, so both kinds in a pair
                // act the same way.
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "Trailer defects plus")
                return Unit
            }
            21, 22 -> {
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "Truck defects plus")
                return Unit
            }
            23 -> {
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "Truck defects tab")
                return Unit
            }
            24 -> {
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "Trailer defects tab")
                return Unit
            }
            // Throws for every argument, including null, because the cast checks of the other
            // branches are not reached.
            25 -> throw Errors.unsupported(any)
            26 -> {
                // These branches only check the argument type, Boolean here and Event for kind 27,
                // and then return Unit.
                any as Boolean
                return Unit
            }
            27 -> {
                any as Event
                return Unit
            }
            28 -> {
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "driver_signature_clear")
                return Unit
            }
            else -> {
                // Handles every kind not listed above, including 29 and higher and any negative
                // value, by setting the mechanic signature description.
                val receiver = any as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, "Mechanic signature")
                return Unit
            }
        }
    }
}
