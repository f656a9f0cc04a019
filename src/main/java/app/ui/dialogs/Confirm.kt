package app.ui.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dashboard.HomeViewModel
import app.ui.components.AppDialog

/** The prompt to log out: yes leads to the log-out confirmation. */
@Composable
fun confirm(viewModel: HomeViewModel, onDismiss: () -> Unit) {
    AppDialog(onConfirm = { onDismiss(); viewModel.logoutEnabled.value = true }, confirmText = "Log out", cancelable = true, onDismiss = onDismiss) {
        Text("Do you want to log out?")
    }
}
