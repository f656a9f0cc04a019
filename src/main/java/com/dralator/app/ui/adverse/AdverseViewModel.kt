/*
 * Wraps the chosen condition in AdverseData and hands it to SysRepository. The init and onCleared
 * logs mark when this ViewModel is created and when it is cleared.
 */
package com.dralator.app.ui.adverse

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dralator.app.network.model.AdverseData
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class AdverseViewModel @Inject constructor(val sysRepository: SysRepository) : ViewModel() {
    init {
        Log.w("AdverseViewModel", "Started")
    }

    fun onAdverseClick(adverseReason: String) {
        this.sysRepository.adversedriving(AdverseData(adverseReason))
    }

    override fun onCleared() {
        super.onCleared()
        Log.w("AdverseViewModel", "Cleared")
    }
}
