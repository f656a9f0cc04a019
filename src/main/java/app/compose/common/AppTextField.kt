/*
 * Shows the app's outlined text field, with its text colour from LocalAppColors and its size in sp
 * from the Int fontSize, so 16 gives 16.sp. Every edit passes the regex filter before reaching
 * onValueChange. Because the field shows only the value the caller passes back, a refused edit
 * leaves the text as it was.
 */
package app.compose.common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

/**
 * The app's text field: an outlined field with a label, a placeholder and optional icons; text
 * that does not match [regex] is refused.
 */
@Composable
fun AppTextField(
    value: String,
    label: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    fontSize: Int = 16,
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    regex: Regex? = null,
) {
    // matches needs the whole text to fit the pattern, not a part of it. For example,
    // Regex("\\d*") takes "12" and refuses "12a". A pattern that refuses an empty string also
    // blocks deleting the last character.
    OutlinedTextField(
        value = value,
        onValueChange = { if (regex == null || regex.matches(it)) onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        textStyle = TextStyle(fontSize = fontSize.sp, color = LocalAppColors.current.textPrimary),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
    )
}
