package app.chat.ui

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import app.ble.BleManager
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.fennovel.ble.utils.EncAndDecUtil
import navigation.AppNavigator

class RegenViewModel(
    val appNavigator: AppNavigator, dfuc: DataFlowsUseCase,
) : ScreenModel {
    /**
     * Action 4 sets this to true. Action 2 and dialog action 1 set it back to false.
     */
    val isConfirmationVisible = mutableStateOf(false)

    init {
        // Sends a terminal command to the BLE device when the view model is created.
        BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(23041, 32, ByteArray(0)))
    }

    val stepState = mutableStateOf(ChatExposeStep.IDLE)

    /**
     * This defaults to FREIGHTLINER, so action 1 can start a regen even if the user never picked a
     * model.
     */
    val selectedModel = mutableStateOf<TruckModel?>(TruckModel.FREIGHTLINER)

    /** Back steps out of the current step, or leaves the screen from the first one. */
    fun onBack() = RegenActionCallback(this, 0).invoke()
    /** Starts the regeneration for the selected make. */
    fun onConfirm() = RegenActionCallback(this, 1).invoke()
    fun onCancel() = RegenDialogCallback(this, 0).invoke(null)
    fun stopRegen() = RegenActionCallback(this, 2).invoke()

    override fun onDispose() {
    }
}
