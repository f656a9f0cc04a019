/*
 * Turns BluetoothGatt callbacks into numbered messages on the controller's mainHandler and drives
 * setup after a connection. On connect it sets mtuPending and starts service discovery. Discovery
 * then either requests the MTU first or calls displayGattServices at once, and onMtuChanged
 * finishes the MTU path. Notifications are posted as message 6 with their bytes, and failures as
 * message 9 with the GATT status in arg1.
 */
package app.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Build
import android.os.Message
import android.os.SystemClock
import java.util.UUID

class GattCallback(private val controller: BleController) : BluetoothGattCallback() {
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)

        "onCharacteristicChanged: ${characteristic.value?.bytesToHex()} timestamp: ${SystemClock.uptimeMillis()}"

        // Limited to below API 33, where this overload is the one delivered; the value overload
        // posts on 33 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val message = Message()
            message.what = 6
            message.obj = characteristic.value
            controller.mainHandler.sendMessage(message)
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
        "onCharacteristicRead: ${characteristic.value?.bytesToHex()}"
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int,
    ) {
        "onCharacteristicRead(api33): ${value.bytesToHex()}"
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
    ) {
        "onCharacteristicChanged(api33): ${value.bytesToHex()} timestamp: ${SystemClock.uptimeMillis()}"

        val message = Message()
        message.what = 6
        message.obj = value
        controller.mainHandler.sendMessage(message)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        "onCharacteristicWrite: ${characteristic?.value?.bytesToHex()}"
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                "onConnectionStateChange: STATE_CONNECTED status = $status"
                // Reset from config on every connect so state from an earlier connection does not
                // carry over.
                controller.mtuPending = controller.config.requestMtuFirst
                // If discovery starts, message 3 is posted and onServicesDiscovered continues
                // setup; otherwise message 9 carries the connect status.
                val result = gatt.discoverServices()
                if (result) {
                    controller.mainHandler.sendEmptyMessage(3)
                    return
                }

                val message = controller.mainHandler.obtainMessage(9)
                message.arg1 = status
                controller.mainHandler.sendMessage(message)
            }

            BluetoothProfile.STATE_DISCONNECTED -> {
                "onConnectionStateChange: STATE_DISCONNECTED status = $status"

                when (status) {
                    // A clean disconnect closes and drops the gatt and device and clears
                    // scannedDevices, so the next connect always opens a new handle.
                    BluetoothGatt.GATT_SUCCESS -> {
                        controller.gatt?.let {
                            it.close()
                            controller.gatt = null
                        }
                        controller.device?.let {
                            controller.device = null
                        }
                        controller.scannedDevices.clear()

                        controller.mainHandler.sendEmptyMessage(16)
                    }

                    else -> {
                        // On an error disconnect, the hidden refresh method is called by
                        // reflection to clear the cached services. Any exception, such as the
                        // method being absent, is caught. The gatt is left open.
                        controller.gatt?.let {
                            try {
                                // 通过反射刷新 GATT 缓存
                                val refresh = it.javaClass.getMethod("refresh")
                                val resultRefresh = refresh?.invoke(controller.gatt) as Boolean
                            } catch (e: Exception) {
                                "反射调用失败: ${e.message}"
                            }
                        }
                        val message =
                            controller.mainHandler.obtainMessage(9)
                        message.arg1 = status
                        controller.mainHandler.sendMessage(message)
                    }
                }
            }
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int,
    ) {
        // Replaces the 2000 ms fallback from enableNotifications with an immediate message 4; a
        // failed write leaves the delayed one in place.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            controller.mainHandler.removeMessages(4)
            controller.mainHandler.sendEmptyMessage(4)
        }
    }

    /**
     * Runs whatever the status, so when mtuPending is set, the deferred service handling happens
     * here even if the MTU request failed. Message 8 reports the status in arg1 and the mtu in
     * arg2.
     */
    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        "onMtuChanged: mtu = $mtu status = $status"
        val channel = controller
        if (status == BluetoothGatt.GATT_SUCCESS) {
        }
        if (channel.mtuPending) {
            // 先请求了MTU：此时再处理服务
            gatt?.let {
                BleController.displayGattServices(
                    channel,
                    it,
                    it.getService(UUID.fromString("0000FEE6-0000-1000-8000-00805F9B34FB"))
                )
            }
            channel.mtuPending = false
        }
        val message = channel.mainHandler.obtainMessage()
        message.what = 8
        message.arg1 = status
        message.arg2 = mtu
        channel.mainHandler.sendMessage(message)
    }

    /**
     * Message 7 carries the status in arg1 and the rssi in arg2.
     */
    override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
        val message = controller.mainHandler.obtainMessage()
        message.what = 7
        message.arg1 = status
        message.arg2 = rssi
        controller.mainHandler.sendMessage(message)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        when (status) {
            BluetoothGatt.GATT_SUCCESS -> {
                // Setup continues in onMtuChanged once the MTU callback arrives, or here at once
                // if the MTU request could not be started.
                if (controller.mtuPending) {
                    // A false return means the request was not started, so no onMtuChanged will
                    // follow and setup must run here.
                    val requestMtu = gatt.requestMtu(controller.config.mtuSize);
                    if (!requestMtu) {
                        controller.mtuPending = false
                        BleController.displayGattServices(
                            controller,
                            gatt,
                            gatt.getService(UUID.fromString("0000FEE6-0000-1000-8000-00805F9B34FB"))
                        )
                    }
                } else {
                    BleController.displayGattServices(
                        controller,
                        gatt,
                        gatt.getService(UUID.fromString("0000FEE6-0000-1000-8000-00805F9B34FB"))
                    )
                }
            }

            // Only GATT_FAILURE posts message 9; other non-success statuses fall to the empty
            // branch and setup stops.
            BluetoothGatt.GATT_FAILURE -> {
                val message = controller.mainHandler.obtainMessage(9)
                message.arg1 = status
                controller.mainHandler.sendMessage(message)
            }

            else -> {}
        }
    }
}
