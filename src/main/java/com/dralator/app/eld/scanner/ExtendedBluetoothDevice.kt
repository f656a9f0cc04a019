package com.dralator.app.eld.scanner

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * A device the ELD scan found, with the name and signal strength of its last advertisement.
 */
class ExtendedBluetoothDevice(val device: BluetoothDevice, var name: String?, var rssi: Int) {
    constructor(scanResult: ScanResult) :
        this(scanResult.device, scanResult.scanRecord?.deviceName, scanResult.rssi)

    /** A bonded or connected device, known without an advertisement. */
    constructor(device: BluetoothDevice) : this(device, null, 0)

    fun matches(scanResult: ScanResult): Boolean = device.address == scanResult.device.address
}
