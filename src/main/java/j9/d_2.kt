// The R8-merged static holder j9.d_2: Modifier.clip, a theme attribute, path data parsing, a key code, a size in dp, the app's AutoSizeText as compiled callers call it (packed colours and text units, default mask), and its labelled text input.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.core.graphics.PathParser
import app.state.runtime.call
import app.state.runtime.packedColor
import app.state.runtime.packedTextUnit
import app.state.runtime.value
import app.ui.compose2.AutoSizeText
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

    /** The app's AutoSizeText (app.ui.compose2), each parameter whose bit is set in [default] at its own default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: AnnotatedString, modifier: Modifier?, color: Long, suggestedFontSizes: List<*>?, suggestedFontSizesStatus: SuggestedFontSizesStatus?,
        stepGranularityTextSize: Long, minTextSize: Long, maxTextSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, alignment: Alignment?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: TextStyle?,
        lineSpacingRatio: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.call {
            val textStyle = if (given(20)) style!! else androidx.compose.material3.LocalTextStyle.current
            AutoSizeText(
                text,
                if (given(1)) modifier!! else Modifier,
                if (given(2)) packedColor(color) else Color.Unspecified,
                if (given(3)) suggestedFontSizes as List<TextUnit> else emptyList(),
                if (given(4)) suggestedFontSizesStatus else null,
                if (given(5)) packedTextUnit(stepGranularityTextSize) else TextUnit.Unspecified,
                if (given(6)) packedTextUnit(minTextSize) else TextUnit.Unspecified,
                if (given(7)) packedTextUnit(maxTextSize) else TextUnit.Unspecified,
                if (given(8)) fontStyle else null,
                if (given(9)) fontWeight else null,
                if (given(10)) fontFamily else null,
                if (given(11)) packedTextUnit(letterSpacing) else TextUnit.Unspecified,
                if (given(12)) textDecoration else null,
                if (given(13)) alignment!! else Alignment.TopStart,
                if (given(14)) textOverflow(overflow) else TextOverflow.Clip,
                if (given(15)) softWrap else true,
                if (given(16)) maxLines else Int.MAX_VALUE,
                if (given(17)) minLines else 1,
                if (given(18)) inlineContent as Map<String, InlineTextContent> else emptyMap(),
                if (given(19)) onTextLayout as (TextLayoutResult) -> Unit else { _ -> },
                textStyle,
                if (given(21)) lineSpacingRatio else textStyle.lineHeight.value / textStyle.fontSize.value,
            )
        }
    }

    /** The TextOverflow whose value compiled code passes raw. */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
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
    fun u(pathData: String): Array<PathParser.PathDataNode>? = PathParser.createNodesFromPathData(pathData)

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
