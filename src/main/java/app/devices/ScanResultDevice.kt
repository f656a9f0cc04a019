package app.devices

import no.nordicsemi.android.support.v18.scanner.ScanResult

class ScanResultDevice(
    scanResult: ScanResult
) {
    var label: String? = null
    val device = scanResult.getDevice()
    // Keeps the record's name as is when a scan record exists; "N/A" only without one
    var deviceName: String? = scanResult.getScanRecord().let { if (it != null) it.getDeviceName() else "N/A" }
    /**
     * This is read once, when the object is built, so it holds the signal strength from this scan
     * result only.
     */
    var rssi = scanResult.getRssi()
}
