/*
 * Android runs onCreate before the first onStartCommand, so the TrackerManager exists before any
 * start intent is read. The service itself is that manager's connection observer, and also its
 * tracker callbacks target when a subclass implements TrackerManagerCallbacks. Each start intent
 * picks USB or BLE by the static AppModel.MODE_USB flag and records the device fields the
 * broadcasts later carry. Connection events come back through the observer and serial callbacks
 * and are turned into local broadcasts. A disconnect, a failed connect or a USB error stops the
 * service, and onDestroy closes and drops the manager.
 */
package com.dralator.app.eld

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.net.Uri
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.eld.service.TrackerBinder
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.config.AppModel
import com.pt.sdk.SerialManagerCallbacks
import com.pt.sdk.TrackerManager
import com.pt.sdk.TrackerManagerCallbacks
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import no.nordicsemi.android.ble.observer.ConnectionObserver
import no.nordicsemi.android.log.ILogSession
import no.nordicsemi.android.log.Logger

/**
 * Base of the PT tracker's service (TrackerService): connects the tracker the driver picked
 * (BleProfileServiceReadyActivity starts it with the device's address and name) over BLE, or over
 * USB by its device id and port, through a TrackerManager that reports to the service; announces the
 * link's states as local broadcasts and lets the activity bind to it.
 */
