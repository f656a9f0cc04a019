/*
 * Holds the start and end times of an edited duty, the chosen day's log info and the repository's
 * timer LiveData. Setting the current date starts a debounced fetch of that day's logs only while
 * no log info has arrived; successful results are posted to dailyLogsInfoLiveData, while loading
 * and error results are dropped. Inserted logs are tagged in debug_info before going to the
 * repository. Writes use postValue, so they may come from any thread and reach observers later on
 * the main thread.
 */
package com.dralator.app.ui.logbook.update_duty

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltafen.domain.model.DataState
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.DailyTimersResponse
import com.dralator.app.repository.SysRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.joda.time.DateTime

class UpdateDutyViewModel @Inject constructor(
    val sysRepository: SysRepository
) : ViewModel() {
    private var currentDate: String? = null
    /**
     * Inner job of the latest debounce request, replaced on each call so the previous wait can be
     * cancelled.
     */
    var infoLogsJob: Job? = null

    val startTimeLiveData = MutableLiveData<DateTime>()
    val endTimeLiveData = MutableLiveData<DateTime>()

    val dailyLogsInfoLiveData = MutableLiveData<DailyOnlyLogResponse>()

    init {
        Log.w("UpdateDutyViewModel", "Started")
    }


    /**
     * Not stored here: each read returns the repository's own LiveData, so values are whatever the
     * repository posts.
     */
    val dailyTimersLiveData: MutableLiveData<DailyTimersResponse>
        get() = sysRepository.dailyTimersLiveData

    fun insertlog(
        data: List<com.dralator.app.network.model.Log>,
        callback: (body: ResponseBody) -> Unit
    ) {
        // Mutates the caller's Log objects in place; a log passed twice gets the marker twice.
        data.forEach {log ->
            log.debug_info += "|viewmodel_insert"
        }
        sysRepository.insertlog(data) {
            callback(it)
        }
    }

    // Cancels any pending request and starts a new one after 500 ms, so rapid calls collapse into one.
    fun getInfoLogsDebounce(date: String): Job = viewModelScope.launch {
        infoLogsJob?.cancel()
        infoLogsJob = launch {
            delay(500)
            when (val response = sysRepository.getDailyOnlyLogs(
                date,
                "CommaxViewModel_566_info"
            )) {
                is DataState.Loading -> {}
                is DataState.Error -> {}
                is DataState.Success -> {
                    dailyLogsInfoLiveData.postValue(response.data)
                }
            }
        }
    }

    fun getFreshDailyLogs(date: String, tag: String? = null) {
        sysRepository.getFreshDaily()
    }

    fun setStartTime(start: DateTime) {
        startTimeLiveData.postValue(start)
    }

    fun setEndTime(end: DateTime) {
        endTimeLiveData.postValue(end)
    }

    override fun onCleared() {
        super.onCleared()
        Log.w("UpdateDutyViewModel", "Cleared")
    }

    fun setCurrentDate(currentDate: String) {
        this.currentDate = currentDate
        // Fetches only while nothing has been posted yet: two calls within 500 ms fetch just the
        // second date, but once a result arrives a new date only updates currentDate.
        if (dailyLogsInfoLiveData.value == null) {
           getInfoLogsDebounce(currentDate)
        }
    }
}

/** The edited log's times, the day's logs and timers, in the getter form the edit screen calls. */
fun UpdateDutyViewModel.getStartTimeLiveData() = startTimeLiveData
fun UpdateDutyViewModel.getEndTimeLiveData() = endTimeLiveData
fun UpdateDutyViewModel.getDailyLogsInfoLiveData() = dailyLogsInfoLiveData
fun UpdateDutyViewModel.getDailyTimersLiveData() = dailyTimersLiveData
