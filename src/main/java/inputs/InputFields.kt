// The duty status body's text field (components.InputField) and clip, in the compiled form.
package inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import app.state.runtime.call
import components.InputField

object InputFields {
    /**
     * Adds the shape clip after the elements already on modifier.
     */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * A labelled field of [value]: a change passes [onValueChange] when it keeps within [maxLength]
     * and matches [regex]; [trailing] (a composable) follows the field, sized by [height] and [cornerRadius]
     * (0 sizes keep InputField's defaults).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun inputField(
        value: String?, label: String, placeholder: String, onValueChange: Any, modifier: Modifier,
        p5: Any?, p6: Any?, p7: Any?, p8: Any?, maxLength: Int?, p10: Any?, regex: Regex?, trailing: Any?,
        p13: Any?, cornerRadius: Float, p15: Any?, p16: Any?, p17: Any?, isError: Boolean,
        height: Float, minHeight: Float, textSize: Any, spacing: Float, labelSize: Any,
        p24: Any?, p25: Any?, p26: Boolean, p27: Boolean, p28: Boolean, p29: Any?, p30: Boolean, p31: Any?, p32: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int,
    ) = composer.call {
        // The field takes the row's leftover width through weight(1f), so trailing keeps its own
        // size at the right, and both are centred vertically.
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            // A null value shows as an empty field. A null maxLength becomes Int.MAX_VALUE, so
            // there is no limit. Zero sizes take the fallbacks: a height of 0 gives 56.dp and a
            // height of 48 gives 48.dp, and a cornerRadius of 0 gives 12.dp. textSize and
            // labelSize are used only when they arrive as a TextUnit; anything else gives 16.sp
            // and 13.sp. onValueChange must be a one-argument function, and its result is
            // discarded. minHeight, spacing, the p-numbered arguments and the flag Ints are never
            // read.
            InputField(
                value = value.orEmpty(),
                onValueChange = { (onValueChange as (Any?) -> Any?).invoke(it) },
                label = label,
                placeholder = placeholder,
                modifier = Modifier.weight(1f),
                maxLength = maxLength ?: Int.MAX_VALUE,
                allowedRegex = regex,
                cornerRadius = if (cornerRadius == 0f) 12.dp else cornerRadius.dp,
                height = if (height == 0f) 56.dp else height.dp,
                labelFontSize = if (labelSize is TextUnit) labelSize else 13.sp,
                fontSize = if (textSize is TextUnit) textSize else 16.sp,
                isError = isError,
            )
            (trailing as (@Composable () -> Unit)?)?.invoke()
        }
    }
}
