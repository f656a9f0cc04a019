// The app's text and input components under the holder the home body's compiled code names: a size in pixels as dp, a text
// (material's Text) and a labelled input field (AppTextField). Their compiled bodies are not in the tree; the parameters
// the callers leave at their defaults (the unnamed ones) are not read.
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.belrovan.I1_2
import app.compose.common.AppTextField
import app.state.runtime.call
import app.state.runtime.value

object Components {
    @JvmStatic fun toDp(px: Int, composer: Composer): Float = composer.value { with(LocalDensity.current) { px.toDp().value } }

    /** material's Text of [text]; a [defaults] bit keeps that parameter's default. */
    @JvmStatic fun styledText(
        text: String, modifier: Modifier?, color: Long, p3: Any?, p4: Any?, p5: Long, p6: Long, p7: Long, p8: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, p11: Long, p12: Any?, p13: Any?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, p18: Any?, p19: Any?, p20: Float, composer: Composer, changed: Int, changed1: Int,
        changed2: Int, defaults: Int,
    ) {
        // I1_2.b's default bits: modifier 1, color 2, font size 3, letter spacing 7, line height 10, overflow 11,
        // soft wrap 12, max lines 13, min lines 14, style 16
        var textDefaults = (1 shl 3) or (1 shl 7) or (1 shl 10) or (1 shl 16)
        for ((from, to) in listOf(1 to 1, 2 to 2, 14 to 11, 15 to 12, 16 to 13, 17 to 14)) {
            if (defaults and (1 shl from) != 0) textDefaults = textDefaults or (1 shl to)
        }
        I1_2.b(
            text, modifier, color, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, overflow, softWrap, maxLines, minLines,
            null, null, composer, 0, 0, textDefaults,
        )
    }

    /** AppTextField of [value] with its label and placeholder, [filter] checking each change. */
    @JvmStatic fun inputField(
        value: String, label: String, placeholder: String, onValueChange: (String) -> Unit, modifier: Modifier?,
        textModifier: Modifier?, p6: Any?, p7: Any?, p8: Any?, maxLength: Int?, p10: Any?, filter: Regex?, p12: Any?,
        keyboardOptions: KeyboardOptions?, p14: Float, p15: Any?, p16: Any?, p17: Any?, p18: Boolean, p19: Float, p20: Float,
        p21: Long, p22: Float, p23: Long, p24: Any?, p25: Any?, p26: Boolean, p27: Boolean, p28: Boolean,
        contentPadding: PaddingValues?, p30: Boolean, p31: Any?, p32: Any?, composer: Composer, changed: Int, changed1: Int,
        changed2: Int, changed3: Int, defaults: Int, defaults1: Int,
    ) = composer.call {
        AppTextField(
            value = value, label = label, placeholder = placeholder,
            onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
            modifier = (modifier ?: Modifier).then(textModifier ?: Modifier),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, regex = filter,
        )
    }
}
