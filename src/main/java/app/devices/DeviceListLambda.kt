/*
 * Callback shared by the device list and its rows. Kind 0 fills a LazyListScope with two optional
 * sections, last-connected devices first and new devices second, each led by its header. Kind 1 is
 * the row click for last-connected devices: it connects, then closes the search dialog. New-device
 * rows use ConnectDialogAction instead, which only selects the device.
 */
package app.devices

import androidx.compose.foundation.lazy.LazyListScope
import app.eld.service.EldService
import app.eld.service.EldServiceImpl
import com.caltafen.core.utils.AnalyticsEvents as Analytics
import com.dralator.app.MainActivity

class DeviceListLambda(
    private val kind:Int,
    private val listener: EldService,
    private val viewModel: DriverLoginViewModel
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val state = viewModel.scanManager

                // A section with no devices gets no header either, so when both lists are empty
                // nothing is emitted.
                if (state.lastConnectedDevices.isNotEmpty()) {
                    scope.item { SectionHeaderItem.lastConnectedHeader() }
                    val size = state.lastConnectedDevices.size
                    val itemContent = DeviceItemsRenderer(viewModel, listener)
                    scope.items(size) { index -> itemContent(index) }
                }
                val others = state.newDevices
                if (others.isNotEmpty()) {
                    scope.item { SectionHeaderItem.newHeader() }
                    val size = others.size
                    val itemContent = DeviceListRenderer(viewModel)
                    scope.items(size) { index -> itemContent(index) }
                }
            }
            else -> {
                // p1 must be a ScanResultDevice and listener an EldServiceImpl, or these casts
                // fail before anything is sent.
                val scanResultDevice = p1 as ScanResultDevice
                (listener as EldServiceImpl).connectDevice(
                    scanResultDevice.deviceName,
                    scanResultDevice.rssi,
                    scanResultDevice.device
                )
                val eldItemButton = Analytics.Global.Dialogs.EldSearch.eldItemButton
                viewModel.analytics.send(eldItemButton)
                MainActivity.showEldSearchDialog.value = false
            }
        }
    }
}
