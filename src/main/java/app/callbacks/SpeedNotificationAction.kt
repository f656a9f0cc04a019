/*
 * Serves as the (Boolean) -> Unit callback of the speed notification, routed by action. Action 0
 * hides the notification and saves the don't-show-again preference only when both the passed flag
 * and dontShowAgain are true; any other action copies the passed value into dontShowAgain and
 * sends an analytics event.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.AnalyticsEvents
import com.dralator.app.MainActivity

/** Handles the dismiss (action 0) and the "don't show again" toggle (other actions) of the speed notification. */
class SpeedNotificationAction(
    private val dontShowAgain: MutableState<Boolean>,
    private val activity: MainActivity,
    private val action: Int
) : (Boolean) -> Unit {

    private fun connectAction(isChecked: Boolean) {
        if (isChecked && dontShowAgain.value) {
            EldPref.dontShowSpeedNotification = true
        }
        activity.speedNotification.isShown.value = false
    }

    private fun ignoreAction(checked: Boolean) {
        dontShowAgain.value = checked
        activity.analytics.send(AnalyticsEvents.Global.Dialogs.SpeedNotification.ignoreButton)
    }

    override fun invoke(checked: Boolean) {
        when (action) {
            0 -> connectAction(checked)
            else -> ignoreAction(checked)
        }
    }
}
