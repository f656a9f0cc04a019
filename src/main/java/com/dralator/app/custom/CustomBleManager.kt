/*
 * Scans for BLE ELD devices with the Nordic scanner compat library and keeps a list of those it
 * finds. startScan checks runtime permissions, then calls debounced. debounced starts a scan at
 * most once per 5 s, and each scan stops itself after 5 s. Results arrive in batches and are
 * merged into devicesList. Callers read the list through getBleDevices, deduplicated by address;
 * EldConnection empties it with clearDeviceList on disconnect.
 */
package com.dralator.app.custom

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.ParcelUuid
import android.util.Log
import androidx.core.app.ActivityCompat
import com.pt.sdk.Uart
import com.dralator.app.App
import com.dralator.app.commons.isBLEEnabled
import com.dralator.app.eld.scanner.ExtendedBluetoothDevice
import com.dralator.app.pref.ApiTime
import java.util.ArrayList
import java.util.UUID
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class CustomBleManager(val context: Context) {

    private var isScanning = false

    val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()

    /**
     * A 3000 ms report delay makes results arrive only through onBatchScanResults, so onScanResult
     * is left empty.
     */
    val settings: ScanSettings = ScanSettings.Builder()
        .setLegacy(false)
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setReportDelay(3000)
        .setUseHardwareBatchingIfSupported(false)
        .build()
    val filters: MutableList<ScanFilter> = ArrayList()

    private val scanCallback: ScanCallback = object : ScanCallback() {

        // scanResults holds only the latest batch, while devicesList keeps accumulating across
        // batches until it is cleared.
        override fun onBatchScanResults(results: List<ScanResult>) {
            scanResults.clear()
            scanResults.addAll(results)
            updateDevices(results)
        }

        override fun onScanFailed(errorCode: Int) {
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
        }
    }

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so this class
     * must be created on a thread that has one.
     */
    private val bleHandler = Handler()

    val scanResults = ArrayList<ScanResult>()
    val devicesList = ArrayList<ExtendedBluetoothDevice>()

    /**
     * A device matching either filter is reported: the UART RX service UUID or the advertised name
     * "IOSiX ELD".
     */
    init {
        val filter1: ScanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(UUID.fromString(Uart.RX_SERVICE_UUID.toString())))
            .build()

        filters.add(filter1)

        val filter2: ScanFilter = ScanFilter.Builder()
            .setDeviceName("IOSiX ELD")
            .build()

        filters.add(filter2)
    }

    /**
     * Android 12 (S) and later need the newer Bluetooth runtime permissions; every lower level
     * gets the same legacy set.
     */
    fun getPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
                )
            }
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }
    }

    /**
     * Example: a call at t=0 sets the debounce to 5000 and starts a scan that stops itself near
     * t=5000. A call at t=3000 returns at once. A call at t=6000 starts a new scan. If a scan is
     * running or Bluetooth is off, the else branch only stops scanning.
     */
    fun debounced() {
        if (ApiTime.startScanDebounce > System.currentTimeMillis()) return

        ApiTime.startScanDebounce = System.currentTimeMillis() + 5000

        if (!isScanning && context.isBLEEnabled()) {
            scanner.startScan(filters, settings, scanCallback)
            isScanning = true
            bleHandler.postDelayed({
                if (isScanning) {
                    stopScan()
                }
            }, 5000)
        } else {
            stopScan()
        }
    }

    /**
     * Returns without scanning if any permission is missing. If the check itself throws, for
     * example because App.appContext is null, the error is logged and the scan proceeds.
     */
    fun startScan() {
        try {
            val permissions: Array<String> = getPermissions()
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        App.appContext!!,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
            }
        } catch (e: Exception) {
            Log.e("Permission", "error permission")
        }
        debounced()
    }

    fun stopScan() {
        if (isScanning) {
            scanner.stopScan(scanCallback)
            isScanning = false
        }
    }

    /**
     * Identity is decided by ExtendedBluetoothDevice.matches, not directly by address.
     */
    private fun findDevice(result: ScanResult): ExtendedBluetoothDevice? {
        return devicesList.firstOrNull {
            it.matches(result)
        }
    }

    /**
     * Adds unseen devices; for known ones, name and rssi are refreshed in place.
     */
    private fun updateDevices(results: List<ScanResult>) {
        for (result in results) {
            val device = findDevice(result)
            if (device == null) {
                devicesList.add(
                    ExtendedBluetoothDevice(result)
                )
            } else {
                device.name = result.scanRecord?.deviceName
                device.rssi = result.rssi
            }
        }
    }

    /**
     * Matches by address and only adds absent devices, without refreshing name or rssi.
     */
    private fun updateDevice(result: BluetoothDevice) {
        val device = devicesList.firstOrNull {
            it.device.address == result.address
        }
        if (device == null) {
            devicesList.add(
                ExtendedBluetoothDevice(result)
            )
        }
    }

    fun clearDeviceList() {
        devicesList.clear()
    }

    fun getDevicesList() = getBleDevices()

    /**
     * Keeps the first entry for each address and returns a new list, so callers never hold
     * devicesList itself.
     */
    fun getBleDevices(): List<ExtendedBluetoothDevice> {
        return devicesList.distinctBy { it.device.address }
    }
}
