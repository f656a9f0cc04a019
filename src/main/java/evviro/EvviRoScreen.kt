/*
 * Builds the send screen: a scaffold with a top bar and the form, a bottom sheet shown while
 * sendState is true, and a progress dialog shown while the view model's showDialog is true. The
 * four saveable states are created here and passed down to the form, which flips sendState and the
 * other flags. Confirming the sheet hands the recipient list, the current selection and the tab
 * flag to viewModel.send, and the dialog follows showDialog as the view model changes it.
 */
package evviro

import app.theme.LocalAppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.window.Dialog
import cafe.adriel.voyager.androidx.AndroidScreen
import cafe.adriel.voyager.hilt.getScreenModel

class EvviRoScreen : AndroidScreen() {

    @Composable
    override fun Content() {
        val viewModel = getScreenModel<EvviRoViewModel>()
        showContent(viewModel)
    }

    @Composable
    fun showContent(viewModel: EvviRoViewModel) {
        val recipients = listOf("Web Service", "Email")

        // The selection starts at "Web Service", the first entry, and rememberSaveable keeps it
        // across configuration changes.
        val selectedRecipient = rememberSaveable { mutableStateOf(recipients.first()) }
        val tabState = rememberSaveable { mutableStateOf(false) }
        val sendEnabled = rememberSaveable { mutableStateOf(false) }
        val sendState = rememberSaveable { mutableStateOf(false) }
        val colors = LocalAppColors.current

        Scaffold(
            modifier = Modifier
                .background(colors.background, RectangleShape)
                .systemBarsPadding(),
            topBar = {
                EvviRoTopBar(viewModel).Content()
            },
            containerColor = colors.background,
            content = { padding ->
                SendFormContent(
                    recipients,
                    selectedRecipient,
                    viewModel,
                    tabState,
                    sendEnabled,
                    sendState
                ).Content(padding)
            }
        )

        // The sheet stays open until it is dismissed, which sets sendState back to false.
        if (sendState.value) {
            AppBottomSheet(
                onDismissRequest = { sendState.value = false },
                modifier = Modifier,
                title = "Send",
                onConfirm = {
                    viewModel.send(recipients, selectedRecipient, tabState)
                },
                content = {
                    EvviRoScreenContent.screenContent.Content()
                }
            )
        }

        // Progress dialog while a send request is running
        if (viewModel.showDialog.value) {
            // Dismissing uses kind 0 of EvviRoActions, which only sets showDialog to false and
            // does not go back.
            Dialog(onDismissRequest = EvviRoActions(viewModel, 0)) {
                EvviRoScreenContent.previewContent.Content()
            }
        }
    }
}
