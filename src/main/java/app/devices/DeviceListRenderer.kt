/*
 * Composable row for the new-devices list: it draws the device at the index, and its click selects
 * that device through ConnectDialogAction kind 1.
 */
package app.devices

import androidx.compose.runtime.Composable
import app.components.BluetoothDeviceItem

class DeviceListRenderer(
    private val viewModel: DriverLoginViewModel
) {
    @Composable
    operator fun invoke(
        index: Int
    ) {
        val device = viewModel.scanManager.newDevices[index]

        BluetoothDeviceItem (
            device,
            ConnectDialogAction(1, viewModel)
        )
    }
}
