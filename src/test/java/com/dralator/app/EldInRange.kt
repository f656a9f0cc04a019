package com.dralator.app

import android.Manifest
import android.app.ActivityManager
import android.app.Service
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.config.AppModel
import com.dralator.app.eld.EldService
import com.pt.sdk.Uart
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * An ELD in Bluetooth range of the phone (Robolectric's Bluetooth shadows): it advertises its name,
 * so the app's scans find it; the driver allowed the app's Bluetooth and location requests.
 */
fun advertiseEld(app: Context, address: String, name: String) {
    shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
        Manifest.permission.ACCESS_FINE_LOCATION)
    val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    val device = adapter.getRemoteDevice(address)
    shadowOf(device).setName(name)
    val advertisement = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advertisement), -60, 0L))
}

/**
 * The host's part for a service the app starts: one instance of [service], created at its first
 * start, each start the app requested so far delivered to it (other services' starts are passed
 * over); the system then lists it as running (in the foreground once it asked to be).
 */
fun <T : Service> runStarted(app: Context, service: Class<T>, running: ServiceController<T>? = null): ServiceController<T>? {
    var controller = running
    generateSequence { shadowOf(app as android.app.Application).nextStartedService }
        .filter { it.component?.className == service.name }
        .forEach { controller = (controller ?: Robolectric.buildService(service, it).create()).withIntent(it).startCommand(0, 1) }
    controller?.let {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            this.service = ComponentName(app, service)
            foreground = shadowOf(it.get()).lastForegroundNotification != null
        }))
    }
    return controller
}

/**
 * The driver connects the ELD named [name] from the home screen: Connect ELD, Scan, the ELD in the
 * list; then the service the pick starts for it (the host's part).
 */
fun <T : Service> ComposeTestRule.connectEld(app: Context, name: String, service: Class<T>): ServiceController<T>? {
    onNodeWithText("Connect ELD").performClick()
    onNodeWithText("Scan").performClick()
    onNodeWithText(name).performClick()
    waitForIdle()
    return runStarted(app, service)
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

/**
 * A PT30/PT40 tracker in range (Robolectric's GATT shadows): it advertises, takes the app's
 * connection with its UART service, and [send]s frames as notifications on its TX characteristic.
 */
class PtTrackerInRange(app: Context, private val address: String, name: String) {
    private var gatt: BluetoothGatt? = null
    private val tx = BluetoothGattCharacteristic(Uart.TX_CHAR_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    init {
        advertiseEld(app, address, name)
        val device = app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            this.gatt = gatt
            val uart = BluetoothGattService(Uart.RX_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            uart.addCharacteristic(BluetoothGattCharacteristic(Uart.RX_CHAR_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
            uart.addCharacteristic(tx)
            shadowOf(gatt).addDiscoverableService(uart)
            Handler(Looper.getMainLooper()).post { shadowOf(gatt).notifyConnection(address) }
        }
    }

    /** The app has set the link up: it writes its first requests to the tracker. */
    val isLinked get() = gatt?.let { shadowOf(it).latestWrittenBytes } != null

    /** The tracker sends [frame] (a PT control frame) to the app. */
    fun send(frame: String) {
        val link = gatt ?: return
        shadowOf(link).gattCallback.onCharacteristicChanged(link, tx, frame.toByteArray())
    }
}
