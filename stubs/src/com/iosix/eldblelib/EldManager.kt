// Stand-in for the IOSiX ELD BLE library's manager: no IOSiX device is reachable here, so connecting reports that no device was found.
package com.iosix.eldblelib

import android.bluetooth.BluetoothDevice
import android.content.Context
import java.util.EnumSet

enum class EldBleError {
    SUCCESS,
    DEVICE_NOT_FOUND
}

abstract class EldBleDataCallback {
    abstract fun OnDataRecord(dataRec: EldBroadcast, RecordType: EldBroadcastTypes)
}

abstract class EldBleConnectionStateChangeCallback {
    abstract fun onConnectionStateChange(state: Int)
}

class EldManager private constructor(val context: Context, val key: String) {

    /** No link is ever opened, so the connection state never changes and no record arrives. */
    fun ConnectToEld(
        dataCallback: EldBleDataCallback,
        broadcastTypes: EnumSet<EldBroadcastTypes>,
        stateCallback: EldBleConnectionStateChangeCallback,
        device: BluetoothDevice
    ): EldBleError = EldBleError.DEVICE_NOT_FOUND

    /** Nothing is connected, so there is nothing to enable, disconnect or reset. */
    fun EnableAdditionalParameters(type: EldParameterTypes) {
    }

    fun DisconnectEld() {
    }

    fun ResetEld() {
    }

    /** Empty: without a device there is no firmware to compare. */
    fun CheckFirmwareUpdate(): String = ""

    fun GetFirmwareVersion(): String = ""

    /** False: with no device and no newer firmware, no update starts. */
    fun UpdateFirmware(): Boolean = false

    companion object {
        private var instance: EldManager? = null

        @JvmStatic
        @Synchronized
        fun GetEldManager(context: Context, key: String): EldManager =
            instance ?: EldManager(context.applicationContext ?: context, key).also { instance = it }
    }
}
