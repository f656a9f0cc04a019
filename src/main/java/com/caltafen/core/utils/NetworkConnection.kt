package com.caltafen.core.utils

import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.mutableStateOf

object NetworkConnection {
    val isOffline = mutableStateOf(false)

    /** The same offline state, as the duty status view model reads it. */
    @JvmName("offlineState")
    fun isOffline() = isOffline

    /**
     * Has no initial value, so observers get nothing until the first setNetworkConnection.
     * isOffline is never updated here.
     */
    private val connectionLiveData = MutableLiveData<Boolean>()

    fun getNetworkConnection() = connectionLiveData
    fun setNetworkConnection(isConnected: Boolean) {
        connectionLiveData.postValue(isConnected)
    }
}
