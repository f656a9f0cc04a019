// Stand-in for the Protrux BLE library's log switch.
package ble.log

import android.util.Log

object LogConfig {
    var level = Log.DEBUG

    fun d(message: String) {
        if (level <= Log.DEBUG) Log.d("BleController", message)
    }
}
