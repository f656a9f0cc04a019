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
}
