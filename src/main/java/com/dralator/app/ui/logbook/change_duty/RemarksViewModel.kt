/*
 * Holds the remarks list that RemarksDialogFragment fills and observes. The list is null until the
 * fragment sets it. The view model logs when it starts and when it is cleared.
 */
package com.dralator.app.ui.logbook.change_duty

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dralator.app.network.model.RemarkData
import javax.inject.Inject

class RemarksViewModel @Inject constructor() : ViewModel() {
    val remarksLiveData: MutableLiveData<List<RemarkData>> = MutableLiveData()


    init {
        Log.w("RemarksViewModel", "Started")
    }
    override fun onCleared() {
        super.onCleared()
        Log.w("RemarksViewModel", "Cleared")
    }
}
