package com.dralator.app.core

import androidx.lifecycle.MutableLiveData
import com.dralator.app.App
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.displayTime
import com.dralator.app.pref.AppStatePref

object NetworkConnection {

    /**
     * Starts with no value, so observers receive nothing until the first setNetworkConnection
     * call.
     */
    private val connectionLiveData = MutableLiveData<Boolean>()

    /**
     * Stamps the change time only when App.appContext is non-null, but always posts the new state.
     */
    fun setNetworkConnection(isConnected: Boolean) {
        App.appContext?.let {
            AppStatePref.lastNetworkChangeTime = datetime(it).displayTime()
        }
        connectionLiveData.postValue(isConnected)
    }

    val networkConnection: MutableLiveData<Boolean>
        get() = connectionLiveData

}
