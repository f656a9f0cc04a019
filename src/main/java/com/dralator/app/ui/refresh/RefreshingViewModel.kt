package com.dralator.app.ui.refresh

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState
import kotlinx.coroutines.launch
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyOnlyLogsUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.LoadOfflineLogsUseCase

/**
 * The home activity's start-up model: the repository's alerts and forced update, and the day's refresh.
 */
class RefreshingViewModel(
    val context: Context,
    val repository: DataFlowsUseCase,
    val getFreshDailyUseCase: GetFreshDailyUseCase,
    val loadOfflineLogsUseCase: LoadOfflineLogsUseCase,
    val getDailyOnlyLogsUseCase: GetDailyOnlyLogsUseCase,
    val preference: IPreference,
    val analytics: AnaliticsHelper,
) : ViewModel() {

    /**
     * The day's refresh at start-up: the fresh daily state for the home screen, then today's logs,
     * handed to [onLogs]; [onDone] runs after, whatever the answer.
     */
    fun refresh(onLogs: (Any?) -> Unit, onDone: () -> Unit) {
        getFreshDailyUseCase()
        viewModelScope.launch {
            val logs = getDailyOnlyLogsUseCase(preference.datetime().ddmmyyyy(), "Refresh")
            if (logs is DataState.Success) onLogs(logs.data)
            onDone()
        }
    }
}
