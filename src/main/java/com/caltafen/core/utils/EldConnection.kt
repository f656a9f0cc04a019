/*
 * Tracks whether the ELD is connected and publishes each change several ways: to AppStatePref
 * together with a timestamp, to a LiveData, to a SharedFlow and to a Compose state. A disconnect
 * also clears the DPF regeneration state and the motion flag in EldEvents.
 */
package com.caltafen.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.caltafen.core.prefs.AppStatePref
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EldConnection {
    /**
     * Has no replay and no buffer, so a value emitted while nobody is collecting is lost. Late
     * collectors see only later changes.
     */
    private val _connectionFlow = MutableSharedFlow<Boolean>()
    private val connectionFlow = _connectionFlow.asSharedFlow()
    private val connectionLiveData = MutableLiveData(false)
    private val connectionState = mutableStateOf(false)
    private val parentJob = Job()
    private val coroutineContext
        get() = parentJob +
                Dispatchers.IO
    private val scope = CoroutineScope(coroutineContext)

    fun connected(){
        setEldConnection(true)
    }

    fun getConnectionFlow() = connectionFlow

    fun getEldConnection() = connectionLiveData

    fun getEldState() = connectionState

    fun setEldConnection(isConnected: Boolean) {
        AppStatePref.eldConnection =
            isConnected
        AppStatePref.lastEldConnectionTime = System.currentTimeMillis()
        // postValue is asynchronous, so calling isConnected() right after this can still return
        // the previous value.
        connectionLiveData.postValue(isConnected)

        // Emits on the IO scope so this method need not suspend.
        scope.launch {
            _connectionFlow.emit(isConnected)
        }

        connectionState.value = isConnected

        if (!isConnected){
            EldEvents.apply {
                 dpfRegenActive.value = false
                 setInMotion(false)
            }
        }
    }

    fun isConnected() = connectionLiveData.value ?: false
}
