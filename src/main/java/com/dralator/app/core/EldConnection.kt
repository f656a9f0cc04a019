/*
 * Holds the ELD connection flag as LiveData and mirrors it into AppStatePref. connected() and
 * disconnected() both end in setEldConnection. disconnected() first clears the saved ELD version,
 * the scanned devices, the ELD link and the service, then broadcasts "disconnect_eld".
 */
package com.dralator.app.core

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.iosix.eldblelib.EldManager
import com.dralator.app.commons.sendBroadcast
import com.dralator.app.commons.stopPtService
import com.dralator.app.custom.CustomBleManager
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.EldPref
import javax.inject.Inject

class EldConnection @Inject constructor(
    val context: Context,
    val manager: CustomBleManager,
    val mEldManager: EldManager
) {
    private val connectionLiveData = MutableLiveData(false)
    val eldConnection: MutableLiveData<Boolean>
        get() = connectionLiveData

    /**
     * postValue delivers later on the main thread, so isConnected() can still return the old value
     * right after this call; passing false also resets the shared in-motion flag in EldEvents.
     */
    fun setEldConnection(isConnected: Boolean) {
        AppStatePref.eldConnection = isConnected
        connectionLiveData.postValue(isConnected)
        if (!isConnected) {
            EldEvents.setInMotion(false)
        }
    }

    fun isConnected(): Boolean {
        return connectionLiveData.value ?: false
    }

    fun disconnected() {
        try {
            AppStatePref.eldConnection = false
            EldPref.eldVersion = ""
            manager.clearDeviceList()
            mEldManager.DisconnectEld()
            context.stopPtService()
            context.sendBroadcast("disconnect_eld", valueBool = true)
        } catch (e: Exception) {
        } finally {
            // Comes last, so the prefs, device list and service are reset before observers hear of
            // the disconnect, and it still runs if one of those steps fails.
            setEldConnection(false)
        }
    }

    fun connected() {
        setEldConnection(true)
    }
}
