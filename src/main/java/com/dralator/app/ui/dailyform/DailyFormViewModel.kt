package com.dralator.app.ui.dailyform

import android.util.Log
import androidx.lifecycle.ViewModel
import com.caltafen.domain.repository.SysRepository

class DailyFormViewModel(
    private val sysRepository: SysRepository
) : ViewModel() {
    /**
     * Logs once per instance, not per screen recreation.
     */
    init{
        Log.w("DailyFormViewModel", "Started")
    }
    /**
     * Runs once when the owner is finished, not on rotation.
     */
    override fun onCleared() {
        Log.w("DailyFormViewModel", "Cleared")
    }

    /** The last shipping document, trailer and note the server holds, for the form's fields. */
    fun getLastDocument(callback: (com.caltafen.domain.model.LastDocument?) -> Unit) = sysRepository.getLastDocument(callback)

    /** Saves today's form ([date] is today's, as the request posts the current day's). */
    fun postDailyLog(date: String, logs: com.dralator.app.network.model.DailyLogRequest, callback: (Any?) -> Unit) =
        sysRepository.postDailyLog(
            com.caltafen.domain.model.DailyLogRequest(logs.addressFrom, logs.addressTo, logs.remarks, logs.trailer, logs.document,
                logs.driverSignature),
            callback = callback
        )

    fun getFreshDaily() = sysRepository.getFreshDaily()
}
