// Stand-in for the Protrux BLE library's bond receiver: once the device is bonded, GATT setup resumes.
package app.callbacks

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ble.BleController
import java.util.UUID

class BondStateReceiver(private val controller: BleController, kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothDevice.ACTION_BOND_STATE_CHANGED) return
        if (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE) != BluetoothDevice.BOND_BONDED) return
        val gatt = controller.gatt ?: return
        BleController.displayGattServices(controller, gatt, gatt.getService(UUID.fromString("0000FEE6-0000-1000-8000-00805F9B34FB")))
    }
}
