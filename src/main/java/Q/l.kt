// Compose's BasicTextField under its minified name: a for a String value, b for a TextFieldValue; bit i of defaults set gives parameter i BasicTextField's default.
package Q

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.state.runtime.call

object l {
    /**
     * Each bit of defaults set replaces one argument with BasicTextField's default, and each
     * argument whose bit is clear is used as given; a clear bit on a nullable parameter with a
     * null value throws NullPointerException from the !!. Bits 1 and 2 are never tested, so value
     * and onValueChange are always used. For example, defaults = 4 or 8 = 12 gives Modifier and
     * enabled = true, with the rest taken from the arguments. The maxLines default reads the
     * singleLine argument as passed: true gives 1, false gives Int.MAX_VALUE.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
                     keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
                     visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?,
                     cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.call {
            // The function casts are unchecked, so onValueChange, onTextLayout or decorationBox
            // with other argument types fail only when the field calls them. The onTextLayout
            // default is a lambda that ignores the layout, and the decorationBox default just
            // draws the inner field.
            BasicTextField(
                value,
                onValueChange as (String) -> Unit,
                if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) true else enabled,
                if (defaults and 16 != 0) false else readOnly,
                if (defaults and 32 != 0) TextStyle.Default else textStyle!!,
                if (defaults and 64 != 0) KeyboardOptions.Default else keyboardOptions!!,
                if (defaults and 128 != 0) KeyboardActions.Default else keyboardActions!!,
                if (defaults and 256 != 0) false else singleLine,
                if (defaults and 512 != 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                if (defaults and 1024 != 0) 1 else minLines,
                if (defaults and 2048 != 0) VisualTransformation.None else visualTransformation!!,
                if (defaults and 4096 != 0) { _: TextLayoutResult -> } else onTextLayout as (TextLayoutResult) -> Unit,
                if (defaults and 8192 != 0) null else interactionSource,
                if (defaults and 16384 != 0) SolidColor(Color.Black) else cursorBrush!!,
                if (defaults and 32768 != 0) { inner -> inner() } else decorationBox as @Composable (@Composable () -> Unit) -> Unit
            )
        }

    /**
     * Unlike a, b takes no defaults mask, so every argument is used as given; only onTextLayout
     * may be null, and a null becomes a lambda that ignores the layout.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle,
                     keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
                     visualTransformation: VisualTransformation, onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?,
                     cursorBrush: Brush, decorationBox: Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int) =
        composer.call {
            // This is the TextFieldValue overload, so onValueChange must accept a TextFieldValue,
            // and decorationBox must be a composable that takes the inner field.
            BasicTextField(
                value, onValueChange as (TextFieldValue) -> Unit, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation,
                if (onTextLayout == null) { _: TextLayoutResult -> } else onTextLayout as (TextLayoutResult) -> Unit,
                interactionSource, cursorBrush, decorationBox as @Composable (@Composable () -> Unit) -> Unit
            )
        }
}
