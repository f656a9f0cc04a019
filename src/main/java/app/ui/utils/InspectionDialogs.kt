package app.ui.utils

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors
import app.ui.components.AppAlertDialog

/** The system back on the inspection menu: [onClose] leaves it. */
@Composable
fun InspectionInfo(onClose: () -> Unit) = BackHandler(onBack = onClose)

/** Told when an inspection card needs the network and there is none. */
@Composable
fun InspectionDialog(onDismissRequest: () -> Unit) {
    AppAlertDialog(onDismiss = onDismissRequest, onConfirm = onDismissRequest) {
        Text("No internet connection. Connect to the internet and try again.", color = LocalAppColors.current.textColor)
    }
}
