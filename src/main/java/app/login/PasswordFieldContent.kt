/*
 * Draws the password input as a single-line field whose masking follows a shared visibility flag.
 * State is hoisted: the field only reads password and passwordVisible, and edits go back through
 * onPasswordChange, so the caller must write the new text into password before the field shows it.
 * The keyboard shows a Done action that runs onDone, and the caller supplies both icons.
 */
package app.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.compose.common.AppTextField

/**
 * Password input; the text is masked unless [passwordVisible] is set.
 */
@Composable
fun PasswordField(
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    onPasswordChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit,
    visibilityToggle: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit,
) {
    // Masking only changes how the text is drawn; onPasswordChange still gets the plain text, and
    // the visibilityToggle slot is where a caller can flip passwordVisible.
    AppTextField(
        value = password.value,
        label = "Password",
        placeholder = "Password",
        onValueChange = onPasswordChange,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        fontSize = 18,
        trailingIcon = visibilityToggle,
        leadingIcon = leadingIcon,
        keyboardActions = KeyboardActions(onDone = onDone),
        singleLine = true,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
    )
}
