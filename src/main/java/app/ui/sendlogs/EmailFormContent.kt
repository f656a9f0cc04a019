/*
 * Lays out the e-mail form: an address field above a "Send logs" button. It writes the typed text
 * and the button's enabled flag into state that the caller owns, so the screen's dialogs read the
 * same values.
 */
package app.ui.sendlogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import modifiers.formContainer
import textfield.EmailTextField

@Composable
fun EmailFormContent(
    paddingValues: PaddingValues,
    text: MutableState<String>,
    sendEnabled: MutableState<Boolean>,
    viewModel: SendLogViewModel,
    isShowDialog: MutableState<Boolean>,
) {
    Column(modifier = Modifier.padding(paddingValues).fillMaxSize().formContainer()) {
        // Each edit stores the text and enables sending only when the text has a non-whitespace
        // character; for example, "   " leaves the button disabled.
        EmailTextField(
            Modifier.padding(12.dp).imePadding(),
            onValueChange = { value: String ->
                text.value = value
                sendEnabled.value = value.isNotBlank()
            },
        )

        // Kind 1 makes the button check the address and open the confirmation dialog instead of
        // sending right away.
        PrimaryButton(
            Modifier.padding(12.dp),
            "Send logs",
            SendLogsDialogAction(1, viewModel, isShowDialog, text),
            sendEnabled.value,
        )
    }
}
