/*
 * Composable row builder for the last-connected list: it draws the device at the index, and its
 * click connects directly through the given EldService.
 */
package app.devices

import androidx.compose.runtime.Composable
import app.components.BluetoothDeviceItem
import app.eld.service.EldService

class DeviceItemsRenderer(
    private val viewModel:DriverLoginViewModel,
    private val callback:EldService
) {
    @Composable
    operator fun invoke(index: Int) =
        BluetoothDeviceItem (
            viewModel.scanManager.lastConnectedDevices[index],
            DeviceListLambda(1, callback, viewModel)
        )
}
