/*
 * Holds the shared state of one Bluetooth LE link (context, GATT handle, device, write and notify
 * characteristics, config and listener list) in a lazily created singleton that the other classes
 * read and change directly. After service discovery, displayGattServices picks the two
 * characteristics by their configured UUIDs and turns on local notifications. It then either
 * starts bonding or writes the notification descriptor through enableNotifications. Progress is
 * reported as numbered messages on mainHandler, and scan results that arrive off the main thread
 * are forwarded there as well.
 */
package app.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import app.callbacks.BondStateReceiver
import app.callback.ApiCompat
import app.ble.scan.ScanEventHandler
import app.retry.ChannelListener
import ble.protocol.AuthChannel
import ble.config.BleConfig
import java.util.UUID

class BleController {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: BleController? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads that both saw null from each creating
         * an instance.
         */
        fun getInstance(): BleController {
            return instance ?: synchronized(BleController::class.java) {
                instance ?: BleController().also { instance = it }
            }
        }

        /**
         * Called from onServicesDiscovered, or from onMtuChanged when the MTU was requested first.
         * A null service returns before anything is set, which leaves writeCharacteristic null, so
         * writeData keeps returning false.
         */
        fun displayGattServices(
            controller: BleController,
            gatt: BluetoothGatt,
            service: BluetoothGattService?
        ) {
            val serviceUuid = UUID.fromString("0000FEE6-0000-1000-8000-00805F9B34FB")
            "displayGattServices: server = $serviceUuid"
            if (service == null) {
                return
            } else {
                "displayGattServices: server = ${service.uuid}"
            }

            // UUID.fromString throws IllegalArgumentException for a malformed configured string;
            // getCharacteristic gives null when the service lacks that UUID.
            controller.writeCharacteristic = service.getCharacteristic(
                UUID.fromString(controller.config.options.writeCharacteristicUuid)
            )
            "displayGattServices: writeCharacteristic = ${controller.writeCharacteristic?.uuid}"
            controller.notifyCharacteristic = service.getCharacteristic(
                UUID.fromString(controller.config.options.notifyCharactUuid)
            )
            "displayGattServices: notifyCharacteristic = ${controller.notifyCharacteristic?.uuid}"

            // This enables notifications in the local stack only; the peer sends them once the
            // descriptor write in enableNotifications succeeds.
            val resultSetCharacteristicNotification =
                controller.gatt?.setCharacteristicNotification(
                    controller.notifyCharacteristic,
                    true
                )
            "displayGattServices: setCharacteristicNotification = $resultSetCharacteristicNotification"
            "displayGattServices: descriptors = ${controller.notifyCharacteristic?.descriptors?.map { it.uuid }}"

            // Bonding is tried only when bondEnabled is set and the options are not an
            // AuthChannel. BleManager.connect clears bondEnabled, so connections made through it
            // skip this branch.
            if (controller.config.options !is AuthChannel && controller.bondEnabled) {
                val device = controller.device
                if (device == null || device.bondState != BluetoothDevice.BOND_BONDED) {
                    // Kept in bondReceiver so enableNotifications can unregister it and clear the
                    // field.
                    controller.bondReceiver = BondStateReceiver(controller, 9)
                    val intentFilter =
                        IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
                    intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    intentFilter.priority = Int.MAX_VALUE
                    controller.mContext.registerReceiver(controller.bondReceiver, intentFilter)
                    controller.device?.createBond()

                    // Returns without calling enableNotifications; nothing in this method resumes
                    // setup after bonding.
                    return
                }
            }

            controller.enableNotifications(gatt)
        }

