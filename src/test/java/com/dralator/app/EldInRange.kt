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
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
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
 * The driver connects the ELD named [name] from the home screen: its connection card (• Not connected), Scan, the ELD in the
 * list; then the service the pick starts for it (the host's part).
 */
fun <T : Service> ComposeTestRule.connectEld(app: Context, name: String, service: Class<T>): ServiceController<T>? {
    onNodeWithText("• Not connected").performClick()
    onNodeWithText("Scan").performClick()
    onNodeWithText(name).performClick()
    waitForIdle()
    return runStarted(app, service)
}

/**
 * After a test that linked an ELD: the service stopped (its last callbacks run), and what the link
 * left in this process (throttles, link state, the ELD and engine state learned) forgotten, as a
 * fresh install would have it.
 */
fun forgetEld(service: ServiceController<EldService>?) {
    service?.destroy()
    shadowOf(Looper.getMainLooper()).idle()
    ApiTime.clear()
    AppStatePref.clear()
    EldPref.clear()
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

    /** The app's latest request to the tracker, as text. */
    val lastRequest get() = gatt?.let { shadowOf(it).latestWrittenBytes }?.let { String(it) }.orEmpty()

    /** The tracker sends [frame] (a PT control frame) to the app. */
    fun send(frame: String) {
        val link = gatt ?: return
        shadowOf(link).gattCallback.onCharacteristicChanged(link, tx, frame.toByteArray())
    }
}

/**
 * A Protrux ELD in range (Robolectric's GATT shadows), speaking the frames of the app's Protrux
 * codec (stubs/src/com/fennovel): it takes the app's connection on its FEE6 service, answers the
 * key exchange, asks for its [password] (the one the server holds for it) before it gives its
 * data, tells its versions, and [send]s OBD records; it keeps what the app asked of it.
 */
class ProtruxEldInRange(app: Context, address: String, name: String, private val password: String) {
    private var gatt: BluetoothGatt? = null
    private var appSide: android.bluetooth.BluetoothGattCallback? = null
    private val main = Handler(Looper.getMainLooper())
    private val notify = BluetoothGattCharacteristic(UUID.fromString("0000FEB5-0000-1000-8000-00805F9B34FB"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    /** The app's commands (module 0x5A01) by command id, with their data, in the order received. */
    val received = mutableListOf<Pair<Int, ByteArray>>()

    /** The app gave the right password: the ELD sends its data. */
    var unlocked = false
        private set

    /** The truck's trouble codes the ELD holds (the app may clear them). */
    val troubleCodes = mutableListOf("P2463")

    /** The versions its Bluetooth module and its device firmware run (a firmware update changes one). */
    var versions = mutableMapOf("BLE" to "BLE_1.0", "MCU" to "MCU_1.0")
        private set

    private var firmware = ByteArray(0)

    /** A DPF regeneration runs (the app started it for a truck make). */
    var regenerating = false
        private set

    init {
        advertiseEld(app, address, name)
        val device = app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            this.gatt = gatt
            val service = BluetoothGattService(UUID.fromString("0000FEE6-0000-1000-8000-00805F9B34FB"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("0000FEB6-0000-1000-8000-00805F9B34FB"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
            service.addCharacteristic(notify)
            shadowOf(gatt).addDiscoverableService(service)
            val app = shadowOf(gatt).gattCallback
            appSide = app
            // The radio's answers reach the app later, not inside its own call.
            shadowOf(gatt).setGattCallback(object : android.bluetooth.BluetoothGattCallback() {
                override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) { main.post { app.onConnectionStateChange(g, status, state) } }
                override fun onServicesDiscovered(g: BluetoothGatt, status: Int) { main.post { app.onServicesDiscovered(g, status) } }
                override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) { main.post { app.onDescriptorWrite(g, d, status) } }
                override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                    val frame = c.value
                    main.post { app.onCharacteristicWrite(g, c, status); answer(frame) }
                }
            })
            main.post { shadowOf(gatt).notifyConnection(address) }
        }
    }

    private fun reply(command: Int, data: ByteArray, module: Int = 0x010B) =
        send(com.fennovel.ble.utils.EncAndDecUtil.btGenerateTerminalCommand(module, command, data))

    private fun answer(frame: ByteArray) {
        val module = (frame[2].toInt() and 0xFF shl 8) or (frame[3].toInt() and 0xFF)
        val command = frame[7].toInt() and 0xFF
        val data = frame.copyOfRange(8, frame.size - 1)
        if (module == 0x5505 && command == 0x01) return reply(0x01, byteArrayOf(0), 0x5505)
        if (module != 0x5A01) return
        received += command to data
        when (command) {
            0x10 -> reply(0x0C, byteArrayOf(1))
            0x11 -> {
                unlocked = String(data) == password
                reply(0x0E, byteArrayOf(if (unlocked) 1 else 0))
            }
            0x1D -> troubleCodes.clear()
            0x1B -> {
                regenerating = data[1].toInt() == 1
                reply(0x1B, byteArrayOf(if (regenerating) 0 else 1))
            }
            0x20 -> reply(0x1D, byteArrayOf(if (regenerating) 1 else 0))
            0x0D -> if (unlocked) tellVersions()
            // A firmware file in pieces (offset, bytes, in order); its size alone ends it: the ELD
            // runs the version the file names (its first line) and tells its versions again.
            0x19 -> {
                val offset = data.copyOfRange(0, 4).foldIndexed(0) { i, sum, b -> sum or ((b.toInt() and 0xFF) shl (8 * i)) }
                if (data.size == 4) {
                    val version = String(firmware.copyOfRange(0, offset)).substringBefore("\n")
                    versions[version.substringBefore("_")] = version
                    reply(0x19, byteArrayOf(100))
                    reply(0x1A, byteArrayOf(0))
                    tellVersions()
                    firmware = ByteArray(0)
                } else {
                    firmware += data.copyOfRange(4, data.size)
                    reply(0x19, byteArrayOf(50))
                }
            }
        }
    }

    private fun tellVersions() =
        reply(0x11, "${versions["BLE"]}\u0000PROTRUX\u0000${gatt?.device?.address}\u0000${versions["MCU"]}".toByteArray())

    /** The regeneration the app started is done: the ELD tells (its result 3). */
    fun finishRegen() {
        regenerating = false
        reply(0x1C, byteArrayOf(3))
    }

    /** The ELD sends [frame] to the app. */
    fun send(frame: ByteArray) {
        val link = gatt ?: return
        main.post { appSide?.onCharacteristicChanged(link, notify, frame) }
    }

    /** The ELD sends an OBD record (kind: its index among the codec's records) as [command]. */
    fun sendRecord(command: Int, kind: Int, record: Any) =
        reply(command, byteArrayOf(kind.toByte()) + com.google.gson.Gson().toJson(record).toByteArray())
}

/**
 * The driver's truck has [eld] (the server assigns it): after the login the app's ELD service (the
 * host's part: it runs what the app started) links it and gives the password the server holds.
 */
fun ComposeTestRule.linkProtrux(app: Context, eld: ProtruxEldInRange): ServiceController<EldService>? =
    runStarted(app, EldService::class.java).also { waitForEld { eld.unlocked } }

/**
 * Waits until [condition] holds as the ELD and the app trade frames: what they post to the main
 * thread runs, and the state it writes is applied (Compose's global snapshot manager stops after a
 * run's first test under the host).
 */
fun ComposeTestRule.waitForEld(condition: () -> Boolean) = waitUntil(15_000) {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idle()
    condition()
}
