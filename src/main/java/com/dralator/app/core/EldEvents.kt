/*
 * Process-wide LiveData holders for the latest ELD event string and an in-motion flag; every
 * setter uses postValue, so it can be called from any thread.
 */
package com.dralator.app.core

import androidx.lifecycle.MutableLiveData

object EldEvents {

    private val eventLiveData =
        MutableLiveData<String>()

    val event: MutableLiveData<String>
        get() = eventLiveData

    fun setEvent(event: String) {
        eventLiveData.postValue(event)
    }

    private val inMotionLiveData =
        MutableLiveData<Boolean>().apply {
            postValue(false)
        }

    fun setInMotion(isInMotion: Boolean) {
        inMotionLiveData.postValue(isInMotion)
    }

    val inMotion: MutableLiveData<Boolean>
        get() = inMotionLiveData

}
