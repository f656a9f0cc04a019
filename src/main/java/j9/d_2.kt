// The R8-merged static holder j9.d_2: Modifier.clip, a theme attribute, path data parsing, a key code, a size in dp, the app's AutoSizeText as compiled callers call it (packed colours and text units, default mask: the first commit's TextLayoutContent2), and its labelled text input.
package j9

import android.content.Context
import android.graphics.Path
import android.util.TypedValue
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.core.graphics.PathParser
import app.state.runtime.a
import app.state.runtime.j
import app.state.runtime.value
import app.ui.compose2.TextLayoutContent2
import app.ui.compose2.SuggestedFontSizesStatus
import com.google.android.material.resources.MaterialAttributes

object d_2 {
    /** The app's AutoSizeText with a String: d_2.b with no inline content (parameter 18 of b). */
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Long, suggestedFontSizes: List<*>?, suggestedFontSizesStatus: SuggestedFontSizesStatus?,
        stepGranularityTextSize: Long, minTextSize: Long, maxTextSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, alignment: Alignment?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, lineSpacingRatio: Float,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = b(
        AnnotatedString(text), modifier, color, suggestedFontSizes, suggestedFontSizesStatus, stepGranularityTextSize, minTextSize,
        maxTextSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, alignment, overflow, softWrap, maxLines, minLines,
        null, onTextLayout, style, lineSpacingRatio, composer, changed, changed1, changed2,
        (default and 0x3ffff) or (1 shl 18) or ((default and 0x1c0000) shl 1),
    )

    /** The app's AutoSizeText, each parameter whose bit is set in [default] at its own default. */
    @JvmStatic
    fun b(
        text: AnnotatedString, modifier: Modifier?, color: Long, suggestedFontSizes: List<*>?, suggestedFontSizesStatus: SuggestedFontSizesStatus?,
        stepGranularityTextSize: Long, minTextSize: Long, maxTextSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, alignment: Alignment?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: TextStyle?,
        lineSpacingRatio: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Drawn at the largest font size that fits the space it is given, from the suggested sizes when there are
        // any, else searched between minTextSize and maxTextSize in steps: the first commit's TextLayoutContent2 (the box).
        val textStyle = if (given(20)) style!! else composer.j(androidx.compose.material3.LocalTextStyle)
        TextLayoutContent2(
            if (given(1)) modifier!! else Modifier,
            if (given(13)) alignment!! else Alignment.TopStart,
            if (given(2)) color else Color.Unspecified.a,
            textStyle,
            if (given(8)) fontStyle else null,
            if (given(9)) fontWeight else null,
            if (given(10)) fontFamily else null,
            if (given(11)) letterSpacing else TextUnit.Unspecified.a,
            if (given(12)) textDecoration else null,
            if (given(21)) lineSpacingRatio else textStyle.lineHeight.value / textStyle.fontSize.value,
            if (given(3)) suggestedFontSizes else emptyList<TextUnit>(),
            (if (given(4)) suggestedFontSizesStatus else null) ?: SuggestedFontSizesStatus.UNKNOWN,
            text,
            if (given(14)) overflow else 1,
            if (given(15)) softWrap else true,
            if (given(16)) maxLines else Int.MAX_VALUE,
            if (given(17)) minLines else 1,
            if (given(18)) inlineContent else emptyMap<String, InlineTextContent>(),
            if (given(19)) onTextLayout else { _: TextLayoutResult -> },
            if (given(6)) minTextSize else TextUnit.Unspecified.a,
            if (given(7)) maxTextSize else TextUnit.Unspecified.a,
            if (given(5)) stepGranularityTextSize else TextUnit.Unspecified.a,
        ).invoke(composer, 0)
    }

    /** Key(nativeKeyCode), packed. */
    @JvmStatic
    fun f(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    /** PathParser.PathDataNode.nodesToPath. */
    @JvmStatic
    fun L(nodes: Array<PathParser.PathDataNode>, path: Path) = PathParser.nodesToPath(nodes, path)

    /** Modifier.clip. */
    @JvmStatic
    fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** MaterialAttributes.resolve: the theme's value of [attr], or null. */
    @JvmStatic
    fun Q(context: Context, attr: Int): TypedValue? = MaterialAttributes.resolve(context, attr)

    /** PathParser.createNodesFromPathData. */
    @JvmStatic
    fun u(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)!!

    /** A size the layout measured in pixels, in dp (utils.pxToDp), as its Float. */
    @JvmStatic
    fun X(px: Int, composer: Composer): Float = composer.value { utils.pxToDp(px) }.value

    /** The app's labelled text input (inputs.TextFields.InputField, the screens' AppTextField) as the DVIR form calls it: font size, keyboard options and actions at their defaults where the call passes none. */
    @JvmStatic
    fun g(
        value: String, label: String, placeholder: String, onValueChange: Any?, modifier: Modifier?, p5: Any?,
        keyboardOptions: Any?, p7: Any?, p8: Any?, p9: Any?, fontSize: Int?, regex: Regex?,
        trailingIcon: Any?, leadingIcon: Any?, p14: Float, p15: Any?, p16: Any?, p17: Any?, p18: Boolean, p19: Float, p20: Float,
        p21: Long, p22: Float, p23: Long, p24: Any?, keyboardActions: Any?, p26: Boolean, p27: Boolean, p28: Boolean,
        p29: Any?, singleLine: Boolean, p31: Any?, p32: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int,
    ) = inputs.TextFields.InputField(
        value, label, placeholder, onValueChange, modifier ?: Modifier, p5,
        keyboardOptions as? androidx.compose.foundation.text.KeyboardOptions ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        p7, p8, p9, fontSize ?: 16, regex, trailingIcon, leadingIcon, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24,
        keyboardActions as? androidx.compose.foundation.text.KeyboardActions ?: androidx.compose.foundation.text.KeyboardActions.Default,
        p26, p27, p28, p29, singleLine, p31, p32, composer, changed, changed1, changed2, changed3, defaults, defaults1,
    )
}
