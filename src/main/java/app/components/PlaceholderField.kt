package app.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.theme.LocalAppColors

/**
 * The edit forms' outlined field labelled [label], [hint] while empty. Input longer than
 * [maxLength], not matching [validationRegex], or, on a number keyboard, holding anything but
 * digits and [allowedChar], is refused. A [readOnly] field takes no typing; its modifiers' clicks
 * still reach it.
 */
@Composable
fun placeholderField(
    value: String,
    label: String,
    onChangedAction: (String) -> Unit,
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    hint: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    validationRegex: Regex? = null,
    allowedChar: Char? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    readOnly: Boolean = false,
    isError: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    val colors = LocalAppColors.current
    OutlinedTextField(
        value = value,
        onValueChange = { text ->
            val number = keyboardOptions.keyboardType == KeyboardType.Number
            if (text.length <= maxLength && (validationRegex == null || validationRegex.matches(text)) &&
                (!number || text.all { it.isDigit() || it == allowedChar })
            ) onChangedAction(text)
        },
        modifier = modifier.then(fieldModifier),
        enabled = !readOnly,
        label = { Text(label) },
        placeholder = hint?.let { { Text(it) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = colors.textPrimary, disabledLabelColor = colors.textHint,
            disabledBorderColor = colors.divider, disabledLeadingIconColor = colors.iconTint,
        ),
    )
}
