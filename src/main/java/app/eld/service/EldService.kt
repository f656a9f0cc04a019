package app.eld.service

import android.bluetooth.BluetoothDevice
import com.dralator.app.MainActivity

/** Connects the ELD the driver taps in the device list. */
interface EldService {
    fun connectDevice(deviceName: String?, rssi: Int, device: BluetoothDevice)

    /** A device event handed on from the activity; the device list's connect has none to act on. */
    fun onDeviceEvent(label: String, code: Int, data: String?) {}
}

/** The device list's connect: the host activity's device pick, as from the ELD scanner (onDeviceSelected). */
class EldServiceImpl(private val activity: MainActivity) : EldService {
    override fun connectDevice(deviceName: String?, rssi: Int, device: BluetoothDevice) =
        activity.onDeviceSelected(device, deviceName.orEmpty())
}
