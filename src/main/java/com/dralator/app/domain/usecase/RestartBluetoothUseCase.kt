/*
 * Turns the default Bluetooth adapter off and on again, provided the permission check allows it.
 */
package com.dralator.app.domain.usecase

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import javax.inject.Inject

class RestartBluetoothUseCase @Inject constructor(val context: Context) {
    /**
     * The adapter is looked up once, when the use case is constructed.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    operator fun invoke() {
        // From Android 12 on, without BLUETOOTH_CONNECT, it returns without touching the adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // disable and enable return immediately while the adapter changes state asynchronously, so
        // enable is requested before the adapter has finished turning off.
        adapter.disable()
        adapter.enable()
    }
}
