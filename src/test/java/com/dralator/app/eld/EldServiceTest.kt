package com.dralator.app.eld

import android.Manifest
import android.bluetooth.BluetoothManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import bleScan.BleScanManager
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.repository.IPreference
import com.dralator.app.App
import app.devices.ScanResultDevice
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The IOSiX ELD link as the app wires it: EldService, injected from the app's component,
 * auto-connects the driver's remembered ELD once the scan finds it; the ELD stand-in finds no
 * device, so the link stays down and the service keeps running.
 */
@RunWith(AndroidJUnit4::class)
class EldServiceTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theRememberedEldIsConnectedToAndTheLinkStaysDownWithNoDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE)
        val preferences = app.component.preferenceProvider.get() as IPreference
        preferences.saveUserToken("token")
        preferences.saveDriverFullName("Sam Lee")
        preferences.saveDeviceAddress("00:11:22:33:44:02")
        EldPref.autoConnect = true
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val eld = adapter.getRemoteDevice("00:11:22:33:44:02")
        shadowOf(eld).setName("IOSiX ELD")
        (app.component.bleScanManagerProvider.get() as BleScanManager).newDevices.add(ScanResultDevice(ScanResult(eld, null, -60, 0L)))

        val controller = Robolectric.buildService(EldService::class.java).create().startCommand(0, 1)

        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        assertTrue((app.component.appModelProvider.get() as AppModel).isGpsRunning)
        // The connection was tried (its time and status kept for the device diagnostic) and failed.
        assertEquals(LogParameterEnum.ELD_CONNECT.label, preferences.loadLastPendingDeviceStatus())
        assertFalse((app.component.eldConnectionProvider.get() as EldConnection).isConnected())
        assertFalse(AppStatePref.eldConnection)
        controller.destroy()
    }
}
