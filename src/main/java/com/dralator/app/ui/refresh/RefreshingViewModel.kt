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

    /** Where the repository's alerts are kept (its alerts state). */
    val alertStore get() = repository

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

// The older start-up screen's reads and calls (RefreshingFragment), on this model's use cases.

/** The day's load state and timers. */
val RefreshingViewModel.dailyLiveData get() = repository.dailyLiveData
val RefreshingViewModel.dailyTimersLiveData get() = repository.dailyTimersLiveData

/** The day's load failures (their code and message). */
val RefreshingViewModel.responceErrorLiveData: androidx.lifecycle.LiveData<DataState.Error>
    get() = androidx.lifecycle.MediatorLiveData<DataState.Error>().apply {
        addSource(repository.dailyLiveData) { state -> if (state is DataState.Error) value = state }
    }

fun RefreshingViewModel.getFreshDailyLogs() = getFreshDailyUseCase()

fun RefreshingViewModel.getDailyAsync(date: String) = viewModelScope.launch { getDailyOnlyLogsUseCase(date, "Refresh") }

fun RefreshingViewModel.loadLogs() = loadOfflineLogsUseCase()
