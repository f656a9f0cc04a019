package app.callbacks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.common.AppTextField
import app.theme.LocalAppColors
import app.ui.components.AppDialog
import com.dralator.app.MainActivity

/**
 * The VIN dialog over the home screen (PowerOnState.isVinDialogVisible: the ELD gave no VIN, or the
 * driver chose Enter VIN): the driver types the VIN, Confirm saves and sends it
 * (VinAndSpeedDialogAction); a VIN that is not 17 characters is refused with a notice.
 */
@Composable
fun VinDialogContent(activity: MainActivity) {
    if (PowerOnState.isVinDialogVisible.value) {
        activity.isVinDialogShowing = true
        val vinText = remember { mutableStateOf("") }
        AppDialog(
            onConfirm = VinAndSpeedDialogAction(vinText, activity),
            confirmText = "Confirm",
            onDismiss = {
                PowerOnState.isVinDialogVisible.value = false
                activity.isVinDialogShowing = false
            },
            title = { Text("Enter VIN", color = LocalAppColors.current.textPrimary) },
        ) {
            AppTextField(vinText.value, "VIN", "17 characters", { vinText.value = it.uppercase() }, singleLine = true)
        }
    }
    if (PowerOnState.isVinInvalid.value) {
        AppDialog(onConfirm = { PowerOnState.isVinInvalid.value = false }, showDismissButton = false,
            onDismiss = { PowerOnState.isVinInvalid.value = false }) {
            Text("A VIN has 17 characters.", color = LocalAppColors.current.textPrimary)
        }
    }
}
