package com.dralator.app

import android.Manifest
import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * An ELD in Bluetooth range of the phone (Robolectric's Bluetooth shadows): it advertises its name,
 * so the app's scans find it; the driver allowed the app's Bluetooth and location requests.
 */
fun advertiseEld(app: Context, address: String, name: String) {
    shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.ACCESS_FINE_LOCATION)
    val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    val device = adapter.getRemoteDevice(address)
    shadowOf(device).setName(name)
    val advertisement = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advertisement), -60, 0L))
}

/**
 * The host's part for a service the app starts: one instance of [service], created at its first
 * start, each start the app requested so far delivered to it (other services' starts are passed over).
 */
fun <T : Service> runStarted(app: Context, service: Class<T>, running: ServiceController<T>? = null): ServiceController<T>? {
    var controller = running
    generateSequence { shadowOf(app as android.app.Application).nextStartedService }
        .filter { it.component?.className == service.name }
        .forEach { controller = (controller ?: Robolectric.buildService(service, it).create()).withIntent(it).startCommand(0, 1) }
    return controller
}
