/*
 * Holds the latest ELD telemetry as Compose states and the latest event string as LiveData.
 */
package com.caltafen.core.utils

import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.mutableStateOf

object EldEvents {
    var eldConnectTime = 0L
    var eldDisconnectTime = 0L

    var lastEventTime = 0L
    private val eventLiveData = MutableLiveData<String>()

    val dpfRegenActive = mutableStateOf(false)

    val eventTime = mutableStateOf(0)
    val speed = mutableStateOf(0)
    val odometer = mutableStateOf("")
    val engHour = mutableStateOf("")
    val inMotion = mutableStateOf(false)

    init {
        inMotion.value = false
    }

    fun getEvent() = eventLiveData

    fun setEvent(event: String) = eventLiveData.postValue(event)

    /**
     * Stores the whole seconds since the previous call, or 0 on the first call. For example, calls
     * 2500 ms apart give 2, because the division truncates. lastEventTime is updated afterwards.
     */
    fun setEventTime() {
        eventTime.value = if (lastEventTime == 0L) 0
        else ((System.currentTimeMillis() - lastEventTime) / 1000).toInt()

        lastEventTime = System.currentTimeMillis()
    }

    fun setInMotion(isInMotion: Boolean) { inMotion.value = isInMotion }

    fun setSpeed(speed: Int) {this.speed.value = speed }
}
