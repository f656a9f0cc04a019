package app.eld.service

import androidx.compose.runtime.snapshotFlow
import app.callbacks.PowerOnState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The ELD reported no valid VIN: asks the driver for it (the VIN dialog over the home screen, whose
 * confirm saves and sends it). [onShow] runs as the dialog opens.
 */
class VinRequestHandler(
    private val onShow: () -> Unit,
    private val onHide: () -> Unit,
    private val scope: CoroutineScope,
    private val insertVin: (String) -> Unit,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        scope.launch(Dispatchers.Main) {
            onShow()
            PowerOnState.isVinDialogVisible.value = true
            // The dialog's Confirm sends the VIN the driver typed; [onHide] runs once it closes.
            snapshotFlow { PowerOnState.isVinDialogVisible.value }.first { !it }
            onHide()
        }
    }
}