        /**
         * Reached from ScanResultCallback after duplicate filtering. Off the main thread, the
         * ScanResult is put in a Bundle under the key "scanResult" and posted to mainHandler as
         * message 1. On the main thread it is read in place and not posted.
         */
        fun handleScanResult(controller: BleController, callbackType: Int, result: ScanResult) {
            val device = result.device
            val isMainThread = Thread.currentThread() == Looper.getMainLooper().thread
            "isMainThread: $isMainThread"
            if (isMainThread) {
                // 主线程：直接读取扫描到的设备信息
                val scannedDevice = result.device
                scannedDevice.name
                scannedDevice.address
                result.rssi
                result.scanRecord?.bytes
            } else {
                val message = controller.mainHandler.obtainMessage()
                message.what = 1
                val bundle = Bundle()
                bundle.putParcelable("scanResult", result)
                message.obj = bundle
                controller.mainHandler.sendMessage(message)
            }

            "scanCallback: callbackType = $callbackType, device = [${device.name}, ${device.address}] scanRecord = ${result.scanRecord?.bytes?.bytesToHex()}"
        }
    }

    /**
     * Must be assigned before connect or bond-receiver registration; reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    var gatt: BluetoothGatt? = null
    var device: BluetoothDevice? = null
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    var notifyCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * With AuthChannel options the bonding branch is skipped. With requestMtuFirst false, services
     * are handled straight after discovery, and mtuSize 23 is used only when an MTU request is
     * made.
     */
    var config = BleConfig(
        options = AuthChannel(),
        requestMtuFirst = false,
        mtuSize = 23,
        filterDuplicates = true
    )
    /**
     * Set on each connect from requestMtuFirst and cleared once services are handled. It decides
     * whether onServicesDiscovered or onMtuChanged calls displayGattServices.
     */
    var mtuPending = false

    /**
     * NONE mode does no locking. getDefaultAdapter returns null when the device has no Bluetooth
     * adapter, which every use handles with ?..
     */
    val adapterLazy by lazy(LazyThreadSafetyMode.NONE) {
        BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Receives the numbered event messages used in these files (1, 3 to 9 and 16) on the main
     * looper.
     */
    val mainHandler = ScanEventHandler(Looper.getMainLooper(), this, 1)

    var bondReceiver: BondStateReceiver? = null
    val listeners = ArrayList<ChannelListener>()
    /**
     * Lets ScanResultCallback drop repeat results; a clean disconnect clears it so devices are
     * reported again.
     */
    val scannedDevices = ArrayList<BluetoothDevice>()
    /**
     * Empty until the first connectGatt; lets connect reuse the existing gatt for the same
     * address.
     */
    var lastAddress = ""

    var deviceId = ""
    var bondEnabled = true

    /**
     * The HandlerThread is started inline because its looper is null until the thread runs.
     */
    val workerHandler =
        ScanEventHandler(
            HandlerThread("TimedBombThread").apply {
                this.start()
            }.looper,
            this,
            2
        )

    val gattCallback = GattCallback(this)

    /**
     * 扫描结果处理
     */
    val scanCallback = ScanResultCallback(this)

    /**
     * Writes ENABLE_NOTIFICATION_VALUE to the standard Client Characteristic Configuration
     * descriptor (0x2902) of notifyCharacteristic. Below API 33 it uses the deprecated
     * value-plus-writeDescriptor pair, which returns a Boolean; from 33 on it uses the overload
     * that returns a status int.
     */
    private fun enableNotifications(gatt: BluetoothGatt?) {
        var success = false

        // The let only checks that gatt is non-null. A null gatt falls to the else branch, where
        // gatt?.writeDescriptor gives null, so success stays false.
        if (gatt?.let { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU } == true) {
            notifyCharacteristic?.let {
                val queryDescriptor =
                    it.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                queryDescriptor?.let { descriptor1 ->
                    descriptor1.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    success = gatt.writeDescriptor(descriptor1)
                    "writeDescriptor with deprecated: $success"
                }
            }
        } else {
            notifyCharacteristic?.let {
                val queryDescriptor =
                    it.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                queryDescriptor?.let { descriptor1 ->
                    val status = gatt?.writeDescriptor(
                        descriptor1,
                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    )
                    "writeDescriptor: $status"
                    success = status == BluetoothGatt.GATT_SUCCESS
                }
            }
        }

        // When the write was started, message 4 is delayed 2000 ms as a fallback. A successful
        // onDescriptorWrite removes it and sends it at once, so message 4 arrives once either way.
        // When the write failed, it is sent immediately.
        if (success) {
            mainHandler.sendEmptyMessageDelayed(
                4,
                2 * 1000L
            )
        } else {
            mainHandler.sendEmptyMessage(4)
        }

        // Unregisters the receiver from displayGattServices and nulls the field so a later call
        // does not unregister it again.
        bondReceiver?.let {
            mContext.unregisterReceiver(bondReceiver)
            bondReceiver = null
        }
    }

    /**
     * True only when the device reports BOND_BONDED and also appears in the adapter's bonded set;
     * a null device, adapter or set gives false.
     */
    fun isBonded(): Boolean {
        val isBound = device?.let {
            val boundState = it.bondState == BluetoothDevice.BOND_BONDED
            val pairedDevices = adapterLazy?.bondedDevices
            val boundList = if (adapterLazy != null && pairedDevices != null) {
                pairedDevices.contains(device)
            } else false
            "boundState = $boundState isBound = $boundList"
            boundState && boundList
        } ?: false
        return isBound
    }

    /**
     * Returns false when gatt or writeCharacteristic is null. Below API 33 it queues the write and
     * posts the bytes as message 5 whether or not queueing worked. From 33 on it returns true only
     * when writeCharacteristicCompat yields GATT_SUCCESS.
     */
    fun writeData(byteArray: ByteArray): Boolean {
        val result = if (gatt != null && writeCharacteristic != null) {
            writeCharacteristic?.let {
                it.value = byteArray
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    val result = gatt?.writeCharacteristic(writeCharacteristic) ?: false

                    mainHandler.let {
                        val message = it.obtainMessage()
                        message.what = 5
                        message.obj = byteArray
                        it.sendMessage(message)
                    }

                    result
                } else {
                    val writeCharData = gatt?.let { nonNullGatt ->
                        ApiCompat.writeCharacteristicCompat(nonNullGatt, writeCharacteristic!!, byteArray)
                    }
                    Log.d("BluetoothController", "writeCharacteristic: $writeCharData")
                    // This return leaves writeData itself, not the let lambda, so result is never
                    // assigned on this path.
                    return writeCharData == BluetoothGatt.GATT_SUCCESS
                }
            } ?: false
        } else false

        return result
    }

}
