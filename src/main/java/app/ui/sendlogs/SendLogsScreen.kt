/*
 * Builds the send-logs screen from a screen model obtained through Hilt: a top bar, the e-mail
 * form and two overlay dialogs. The form text, the send-enabled flag and the confirmation flag are
 * held here and passed down. The sending flag lives in the view model, so the report flow's
 * collector can show and hide the progress dialog.
 */
package app.ui.sendlogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.window.Dialog
import app.ui.host.BaseScreen
import cafe.adriel.voyager.hilt.getScreenModel
import config.isLandscape
import dialogs.ConfirmDialog
import app.theme.LocalAppColors

class SendLogsScreen : BaseScreen() {
    @Composable
    override fun Content() {
        val viewModel: SendLogViewModel = getScreenModel()
        showContent(viewModel)
    }

    @Composable
    fun showContent(viewModel: SendLogViewModel) {
        // rememberSaveable keeps the typed address and both flags when the screen is recreated.
        // sendEnabled is stored on its own instead of being recomputed from text.
        val text: MutableState<String> = rememberSaveable { mutableStateOf("") }
        val sendEnabled: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
        val isShowDialog: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
        val isLandscape = LocalConfiguration.current.isLandscape()
        Scaffold(
            modifier = Modifier.background(LocalAppColors.current.background).statusBarsPadding().navigationBarsPadding(),
            topBar = { SendLogsTopBar(viewModel) },
            containerColor = LocalAppColors.current.background,
            content = { paddingValues ->
                EmailFormContent(paddingValues, text, sendEnabled, viewModel, isShowDialog)
            },
        )

        // Dismissing only hides the dialog; confirming runs kind 0, which sends the report when
        // the device is online.
        if (isShowDialog.value) {
            ConfirmDialog(
                { isShowDialog.value = false },
                onConfirm = SendLogsDialogAction(0, viewModel, isShowDialog, text),
            ) {
                ConfirmDialogContent(isLandscape)
            }
        }
        // The progress dialog's dismiss handler is kind 0, which clears isSending and hides the
        // dialog; the request keeps running.
        if (viewModel.isSending.value) {
            Dialog(onDismissRequest = SendLogsBackAction(0, viewModel)) {
                CircularProgressIndicator()
            }
        }
    }
}
