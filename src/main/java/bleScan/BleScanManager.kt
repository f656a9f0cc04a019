package bleScan

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.compose.runtime.mutableStateListOf
import com.dralator.app.eld.scanner.ExtendedBluetoothDevice
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult

/** The scan for ELD devices the driver picks from (the device list, ScreenContent(1)). */
class BleScanManager(val context: Context) {

    private val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()

    private var scanning = false

    /** The devices this scan found, in the order found. */
    val newDevices = mutableStateListOf<ExtendedBluetoothDevice>()

    /** The ELD the driver picked, which the ELD service also looks for. */
    var device: BluetoothDevice? = null

    /** The ELD the service is linked to; cleared when the link drops. */
    var connection: BluetoothDevice? = null

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (newDevices.none { it.matches(result) }) {
                newDevices.add(ExtendedBluetoothDevice(result))
            }
        }
    }

    /** One entry for each address found. */
    fun getUniqueDevices(): List<ExtendedBluetoothDevice> = newDevices.distinctBy { it.device.address }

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
