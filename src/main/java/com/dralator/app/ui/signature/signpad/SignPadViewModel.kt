/*
 * Forwards signature-pad actions (signing dates, accepting logs, uploading a signature image) to
 * SysRepository and hands each result to the caller's callback. Changed logs and unsigned dates
 * are read as repository LiveData, and refreshes of them are launched in viewModelScope behind
 * time gates held in ApiTime. Because those gates live in ApiTime rather than in the view model,
 * they are not reset when a new instance is created.
 */
package com.dralator.app.ui.signature.signpad

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dralator.app.network.model.SignData
import com.dralator.app.network.model.SignedData
import com.dralator.app.network.model.UploadResponse
import com.dralator.app.pref.ApiTime
import com.dralator.app.repository.SysRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import com.dralator.app.repository.getChangedLogsLiveData
import com.dralator.app.repository.getUnsignedDatesLiveData

class SignPadViewModel @Inject constructor(
    val sysRepository: SysRepository
) : ViewModel() {

    init {
        Log.w("SignPadViewModel", "init")
    }

    fun getChangedLogsLiveData() = sysRepository.getChangedLogsLiveData()
    fun getUnsignedDatesLiveData() = sysRepository.getUnsignedDatesLiveData()


    fun signDates(data: SignedData, callback: (ResponseBody?) -> (Unit)) =
        sysRepository.signDates(data) { callback.invoke(it) }

     fun acceptLogs(date: String, data: SignData, callback: (ResponseBody?) -> (Unit)) =
        sysRepository.acceptLogs(date, data) {
            callback.invoke(it)
            // Runs after the callback, so the caller sees the result before the daily refresh is
            // requested; acceptEldLogs requests no refresh.
            sysRepository.getFreshDaily()
        }

      fun acceptEldLogs(date: String, data: SignData, callback: (ResponseBody?) -> (Unit)) =
        sysRepository.acceptEldLogs(date, data) {
            callback.invoke(it)
        }

      fun unsignedDates() =
        unsignedThrottle()

     fun uploadSignature(file: MultipartBody.Part, callback: (UploadResponse) -> (Unit)) =
        sysRepository.uploadSignature(file) { callback.invoke(it) }

      // Skips the request if one was started within the last 500 ms
      private fun unsignedThrottle() {
        // With the clock at 1000 the gate becomes 1500, a call at 1200 returns early, and a call
        // at 1500 passes because the comparison is strict.
        if (ApiTime.unsignedThrottleCom > System.currentTimeMillis()) return
        ApiTime.unsignedThrottleCom = System.currentTimeMillis() + 500

        // The launched request is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch { sysRepository.unsignedDates() }
    }

    // Skips the request if one was started within the last second
    fun changedLogsList() {
        if (ApiTime.getChangedLogsCom > System.currentTimeMillis()) return
        ApiTime.getChangedLogsCom =
            System.currentTimeMillis() + 1000

        viewModelScope.launch {
            sysRepository.changedLogsList()
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.w("SignPadViewModel", "onCleared")
    }
}

/** The unsigned dates in the property form the signature pad reads them by. */
val SignPadViewModel.unsignedDatesLiveData get() = getUnsignedDatesLiveData()
