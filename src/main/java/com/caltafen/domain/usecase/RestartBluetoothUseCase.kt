/*
 * Restarts Bluetooth by disabling and then re-enabling the default adapter, subject to the
 * permission check on newer Android versions.
 */
package com.caltafen.domain.usecase

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class RestartBluetoothUseCase(
    val context: Context,
) {

    /**
     * Fetched once when the use case is built and reused by every invoke.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    @SuppressLint("ServiceCast")
    operator fun invoke() {
        // From Android 12 on, without BLUETOOTH_CONNECT the toggle is skipped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // On the Android adapter, disable and enable only request the state change and return
        // before the switch completes.
        adapter.disable()
        adapter.enable()
    }
}
