package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.DialogText
import app.theme.LocalAppColors
import com.dralator.app.MainActivity
import com.dralator.app.ui.refresh.RefreshingViewModel

// The bodies of MainScreenContent's dialogs.

@Composable
private fun DontAskAgain(checked: MutableState<Boolean>, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked.value, onCheckedChange = { checked.value = it })
        Text(text, color = LocalAppColors.current.textPrimary)
    }
}

/** The office's service message (DashboardContentLambda's icon-and-message panel). */
@Composable
fun ServiceUpdateContent(activity: MainActivity) {
    DashboardContentLambda(activity, 1)()
}

/** Ending the shift: the driver confirms before the dialog's confirm button is used. */
@Composable
fun ConfirmDialogContent(confirmState: MutableState<Boolean>) {
    Column {
        DialogText("End your shift?", bold = true)
        DontAskAgain(confirmState, "I confirm the end of my shift")
    }
}

@Composable
fun AllowDialogMessage() {
    DialogText("The app needs this permission to record your hours of service. Please allow it.")
}

@Composable
fun AllowAgainDialogMessage() {
    DialogText("The permission was not given. Allow it to keep recording your hours of service.")
}

@Composable
fun ForceUpdateContent(isTablet: Boolean) {
    Column(Modifier.padding(horizontal = if (isTablet) 24.dp else 8.dp)) {
        DialogText("Update required", bold = true)
        DialogText("A new version of the app is required. Please update to continue.")
    }
}

/** The connected ELD's dialog (the ELD button while connected): the ELD and its engine readings. */
@Composable
fun ConfirmationTitle(activity: MainActivity) {
    DashboardContentLambda(activity, 0)()
}

/** The connected ELD's dialog: disconnect it, or close. */
@Composable
fun ConfirmationContent(activity: MainActivity) {
    DisconnectButtonContent(activity)
}

/** The truck moves while the ELD is not connected: the first commit's body (DisconnectedContent). */
@Composable
fun SpeedNotificationContent(dontAskState: MutableState<Boolean>, activity: MainActivity) = DisconnectedContent(dontAskState, activity)

/** The office's unread alerts: the first commit's body (ScreenContentLambda case 0). */
@Composable
fun AlertsContent(refreshingViewModel: Lazy<RefreshingViewModel>, activity: MainActivity) {
    ScreenContentLambda(0, refreshingViewModel, activity).invoke(currentComposer, 0)
}
