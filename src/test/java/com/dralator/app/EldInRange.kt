package com.dralator.app

import android.Manifest
import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.config.AppModel
import com.dralator.app.eld.EldService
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

/**
 * The driver connects the ELD named [name] from the home screen: Connect ELD, Scan, the ELD in the
 * list; the IOSiX service the pick starts (the host's part).
 */
fun ComposeTestRule.connectEld(app: Context, name: String): ServiceController<EldService>? {
    onNodeWithText("Connect ELD").performClick()
    onNodeWithText("Scan").performClick()
    onNodeWithText(name).performClick()
    waitForIdle()
    return runStarted(app, EldService::class.java)
}

/**
 * After a test that linked an ELD: the service stopped (its last callbacks run), and what the link
 * left in this process (throttles, link state, the engine state learned) forgotten, as a fresh
 * install would have it.
 */
fun forgetEld(service: ServiceController<EldService>?) {
    service?.destroy()
    shadowOf(Looper.getMainLooper()).idle()
    ApiTime.clear()
    AppStatePref.clear()
    AppModel.getInstance().invalidate()
}
