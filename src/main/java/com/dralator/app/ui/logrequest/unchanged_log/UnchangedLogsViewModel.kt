/*
 * Forwards a date to the repository's HTML report request with the "applog" type and hands the
 * response unchanged to the caller's callback; init and onCleared only log lifecycle events.
 */
package com.dralator.app.ui.logrequest.unchanged_log

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dralator.app.network.model.HtmlResponse
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class UnchangedLogsViewModel @Inject constructor(val sysRepository: SysRepository) : ViewModel() {
    init {
        Log.e("UnchangedLogsViewModel","UnchangedLogsViewModel init")
    }
    fun getapplog(date: String, callback: (HtmlResponse) -> Unit) {
        sysRepository.getHtmlReport(date, "applog") { response -> callback(response) }
    }
    override fun onCleared() {
        super.onCleared()
        Log.e("UnchangedLogsViewModel","UnchangedLogsViewModel onCleared")
    }
}
