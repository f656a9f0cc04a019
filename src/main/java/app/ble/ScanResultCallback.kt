/*
 * Receives LE scan results, drops devices already seen when filterDuplicates is set, and passes
 * the rest to BleController.handleScanResult.
 */
package app.ble

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

/**
 * 扫描结果回调
 */
class ScanResultCallback(private val controller: BleController) : ScanCallback() {
    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        "onScanFailed: $errorCode"
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val device = result.device
        // BluetoothDevice equality is by address, so each address passes once until a clean
        // disconnect clears the list.
        if (controller.config.filterDuplicates) {
            if (!controller.scannedDevices.contains(device)) {
                controller.scannedDevices.add(device)
            } else {
                return
            }
        }

        BleController.handleScanResult(controller, callbackType, result)
    }
}
