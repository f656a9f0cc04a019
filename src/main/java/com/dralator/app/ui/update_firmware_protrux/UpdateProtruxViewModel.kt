package com.dralator.app.ui.update_firmware_protrux

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.DownloadState
import app.callback.ProgressState
import com.caltafen.core.prefs.EldPref
import com.caltafen.domain.model.ComponentInfo
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.FirmwareInfo
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetProtruxUpdateUseCase
import com.dralator.app.App
import kotlinx.coroutines.launch

/**
 * The ProTRUX firmware update's model: the firmware the server offers for the ELD's versions, the
 * part being updated and how far its update is.
 */
class UpdateProtruxViewModel(
    val context: Context,
    val getProtruxUpdateUseCase: GetProtruxUpdateUseCase,
    val dataFlowsUseCase: DataFlowsUseCase,
    val preference: IPreference,
) : ViewModel() {
    @JvmField
    val logUseCase: LogUseCase = (context.applicationContext as App).component.logUseCaseProvider.get()

    /** The server's answer for the ELD's BLE and MCU versions (GET dashcam-sdk/last). */
    @JvmField val firmwareInfo = mutableStateOf<FirmwareInfo?>(null)

    /** The firmware being updated, from its download until the ELD tells its versions again. */
    val activeUpdate = mutableStateOf<ComponentInfo?>(null)

    /** The update's share done: a third once downloaded, the rest as the ELD takes it. */
    val progress = mutableStateOf(0f)

    /** The ELD's last report on the update (its event channel), null when none runs. */
    val updateState = mutableStateOf<DownloadState?>(null)

    /**
     * The update screen's dialogs (UpdateScreenContent2): retry, allow, info, and the update error it shows; what
     * raises them in the first commit's model is not in the tree, so they stay down.
     */
    @JvmField val showRetryDialog = mutableStateOf(false)
    @JvmField val showAllowDialog = mutableStateOf(false)
    @JvmField val showInfoDialog = mutableStateOf(false)
    @JvmField val updateError = mutableStateOf<String?>(null)

    fun load() = viewModelScope.launch {
        (getProtruxUpdateUseCase(EldPref.bleVersion, EldPref.mcuVersion) as? DataState.Success)?.let { firmwareInfo.value = it.data }
    }

    /** A report of the ELD: its progress takes the two thirds left; its end (done or not) ends the update. */
    fun onUpdateState(state: DownloadState) {
        updateState.value = state
        if (state is ProgressState) progress.value = 0.33f + 0.67f * (state.progress ?: 0f) / 100f
        else activeUpdate.value = null
    }

    companion object {
        /** The firmware file is downloaded: its update on the ELD starts. */
        @JvmStatic
        fun onDownloaded(viewModel: UpdateProtruxViewModel) {
            viewModel.updateState.value = ProgressState(0f)
        }
    }
}
