/*
 * Shows a one-line e-mail field that holds its own text and passes each edit to the caller.
 */
package textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.compose.common.AppTextField

/** A one-line e-mail field that keeps its own text and hands each change to [onValueChange]. */
@Composable
fun EmailTextField(modifier: Modifier = Modifier, onValueChange: (String) -> Unit) {
    // rememberSaveable keeps the text through recomposition and configuration changes such as
    // rotation, and it starts empty.
    val text = rememberSaveable { mutableStateOf("") }
    // The local state is written before onValueChange runs, so the field shows what was typed
    // whatever the caller does with it.
    AppTextField(
        value = text.value,
        label = "Email",
        placeholder = "officer@example.com",
        onValueChange = { text.value = it; onValueChange(it) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        singleLine = true,
    )
}
