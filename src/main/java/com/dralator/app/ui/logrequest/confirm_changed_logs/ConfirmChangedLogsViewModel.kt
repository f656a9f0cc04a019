/*
 * Forwards the confirm-dialog actions to SysRepository without storing any results of its own.
 * Only the changed-logs reload runs in a coroutine, which viewModelScope cancels when the view
 * model is cleared. The other two calls go straight to the repository.
 */
package com.dralator.app.ui.logrequest.confirm_changed_logs

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dralator.app.repository.SysRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ConfirmChangedLogsViewModel @Inject constructor(val sysRepository: SysRepository) :
    ViewModel() {

    init {
        Log.w("ConfirmChangedLogsViewModel", "ConfirmChangedLogsViewModel init")
    }

    fun rejectLogs(
        date: String,
        callback: (ResponseBody?) -> Unit
    ) {
        // The repository's response body, which may be null, is passed to the caller's callback
        // unchanged.
        sysRepository.rejectLogs(date) {
            callback.invoke(it)
        }
    }

    fun getChangedLogs() {
        // Launched in viewModelScope, so it is cancelled in onCleared.
        viewModelScope.launch {
            sysRepository.changedLogsList()
        }
    }

    fun getFreshDailyLogs() {
        sysRepository.getFreshDaily()
    }

    override fun onCleared() {
        super.onCleared()
        Log.w("ConfirmChangedLogsViewModel", "ConfirmChangedLogsViewModel onCleared")
    }
}
