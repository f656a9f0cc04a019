/*
 * Requests an HTML report for a date from SysRepository, passing a fixed report kind, and hands
 * the response unchanged to the caller's callback. The log calls in init and onCleared mark the
 * ViewModel's lifecycle.
 */
package com.dralator.app.ui.logrequest.changed_log

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dralator.app.network.model.HtmlResponse
import com.dralator.app.repository.SysRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangedLogsViewModel @Inject constructor(
    val sysRepository: SysRepository
) : ViewModel() {

    init {
        Log.w("ChangedLogsViewModel", "ChangedLogsViewModel init")
    }

    fun changedlog(
        date: String,
        callback: (HtmlResponse) -> Unit
    ) {
        // This is the same repository call as getEldLogHtml, differing only in the report kind
        // string.
        sysRepository.getHtmlReport(date, "changedLog"){
            callback.invoke(it)
        }
    }

    fun getEldLogHtml(
        date: String,
        callback: (HtmlResponse) -> Unit
    ) {
        sysRepository.getHtmlReport(date, "eldLogs"){
            callback.invoke(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.w("ChangedLogsViewModel", "ChangedLogsViewModel onCleared")
    }
}
