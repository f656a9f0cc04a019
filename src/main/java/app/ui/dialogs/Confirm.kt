package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.dashboard.HomeViewModel
import app.theme.LocalAppColors

/** The prompt to log out: yes leads to the log-out confirmation. */
@Composable
fun confirm(viewModel: HomeViewModel, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDismiss(); viewModel.logoutEnabled.value = true }) {
                Text("Log out", color = LocalAppColors.current.accent)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = LocalAppColors.current.textHint) } },
        text = { Text("Do you want to log out?") },
        containerColor = LocalAppColors.current.surface,
    )
}
