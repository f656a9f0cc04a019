package bleScan

import android.content.Context

/** The scan for ELD devices the driver picks from (the device list, ScreenContent(1)). */
class BleScanManager(val context: Context)
