// The device list's row under the name the first commit's DeviceItemsRenderer and DeviceListRenderer call: its compiled
// body, ComposeUiHelpers.BluetoothDeviceItem.
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.util.ComposeUiHelpers
import app.devices.ScanResultDevice

@Suppress("UNCHECKED_CAST")
@Composable
fun BluetoothDeviceItem(device: ScanResultDevice, onClick: (Any?) -> Unit) =
    ComposeUiHelpers.BluetoothDeviceItem(device, onClick as (Any?) -> Any?, currentComposer, 0)
