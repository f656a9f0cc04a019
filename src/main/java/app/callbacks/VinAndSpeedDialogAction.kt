/*
 * Acts as one click callback whose behaviour is fixed by the public constructor that builds it:
 * the String-state constructor selects mode 0 (VIN confirm), the Boolean-state one mode 1 (speed
 * notification connect), and invoke casts the shared dialogState back to that type. Both paths
 * close their dialog through state flags.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.VinData
import com.dralator.app.MainActivity

/**
 * Confirm action of the VIN dialog (mode 0) or connect action of the speed
 * notification (mode 1).
 */
class VinAndSpeedDialogAction private constructor(
    private val mode: Int,
    private val activity: MainActivity,
    private val dialogState: MutableState<*>
) : () -> Unit {

    constructor(activity: MainActivity, dontShowAgain: MutableState<Boolean>) : this(1, activity, dontShowAgain)

    constructor(vinText: MutableState<String>, activity: MainActivity) : this(0, activity, vinText)

    override fun invoke() {
        when (mode) {
            0 -> {
                val vin = dialogState.value as String
                // A valid VIN has exactly 17 characters and no surrounding whitespace
                if (vin.trim().length == vin.length && vin.length == 17) {
                    activity.eldViewModel.setVinData(VinData(vin, "manual"))
                    activity.isVinDialogShowing = false
                    activity.pref.saveVinNumber(vin)
                    PowerOnState.isVinDialogVisible.value = false
                    activity.analytics.send(AnalyticsEvents.Global.Dialogs.InsertVin.confirmButton)
                } else {
                    // An invalid VIN also closes the dialog, but raises isVinInvalid and stores
                    // nothing.
                    PowerOnState.isVinInvalid.value = true
                    PowerOnState.isVinDialogVisible.value = false
                    activity.isVinDialogShowing = false
                }
            }
            else -> {
                activity.speedNotification.isShown.value = false
                // The don't-show-again checkbox decides only whether the notification stays
                // suppressed; the connect dialog opens either way.
                if (dialogState.value as Boolean) {
                    EldPref.dontShowSpeedNotification = true
                }
                MainActivity.showConnectDialog.value = true
                activity.analytics.send(AnalyticsEvents.Global.Dialogs.SpeedNotification.connectButton)
            }
        }
    }
}
