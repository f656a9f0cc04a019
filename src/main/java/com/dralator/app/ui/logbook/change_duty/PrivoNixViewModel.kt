/*
 * Backs the duty-status change screen by holding the selected status, the remark choices that go
 * with it, and the ELD event type and code to record. At construction it reads three remark lists
 * from string resources, shows the off-duty list first, and posts the saved trailer and
 * shipping-document values from preferences. Timer and last-log data, and the log inserts, are
 * handed to SysRepository. Callers are expected to call setStatus before building a log from
 * eventType and eventCode.
 */
package com.dralator.app.ui.logbook.change_duty

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dralator.app.App
import com.dralator.app.R
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.eld.AppModel
import com.dralator.app.network.model.PrivoNixError
import com.dralator.app.network.model.DailyTimersResponse
import com.dralator.app.network.model.RemarkData
import com.dralator.app.pref.IPreference
import com.dralator.app.repository.SysRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import com.dralator.app.repository.getDailyTimersLiveData
import com.dralator.app.repository.getLastLogLiveData

class PrivoNixViewModel @Inject constructor(val sysRepository: SysRepository,
    val appModel: AppModel, val preferences: IPreference) : ViewModel() {

    /**
     * setRemarks assigns one of the three private lists itself, so observers receive that same
     * ArrayList instance.
     */
    val remarksLiveData: MutableLiveData<List<RemarkData>> = MutableLiveData()
    var status: MutableLiveData<String> = MutableLiveData("")
    var trailers: MutableLiveData<String> = MutableLiveData("")
    var documents: MutableLiveData<String> = MutableLiveData("")
    /**
     * The defaults 1 and 1 match the OFF_DUTY branch of setStatus, consistent with init showing
     * offRemarks.
     */
    var eventType: Int = 1
    var eventCode: Int = 1

    private val onRemarks: ArrayList<RemarkData> = ArrayList()
    private val offRemarks: ArrayList<RemarkData> = ArrayList()
    private val personalRemarks: ArrayList<RemarkData> = ArrayList()

    init{
        Log.w("PrivoNixViewModel", "Started ${hashCode()}")
        onRemarks.clear()
        // Each string in the resource array becomes one RemarkData, in resource order.
        for (remark in App.getAppContext()!!.resources.getStringArray(R.array.on_remarks)) onRemarks.add(
            RemarkData(remark)
        )

        offRemarks.clear()
        for (remark in App.getAppContext()!!.resources.getStringArray(R.array.off_remarks)) offRemarks.add(
            RemarkData(remark)
        )

        personalRemarks.clear()
        for (remark in App.getAppContext()!!.resources.getStringArray(R.array.personal_remarks)) personalRemarks.add(
            RemarkData(remark)
        )

        setRemarks(offRemarks)
        // postValue delivers asynchronously, so these values reach observers only after the main
        // thread runs the posted update.
        trailers.postValue(preferences.loadTrailer())
        documents.postValue(preferences.loadShippingDoc())
    }

    fun getDailyTimersLiveData(): MutableLiveData<DailyTimersResponse> = sysRepository.getDailyTimersLiveData()
    fun getLastLogLiveData(): MutableLiveData<com.dralator.app.network.model.Log> = sysRepository.getLastLogLiveData()

    fun setRemarks(data: List<RemarkData>) {
        remarksLiveData.value = data
    }

    // Picks the remark list and the event type/code matching the selected duty status label
    fun setStatus(stat: String) {
        status.value = stat
        // Example: the SLEEPING label gives offRemarks with type 1 and code 2. A label matching no
        // branch still updates status but leaves the remarks and codes from the previous call.
        if (stat == LogParameterEnum.ON_DUTY.label) {
            setRemarks(onRemarks)
            eventType = 1
            eventCode = 4
        } else if (stat == LogParameterEnum.OFF_DUTY.label) {
            setRemarks(offRemarks)
            eventType = 1
            eventCode = 1
        }
        else if (stat == LogParameterEnum.SLEEPING.label) {
            setRemarks(offRemarks)
            eventType = 1
            eventCode = 2
        }
        else if (stat == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
            setRemarks(personalRemarks)
            eventType = 3
            eventCode = 1
        }
        else if (stat == LogParameterEnum.YARD_MODE.label) {
            setRemarks(onRemarks)
            eventType = 3
            eventCode = 2
        }
    }

    fun insertlastlog(data: com.dralator.app.network.model.Log, callback: (PrivoNixError)->Unit) {
        // The flag is set before the repository call starts.
        appModel.isManualInsertProcessing = true
        // A tag is appended each call, so "x" becomes "x|viewmodel_insert"; inserting the same
        // object twice adds it twice.
        data.debug_info = "${data.debug_info}|viewmodel_insert"
        sysRepository.insertLastLog(data,{
            // Success also reaches the callback as a PrivoNixError, with true and an empty
            // message.
            callback.invoke(PrivoNixError(true, ""))
        }, {
          // The failure path forwards the repository's error object unchanged.
          callback.invoke(it)
        })
    }

    /**
     * Returns the repository's Job so the caller can wait for or cancel the offline insert.
     */
    fun insertlastofflinelog(data: com.dralator.app.network.model.Log): Job = sysRepository.insertlastofflinelog(data)

    /**
     * Logs the same hashCode as init so an instance's creation and clearing can be matched.
     */
    override fun onCleared() {
        super.onCleared()
        Log.w("PrivoNixViewModel", "Cleared ${hashCode()}")
    }
}

/** The day's timers and the last log, in the property form the duty-status screen reads them by. */
val PrivoNixViewModel.dailyTimersLiveData get() = getDailyTimersLiveData()
val PrivoNixViewModel.lastLogLiveData get() = getLastLogLiveData()
