// Stand-in for the IOSiX ELD BLE library's manager and, through it, the IOSiX ELD itself (a device,
// not rebuilt): connecting looks for the device with a BLE scan; found, the link is up and the ELD
// reports a data record of its vehicle (EldVehicle) every second until disconnected.
package com.iosix.eldblelib

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.EnumSet
import java.util.Timer
import kotlin.concurrent.timer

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

    private val main = Handler(Looper.getMainLooper())
    private var link: Timer? = null
    private var stateCallback: EldBleConnectionStateChangeCallback? = null

    /**
     * Scans for [device]; when it answers (the host hands out the devices in range as the scan
     * starts) the link comes up and the ELD's records follow on the main thread, else
     * DEVICE_NOT_FOUND.
     */
    @SuppressLint("MissingPermission")
    fun ConnectToEld(
        dataCallback: EldBleDataCallback,
        broadcastTypes: EnumSet<EldBroadcastTypes>,
        stateCallback: EldBleConnectionStateChangeCallback,
        device: BluetoothDevice
    ): EldBleError {
        val scanner = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner ?: return EldBleError.DEVICE_NOT_FOUND
        var found = false
        val scan = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                found = true
            }
        }
        scanner.startScan(listOf(ScanFilter.Builder().setDeviceAddress(device.address).build()), ScanSettings.Builder().build(), scan)
        scanner.stopScan(scan)
        if (!found) return EldBleError.DEVICE_NOT_FOUND
        DisconnectEld()
        this.stateCallback = stateCallback
        main.post { stateCallback.onConnectionStateChange(BluetoothAdapter.STATE_CONNECTED) }
        var sequence = 0
        link = timer("eld-link", true, 0L, 1000L) {
            val record = EldVehicle.record(++sequence)
            main.post { if (link != null) dataCallback.OnDataRecord(record, EldBroadcastTypes.ELD_DATA_RECORD) }
        }
        return EldBleError.SUCCESS
    }

    /** The ELD sends every parameter group it has with each record: nothing to enable. */
    fun EnableAdditionalParameters(type: EldParameterTypes) {
    }

    /** The app ends the link: the records stop. */
    fun DisconnectEld() {
        link?.cancel()
        link = null
        stateCallback = null
    }

    /** The ELD restarts: the link drops and the connection state goes to disconnected. */
    fun ResetEld() {
        val callback = stateCallback ?: return
        DisconnectEld()
        main.post { callback.onConnectionStateChange(BluetoothAdapter.STATE_DISCONNECTED) }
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
