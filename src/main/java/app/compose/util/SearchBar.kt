// The app's outlined text input with a counter or error line, in the compiled form the documents form calls it.
package app.compose.util

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.TextFieldValue
import app.state.runtime.call

/**
 * [value] under [label]; an edit that [regex] refuses is dropped, the others go to [onValueChange] (which keeps
 * the field to its length); below it [errorText] while [isError], else [counter]; [trailingIcon] a compiled composable
 * lambda; [onFocusChanged] told whether the field has the focus.
 */
@Suppress("UNCHECKED_CAST")
fun SearchBar(
    value: TextFieldValue, label: String, p2: Any?, onValueChange: Any, modifier: Modifier?, p5: Any?,
    keyboardOptions: KeyboardOptions?, counter: String?, errorText: String?, p9: Any?, maxLength: Int, p11: Int, regex: Regex?,
    trailingIcon: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, onFocusChanged: Any?, p19: Boolean, p20: Any?,
    keyboardActions: KeyboardActions?, p22: Boolean, p23: Boolean, isError: Boolean, p25: Any?, p26: Boolean, p27: Any?, p28: Any?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) = composer.call {
    val onFocus = onFocusChanged as ((Any?) -> Any?)?
    OutlinedTextField(
        value = value,
        onValueChange = {
            if (regex == null || regex.matches(it.text)) (onValueChange as (Any?) -> Any?)(it)
        },
        modifier = (modifier ?: Modifier).let { m -> if (onFocus != null) m.onFocusChanged { onFocus(it.isFocused) } else m },
        label = { Text(label) },
        supportingText = (if (isError && errorText != null) errorText else counter)?.let { { Text(it) } },
        isError = isError,
        singleLine = true,
        trailingIcon = (trailingIcon as ((Composer, Int) -> Any?)?)?.let { { it(currentComposer, 0) } },
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
    )
}
