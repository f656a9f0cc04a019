/*
 * Fetches the daily report and carries the close signal for the daily report dialog. getapplog
 * sends the date to the repository with report type "applog" and hands the HtmlResponse to the
 * caller's callback. closeListener is passed to the sign pad, and its onClose sets closeLiveData
 * to true, which the fragment observes.
 */
package com.dralator.app.ui.signature.daily_report

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dralator.app.network.model.HtmlResponse
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class DailyReportViewModel @Inject constructor(val sysRepository: SysRepository) : ViewModel() {

    init {
        Log.w(DailyReportViewModel::class.java.simpleName, "init")
    }

    val closeLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val closeListener = object :CloseListener{
        override fun onClose() {

            // postValue can be called from any thread, and the value is delivered on the main
            // thread.
            closeLiveData.postValue(true)
        }
    }

    fun getapplog(
        date: String,
        onComplete: (HtmlResponse) -> Unit
    ) =
        sysRepository.getHtmlReport(date, "applog") {
            onComplete(it)
        }

    override fun onCleared() {
        Log.w(DailyReportViewModel::class.java.simpleName, "onCleared")


        super.onCleared()
    }


}
