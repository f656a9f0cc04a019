package app.callbacks

import android.content.Intent
import android.net.Uri
import app.eld.EldConnection
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.usecase.LogUseCase
import com.dralator.app.MainActivity

/** The connected ELD dialog's header tap (action 2) under the name it calls this by. */
typealias MainActivityAction = UpdateAndDisconnectAction

/** The service-update dialog's Allow (action 3) under the name it calls this by. */
typealias ServiceUpdateAction = UpdateAndDisconnectAction

/** Opens the store page (action 0), disconnects the ELD device (action 1) or clears the service update (action 3). */
class UpdateAndDisconnectAction(
    private val activity: MainActivity,
    private val action: Int
) : () -> Unit {

    private fun openStorePage() {
        activity.startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=com.dralator.app")
            )
        )
        activity.analytics.send(AnalyticsEvents.Global.Dialogs.ForceUpdate.updateNowButton)
    }

    private fun disconnect() {
        EldPref.autoConnect = false
        // Auto-connect and the stored address are reset even when bleManager is null.
        activity.pref.saveDeviceAddress("")
        val bleManager = activity.trackerBinder
        if (bleManager != null) {
            // A null manager is treated as state 0, so no disconnect is attempted.
            val stateDisconnected = 0
            val stateConnecting = 1
            val stateConnected = 2
            // Only a connected or connecting device is disconnected
            if ((bleManager.service.manager?.connectionState ?: stateDisconnected) != stateConnected) {
                if ((bleManager.service.manager?.connectionState ?: stateDisconnected) == stateConnecting) {
                    bleManager.stopAndDisconnect(activity)
                }
            } else {
                bleManager.stopAndDisconnect(activity)
            }
        }
        // Everything from here on runs whatever the BLE state was.
        activity.disconnectedUseCase.invoke()
        activity.analytics.sendEldDisConnected()
        MainActivity.isEldConnected.value = false
        activity.logUseCase.appendText("Disconnect clicked", LogUseCase.Type.Eld)
        EldConnection.reset()
        activity.analytics.send(AnalyticsEvents.Global.Dialogs.EldDisconnect.disconnectButton)
    }

    override fun invoke() {
        when (action) {
            // Action values other than 0, 1 and 3 do nothing.
            0 -> openStorePage()
            1 -> disconnect()
            3 -> activity.dataFlowsUseCase.serviceUpdate.value = null
            else -> Unit
        }
    }
}
