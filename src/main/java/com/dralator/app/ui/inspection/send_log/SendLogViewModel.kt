/*
 * Holds the state of the inspection report request for the send-log screen. getInspectionReport
 * collects the repository's flow and copies each DataState it emits into inspectionLiveData, which
 * the fragment observes.
 */
package com.dralator.app.ui.inspection.send_log

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dralator.app.commons.handleErrors
import com.caltafen.domain.model.DataState
import com.dralator.app.network.model.InspectionData
import com.dralator.app.repository.SysRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SendLogViewModel @Inject constructor(val sysRepository: SysRepository) : ViewModel() {


    /**
     * Keeps the latest DataState, so the value survives view recreation while the view model
     * lives.
     */
    val inspectionLiveData = MutableLiveData<DataState<List<String>>>()

    init {
        Log.w("SendLogViewModel", "Started")
    }

    /**
     * The returned Job is the outer launch. It finishes once launchIn has started the collection,
     * not when the flow completes.
     */
    fun getInspectionReport(type: String, data: InspectionData): Job =
        viewModelScope.launch {
            sysRepository.getInspectionReport(type, data).onEach {
                // Set on the main thread, because viewModelScope runs on the main dispatcher.
                inspectionLiveData.value = it
            }.handleErrors().launchIn(viewModelScope)
        }


    override fun onCleared() {
        super.onCleared()
        Log.w("SendLogViewModel", "Cleared")
    }

}
