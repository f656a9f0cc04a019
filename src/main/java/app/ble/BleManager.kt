/*
 * Provides static entry points that act on the BleController singleton: writing bytes, connecting
 * and disconnecting by address, managing listeners and reading the configured options. connect
 * reuses the existing GATT handle when called again with the last address. Otherwise it closes
 * that handle and opens a new LE connection whose events go to the controller's gattCallback.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import app.retry.ChannelListener

/**
 * 管理器
 */
object BleManager {
    @JvmStatic
    fun write(byteArray: ByteArray) {
        BleController.getInstance().writeData(byteArray)
    }

    /**
     * Sets a fixed deviceId and turns bonding off before connecting. Does nothing when the adapter
     * is missing or the address is null or empty; getRemoteDevice throws IllegalArgumentException
     * for a malformed address.
     */
    fun connect(address: String?) {
        val controller = BleController.getInstance()
        controller.deviceId = "111111111111111"
        controller.bondEnabled = false

        "connect: address == $address, imei == 111111111111111 start"

        controller.adapterLazy?.let {
            if (address != null && address.isNotEmpty()) {
                // For the same address with a live gatt, this reconnects through gatt.connect()
                // and returns. If gatt is null, it falls through to a fresh connectGatt.
                if (controller.lastAddress.isNotEmpty() && address == controller.lastAddress) {
                    controller.gatt?.let {
                        "connect: ${if (it.connect()) true else false}"
                        return
                    }
                }

                val device = controller.adapterLazy?.let {
                    it.getRemoteDevice(address)
                }
                device?.let { remoteDevice ->
                    controller.device = remoteDevice
                    // Closes the previous handle before replacing it so its connection resources
                    // are released.
                    controller.gatt?.close()
                    // autoConnect 设置为 false 后，用户调用 connectGatt() 方法时，
                    // 系统会立即尝试连接指定的 Bluetooth 设备，传输方式为 TRANSPORT_LE
                    controller.gatt =
                        remoteDevice.connectGatt(
                            controller.mContext,
                            false,
                            controller.gattCallback,
                            BluetoothDevice.TRANSPORT_LE
                        )
                    controller.lastAddress = address

                    "connect: $address end"
                }
            }
        }
    }

    fun disconnect() {
        BleController.getInstance().gatt?.let {
            it.disconnect()
        }
    }

    fun addListener(onBleGattCallbackListener: ChannelListener) {
        val controller = BleController.getInstance()
        // Add and remove both lock the list object. Adding the same listener twice stores it
        // twice, and each removeListener call drops one occurrence.
        synchronized(controller.listeners) {
            controller.listeners.add(onBleGattCallbackListener)
            "addOnBleGattCallbackListener: $onBleGattCallbackListener ${controller.listeners}"
        }
    }

    fun removeListener(onBleGattCallbackListener: ChannelListener) {
        val controller = BleController.getInstance()
        synchronized(controller.listeners) {
            controller.listeners.remove(onBleGattCallbackListener)
            "removeOnBleGattCallbackListener: $onBleGattCallbackListener, ${controller.listeners}"
        }
    }

    fun getConfig() = BleController.getInstance().config.options
}
