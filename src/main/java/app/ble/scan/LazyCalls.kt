package app.ble.scan

import android.bluetooth.BluetoothAdapter

/** BleController.adapterLazy read as its Lazy field, the way the message handler reads it. */
val BluetoothAdapter?.value: Any?
    get() = this
