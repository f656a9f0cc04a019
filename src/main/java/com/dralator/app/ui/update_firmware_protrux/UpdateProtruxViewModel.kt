package com.dralator.app.ui.update_firmware_protrux

import android.content.Context
import androidx.lifecycle.ViewModel
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetProtruxUpdateUseCase

/**
 * The ProTRUX firmware update's model.
 */
class UpdateProtruxViewModel(
    val context: Context,
    val getProtruxUpdateUseCase: GetProtruxUpdateUseCase,
    val dataFlowsUseCase: DataFlowsUseCase,
    val preference: IPreference,
) : ViewModel()
