package bleScan

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.compose.runtime.mutableStateListOf
import app.devices.ScanResultDevice
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult

/** The scan for ELD devices the driver picks from (the device list, ScreenContent(1)). */
class BleScanManager(val context: Context) {

    private val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()

    private var scanning = false

    /** The devices this scan found, in the order found, less those the driver used lately. */
    val newDevices = mutableStateListOf<ScanResultDevice>()

    /** The devices found that the driver used lately ([lastAddresses]). */
    val lastConnectedDevices = mutableStateListOf<ScanResultDevice>()

    /** The addresses of the ELDs the driver used lately (the device list's model loads them). */
    var lastAddresses: Set<String> = emptySet()

    /** The ELD the driver picked, which the ELD service also looks for. */
    var device: BluetoothDevice? = null

    /** The ELD the service is linked to; cleared when the link drops. */
    var connection: BluetoothDevice? = null

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (getUniqueDevices().none { it.device.address == result.device.address }) {
                (if (result.device.address in lastAddresses) lastConnectedDevices else newDevices).add(ScanResultDevice(result))
            }
        }
    }

    /** One entry for each address found. */
    fun getUniqueDevices(): List<ScanResultDevice> = (lastConnectedDevices + newDevices).distinctBy { it.device.address }

    /** Scans while Bluetooth is on and the app may scan. */
    fun startScan() {
        if (!scanning && BluetoothAdapter.getDefaultAdapter()?.isEnabled == true &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)
        ) {
            scanning = true
            scanner.startScan(scanCallback)
        }
    }

    fun stopScan() {
        if (scanning) {
            scanning = false
            scanner.stopScan(scanCallback)
        }
    }
}
