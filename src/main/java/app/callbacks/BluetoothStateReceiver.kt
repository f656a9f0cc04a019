package app.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Bluetooth turned on or off (ACTION_STATE_CHANGED, registered by TrackingService): runs [onChange],
 * which reads the adapter's new state.
 */
class BluetoothStateReceiver(private val onChange: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onChange()
    }
}
