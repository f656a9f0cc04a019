package listing

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.diagnostics.DiagnosticActionsItem
import app.diagnostics.DiagnosticViewModel
import app.diagnostics.SettingsItemsContent
import app.diagnostics.ShortHaulDialogAction
import app.ui.adversereason.AdverseReasonDialog
import app.ui.components.AppDialog
import handlers.ReasonHandler

/**
 * The settings list ([kind] 2): the settings card, whose rows open the screen's diagnosis dialog
 * and, without a network, its alert, and the device card. The short-haul and adverse-driving
 * dialogs belong to the settings card. The DPF and trouble-code rows act at once, so [stateRegen]
 * and [stateDtc] stay as the screen set them.
 */
class ScreenListLambda(
    val viewModel: DiagnosticViewModel,
    val stateTracking: MutableState<Boolean>,
    val context: Context,
    val stateRegen: MutableState<Boolean>,
    val stateAlert: MutableState<Boolean>,
    val stateDtc: MutableState<Boolean>,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val adverseDialog = remember { mutableStateOf(false) }
            val shortHaulDialog = remember { mutableStateOf(false) }
            SettingsItemsContent(viewModel, stateTracking, context, adverseDialog, stateAlert, shortHaulDialog)(this, currentComposer, 0)
            if (shortHaulDialog.value) {
                AppDialog(
                    onConfirm = ShortHaulDialogAction(viewModel, shortHaulDialog), confirmText = "Confirm", cancelable = true,
                    onDismiss = { shortHaulDialog.value = false },
                ) { Text("Use the short-haul exception?") }
            }
            if (adverseDialog.value) {
                AdverseReasonDialog.showReasonDialog({ adverseDialog.value = false }, ReasonHandler(viewModel, adverseDialog), currentComposer, 0)
            }
        }
        scope.item { DiagnosticActionsItem(viewModel, context)(this, currentComposer, 0) }
    }
}
