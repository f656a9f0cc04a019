/*
 * Turns the compiled call's long positional argument list into a named AppTextField call. It casts
 * the untyped change callback and the two icon slots into Kotlin function types, which slot does
 * by wrapping a (Composer, Int) function in a composable lambda.
 */
package inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.common.AppTextField
import app.state.runtime.call

/** The app's labelled text input as compiled code calls it (TextFields.InputField): the screens' AppTextField, the arguments it has no use for left out. */
@Suppress("UNCHECKED_CAST")
object TextFields {
    /**
     * onValueChange is cast only when the field first reports a change. At that point it must be a
     * one-argument function; any other type, or null, fails there and not at this call.
     */
    @JvmStatic
    fun InputField(
        value: String, label: String, placeholder: String, onValueChange: Any?, modifier: Modifier, p5: Any?,
        keyboardOptions: KeyboardOptions, p7: Any?, p8: Any?, p9: Any?, fontSize: Int, regex: Regex?,
        trailingIcon: Any?, leadingIcon: Any?, p14: Float, p15: Any?, p16: Any?, p17: Any?, p18: Boolean, p19: Float, p20: Float,
        p21: Long, p22: Float, p23: Long, p24: Any?, keyboardActions: KeyboardActions, p26: Boolean, p27: Boolean, p28: Boolean,
        p29: Any?, singleLine: Boolean, p31: Any?, p32: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int,
    ) = composer.call {
        // A null icon stays null, so AppTextField shows no icon there. Otherwise slot calls the
        // stored function with the composer current at that moment and a changed value of 0, every
        // time the slot composes.
        AppTextField(
            value = value,
            label = label,
            placeholder = placeholder,
            onValueChange = { (onValueChange as (Any?) -> Any?)(it) },
            modifier = modifier,
            keyboardOptions = keyboardOptions,
            fontSize = fontSize,
            trailingIcon = slot(trailingIcon),
            leadingIcon = slot(leadingIcon),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            regex = regex,
        )
    }

    /** A compiled composable lambda (composer, changed) as a slot. */
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as ((Composer, Int) -> Any?)?)?.let { { it(currentComposer, 0) } }
}
