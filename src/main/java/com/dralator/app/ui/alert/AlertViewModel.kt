/*
 * Holds a close signal. On creation it launches a coroutine in viewModelScope that waits 5 seconds
 * and then sets closeFlow to true, and it logs when it starts and when it is cleared.
 */
package com.dralator.app.ui.alert

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dralator.app.repository.SysRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AlertViewModel @Inject constructor(val sysRepository: SysRepository): ViewModel() {

    /**
     * Starts false and becomes true once. Because it is a StateFlow, new collectors get the
     * current value immediately.
     */
    val closeFlow = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            delay(5000)
            closeFlow.emit(true)
        }
        Log.w("AlertViewModel", "Started")
    }
    override fun onCleared() {
        super.onCleared()
        Log.w("AlertViewModel", "Cleared")
    }
}
