/*
 * Handles one of two broadcast kinds, fixed at construction: the constructor chosen sets type and
 * what extra holds, and onReceive casts extra back according to type. Battery broadcasts set or
 * clear a pending battery-diagnostic flag in the activity's prefs. Network broadcasts update the
 * shared NetworkConnection flag, then either reconnect the socket or end the call, and finally
 * pass the connection state to the activity's network mode use case.
 */
package app.callbacks

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.call.CallState
import app.sidesheet.UiUtils
import app.ui.BorderHelper
import com.caltafen.core.utils.NetworkConnection
import com.dralator.app.network.NetworkChangeReceiver

/** Reacts to battery changes (type 0) or to network changes (type 1). */
class DeviceStateReceiver : BroadcastReceiver {

    private val type: Int

    private val activity: BaseActivity

    // Either the BatteryManager or the watched network types
    private val extra: Any

    constructor(networkTypes: IntArray, activity: BaseActivity) : super() {
        this.type = 1
        this.extra = networkTypes
        this.activity = activity
    }

    constructor(activity: BaseActivity, batteryManager: BatteryManager) : super() {
        this.type = 0
        this.activity = activity
        this.extra = batteryManager
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (type) {
            0 -> {
                val level = intent.getIntExtra("level", -1)
                val scale = intent.getIntExtra("scale", -1)

                // Percent from the intent extras, e.g. level 45 of scale 200 gives 4500 / 200 =
                // 22.5.
                val batteryPercent = (level * 100).toFloat() / scale

                // The flag is set below the minimum only while not charging and cleared only above
                // minimum + 10, so with a minimum of 20 a level from 20 to 30 leaves it unchanged.
                if (batteryPercent < activity.pref.loadMinBatteryLevel() &&
                    !(extra as BatteryManager).isCharging
                ) {
                    activity.pref.saveBatteryDiagnosticPending(true)
                }
                if (batteryPercent > activity.pref.loadMinBatteryLevel() + 10) {
                    activity.pref.saveBatteryDiagnosticPending(false)
                }
            }
            else -> {
                val networkTypes = extra as IntArray
                val result = NetworkChangeReceiver().isConnected(context, networkTypes)
                if (result) {
                    NetworkConnection.networkConnection = true
                    val token = activity.pref.loadUserToken()
                    val socket = BorderHelper.socket
                    // The socket is reconnected with the stored token only when none exists or it
                    // is not connected, so repeated connectivity broadcasts don't open another
                    // one.
                    if (socket == null || !socket.isConnected) {
                        UiUtils.connectSocket(token)
                    }
                } else {
                    NetworkConnection.networkConnection = false
                    // Losing the network ends any call: ringtone stopped, notification id 123
                    // cancelled, state set to Idle, then endCall.
                    val callManager = activity.callManager
                    callManager.stopRingtone()
                    callManager.context.getSystemService(NotificationManager::class.java).cancel(123)
                    callManager.state.value = CallState.Idle
                    callManager.endCall()
                }
                activity.networkModeChangeUseCase.invoke(
                    NetworkChangeReceiver().isConnected(context, networkTypes)
                )
            }
        }
    }
}
