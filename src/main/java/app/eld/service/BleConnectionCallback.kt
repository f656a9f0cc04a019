/*
 * Reacts to connection state changes reported by the IOSiX BLE library. A connected state records
 * the device as the active ELD in preferences and in the repository, then asks for device info. A
 * disconnecting or disconnected state clears the connection and may start a reconnect. Every other
 * state is only logged.
 */
package app.eld.service

import android.bluetooth.BluetoothAdapter
import com.caltafen.core.prefs.EldPref
import com.caltafen.domain.model.EldAddress
import com.iosix.eldblelib.EldBleConnectionStateChangeCallback
import com.dralator.app.eld.EldService

class BleConnectionCallback(val service: EldService) : EldBleConnectionStateChangeCallback(){
    override fun onConnectionStateChange(state: Int) {
        service.loggerUseCase.invoke("New State of connection $state", false)
        when (state) {
            BluetoothAdapter.STATE_CONNECTED -> {
                service.eldConnection.connected()
                service.preferences.saveEldType("IOSIX")
                EldPref.name = "IOSiX ELD"
                EldPref.address = service.preferences.loadDeviceAddress()
                EldPref.regId = "UQ30"
                EldPref.regIdentifier = "TTAH48"
                // The address is read from preferences again, so it matches EldPref.address set
                // above. The version is whatever EldPref.eldVersion holds at this moment;
                // BleDataCallback refreshes it from each data record.
                service.sysRepository!!.saveEld(EldAddress("IOSiX ELD", service.preferences.loadDeviceAddress(), true, EldPref.eldVersion))
                service.scopeJob?.cancel(null)
                service.deviceInfoUseCase!!.invoke(true)
            }

            BluetoothAdapter.STATE_DISCONNECTING, BluetoothAdapter.STATE_DISCONNECTED -> {
                service.manager.connection=null
                service.handleDisconnect()
                service.deviceInfoUseCase!!.invoke(false)


                // A reconnect is attempted only when auto-connect is on, a device is remembered
                // and the adapter is still enabled. A disconnect caused by switching Bluetooth off
                // therefore does not trigger a reconnect.
                if (EldPref.autoConnect && service.eldDevice != null && BluetoothAdapter.getDefaultAdapter().isEnabled)
                    service.connectToDevice(
                        service.eldDevice!!,
                        true

                    )
            }
        }
    }
}