abstract class BleProfileService : Service(), ConnectionObserver, SerialManagerCallbacks,
    GeneratedComponentManagerHolder {

    /**
     * lateinit: reading this before the component fills it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appModel: AppModel

    @Inject
    lateinit var eldConnection: EldConnection

    /** The tracker's manager, made in onCreate; it reports to the service. */
    var trackerManager: TrackerManager? = null
    /**
     * Null before onCreate and after onDestroy, so callers must handle null.
     */
    val manager get() = trackerManager

    @JvmField
    var device: BluetoothDevice? = null
    /**
     * Holds a MAC address string in BLE mode and the USB device id in decimal in USB mode.
     */
    var deviceAddress: String? = null
    @JvmField
    var deviceName: String? = null
    @JvmField
    var logSession: ILogSession? = null

    /** The USB serial link of a tracker plugged in by cable (AppModel.MODE_USB). */
    val serialHelper = SerialHelper()

    /** What a bound activity gets (TrackerBinder). */
    abstract val eventHandler: TrackerBinder

    /**
     * lazy delays building the component manager until componentManager() or generatedComponent()
     * is first called.
     */
    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The service's fields come from its component (Hilt_TrackerService). */
    protected open fun inject() {}

    override fun onCreate() {
        super.onCreate()
        trackerManager = TrackerManager(this).also {
            it.setConnectionObserver(this)
            // The type check lets only subclasses that implement TrackerManagerCallbacks receive
            // tracker events.
            if (this is TrackerManagerCallbacks) it.setTrackerManagerCallbacks(this)
        }
    }

    override fun onBind(intent: Intent?): IBinder = eventHandler

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart with a null intent, or an intent without an address, connects nothing and asks
        // the system not to restart the service again. The service itself is not stopped here.
        if (intent == null || !intent.hasExtra(EXTRA_DEVICE_ADDRESS)) {
            return START_NOT_STICKY
        }
        deviceName = intent.getStringExtra(EXTRA_DEVICE_NAME)
        // Without a log URI extra, logSession keeps whatever an earlier start set, or stays null,
        // and that value is passed to the manager either way.
        intent.getParcelableExtra<Uri>(EXTRA_LOG_URI)?.let { logSession = Logger.openSession(this, it) }
        trackerManager?.setLogger(logSession)
        if (AppModel.MODE_USB) {
            // The USB device id travels in the address extra, with the port number.
            val deviceId = intent.getIntExtra(EXTRA_DEVICE_ADDRESS, 0)
            deviceAddress = deviceId.toString()
            trackerManager?.usbConnect(this, deviceId, intent.getIntExtra(EXTRA_DEVICE_PORTNUM, 0), this)
        } else {
            deviceAddress = intent.getStringExtra(EXTRA_DEVICE_ADDRESS)
            // getDefaultAdapter returns null on hardware without Bluetooth, and the elvis then
            // ends the start without connecting. getRemoteDevice throws IllegalArgumentException
            // for a malformed address.
            val adapter = BluetoothAdapter.getDefaultAdapter()
            val target = adapter?.getRemoteDevice(deviceAddress) ?: return START_NOT_STICKY
            device = target
            Logger.i(logSession, "Service started")
            // Up to 3 retries, 100 ms apart, as a direct connection rather than auto-connect.
            // enqueue only queues the request; its outcome arrives through the observer callbacks
            // below.
            trackerManager?.connect(target)?.retry(3, 100)?.useAutoConnect(false)?.enqueue()
        }
        // If the process is killed, the system restarts the service and redelivers this intent, so
        // the same connection is attempted again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        // Nulling the manager after close turns later ?. calls, such as SerialHelper.stop, into
        // no-ops.
        trackerManager?.close()
        trackerManager = null
        Logger.i(logSession, "Service destroyed")
        super.onDestroy()
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so only receivers registered in this app's
     * process get it.
     */
    private fun sendConnectionState(state: Int) {
        val broadcast = Intent(BROADCAST_CONNECTION_STATE)
        broadcast.putExtra(EXTRA_DEVICE, device)
        broadcast.putExtra(EXTRA_CONNECTION_STATE, state)
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
    }

    /**
     * The states sent are 2 while connecting, 1 when connected, 3 while disconnecting, and 0 after
     * a disconnect or USB error.
     */
    override fun onDeviceConnecting(device: BluetoothDevice) {
        sendConnectionState(2)
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        sendConnectionState(1)
    }

    /**
     * Uses its own action and adds the reason code, then stops the service; connecting again needs
     * a new start.
     */
    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
        val broadcast = Intent("com.pt.BROADCAST_FAILED_TO_CONNECT")
        broadcast.putExtra(EXTRA_DEVICE, device)
        broadcast.putExtra(EXTRA_REASON, reason)
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
        stopSelf()
    }

    override fun onDeviceReady(device: BluetoothDevice) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("no.nordicsemi.android.nrftoolbox.DEVICE_READY"))
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice) {
        sendConnectionState(3)
    }

    override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
        sendConnectionState(0)
        stopSelf()
    }

    /** The USB tracker is connected: announced like a BLE connection. */
    override fun onSerialConnected(device: UsbDevice) {
        // Unlike sendConnectionState, this carries the UsbDevice and the device name along with
        // state 1.
        val broadcast = Intent(BROADCAST_CONNECTION_STATE)
        broadcast.putExtra(EXTRA_DEVICE, device)
        broadcast.putExtra(EXTRA_CONNECTION_STATE, 1)
        broadcast.putExtra(EXTRA_DEVICE_NAME, deviceName)
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
    }

    override fun onSerialConnectError(e: Exception) {
        Logger.e(logSession, "USB connection failed: " + e.message)
        sendConnectionState(0)
        stopSelf()
    }

    /**
     * As an inner class it reads the enclosing service's trackerManager. stop does nothing in BLE
     * mode or once onDestroy has cleared the manager.
     */
    inner class SerialHelper {
        /** Closes the USB serial link, if the tracker was on one. */
        fun stop() {
            if (AppModel.MODE_USB) {
                trackerManager?.usbDisconnect(this@BleProfileService)
            }
        }
    }

    companion object {
        /**
         * Senders and receivers must use these exact strings. EXTRA_DEVICE_PORTNUM is read only in
         * USB mode.
         */
        const val BROADCAST_CONNECTION_STATE = "no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE"
        const val EXTRA_DEVICE = "no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE"
        const val EXTRA_DEVICE_ADDRESS = "no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS"
        const val EXTRA_DEVICE_NAME = "no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME"
        const val EXTRA_LOG_URI = "no.nordicsemi.android.nrftoolbox.EXTRA_LOG_URI"
        const val EXTRA_DEVICE_PORTNUM = "com.pt.android.EXTRA_DEVICE_PORTNUM"
        const val EXTRA_CONNECTION_STATE = "no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE"
        const val EXTRA_REASON = "no.nordicsemi.android.nrftoolbox.EXTRA_REASON"
    }
}
