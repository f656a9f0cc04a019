/*
 * Holds a snapshot of the permissions and device switches the permissions screen reports, each
 * false by default, and builds one from the live system through read. read checks each runtime
 * permission against the context, asks the power and notification services about battery
 * exemption, do-not-disturb access and full-screen intents, and takes the GPS and Bluetooth
 * switches from the eld.util helpers.
 */
package app.host

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import eld.util.hasBluetoothPermission
import eld.util.isBluetoothEnabled
import eld.util.isLocationEnabled

/** What the permissions screen shows: each permission granted or not, then GPS and Bluetooth on or off. */
data class PermissionState(
    val location: Boolean = false,
    val locationAlways: Boolean = false,
    val bluetooth: Boolean = false,
    val battery: Boolean = false,
    val notification: Boolean = false,
    val microphone: Boolean = false,
    val sound: Boolean = false,
    val fullScreenAlerts: Boolean = false,
    val gpsEnabled: Boolean = false,
    val bluetoothEnabled: Boolean = false,
) {
    companion object {
        /** The state as the system has it now; a permission the release doesn't have counts as granted. */
        fun read(context: Context): PermissionState {
            // True only when the context reports PERMISSION_GRANTED for that permission.
            fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            val notifications = context.getSystemService(NotificationManager::class.java)
            // Read once because it is also the background-location answer on releases that have no
            // separate permission for it.
            val location = granted(Manifest.permission.ACCESS_FINE_LOCATION)
            // Version gates count a permission as given where the release lacks it: below API 29
            // background location follows fine location, below 33 notifications count as allowed,
            // and below 34 full-screen alerts do too.
            return PermissionState(
                location = location,
                locationAlways = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) else location,
                bluetooth = context.hasBluetoothPermission(),
                battery = context.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(context.packageName),
                notification = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted(Manifest.permission.POST_NOTIFICATIONS),
                microphone = granted(Manifest.permission.RECORD_AUDIO),
                sound = notifications.isNotificationPolicyAccessGranted,
                fullScreenAlerts = Build.VERSION.SDK_INT < 34 || notifications.canUseFullScreenIntent(),
                gpsEnabled = context.isLocationEnabled(),
                bluetoothEnabled = context.isBluetoothEnabled(),
            )
        }
    }
}
