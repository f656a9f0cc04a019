/*
 * Fetches the inspection report in html form as soon as the view model is constructed. It
 * republishes every DataState emitted by the repository flow through a LiveData, so observers see
 * loading, success and error states in the order they arrive.
 */
package com.dralator.app.ui.inspection.log_report

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dralator.app.commons.handleErrors
import com.caltafen.domain.model.DataState
import com.dralator.app.network.model.InspectionData
import com.dralator.app.repository.SysRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class LogReportViewModel @Inject constructor(val sysRepository: SysRepository) : ViewModel() {
    val inspectionLiveData = MutableLiveData<DataState<List<String>>>()

    init {
        Log.w("LogReportViewModel", "Started")
        getInspectionReport()
    }

    /**
     * The flow is collected in viewModelScope, so collection ends when the view model is cleared.
     * Each emission replaces the current LiveData value, and a late observer receives only the
     * latest state.
     */
    private fun getInspectionReport(): Job = viewModelScope.launch {
        val data = InspectionData()
        sysRepository.getInspectionReport("html", data)
            .onEach { inspectionLiveData.value = it }
            .handleErrors()
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        Log.w("LogReportViewModel", "Cleared")
    }

}
