/*
 * Fetches an inspection report of a given type from SysRepository and publishes each DataState the
 * repository's flow emits to inspectionLiveData for a UI to observe. Construction and clearing of
 * the ViewModel are logged as warnings.
 */
package com.dralator.app.ui.inspection.eld_output

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dralator.app.commons.handleErrors
import com.caltafen.domain.model.DataState
import com.dralator.app.network.model.InspectionData
import com.dralator.app.repository.SysRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EvviRoViewModel @Inject constructor(
    val sysRepository: SysRepository
) : ViewModel() {
    val inspectionLiveData = MutableLiveData<DataState<List<String>>>()

    init {
        Log.w("EvviRoViewModel", "Started")
    }

    /**
     * The flow is collected with launchIn(viewModelScope), so collection stops when the ViewModel
     * is cleared. handleErrors is applied downstream of onEach.
     */
    fun getInspectionReport(type: String, data: InspectionData) = viewModelScope.launch {
        sysRepository.getInspectionReport(type, data)
            .onEach { inspectionLiveData.value = it }
            .handleErrors().launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        Log.w("EvviRoViewModel", "Cleared")
    }

}
