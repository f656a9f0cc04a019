/*
 * Two device probes shared by the debug and device-status code: the battery percentage read from
 * the sticky battery broadcast, and whether the default Bluetooth adapter is enabled.
 */
@file:JvmName("DeviceInfoUseCaseKt")

package com.caltafen.domain.usecase

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

@SuppressLint("UseRequiresApi")
fun batteryPst(context: Context): Float? {
    val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent. If
    // there is none, the function returns null.
    val batteryStatus = context.registerReceiver(null, ifilter)
    batteryStatus?.let {
        val level: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale: Int = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Gives the percentage of scale: level 45 with scale 100 gives 45.0, and level 3 with
        // scale 4 gives 75.0.
        return ((level * 100).toFloat() / scale)
    }
    return null
}

/**
 * Any exception, for example on a device without a Bluetooth adapter, is reported as disabled.
 */
fun isBluetoothEnabled(): Boolean = try {
    BluetoothAdapter.getDefaultAdapter().isEnabled
} catch (k: Exception) {
    false
}
