package compose.internal

import app.callbacks.PowerOnState
import com.dralator.app.MainActivity

/**
 * Merged no-argument callbacks; [kind] selects one. Kind 14 is the chat's read-flags answer,
 * which needs nothing done (ScreenCallback wraps it). Kinds 10 to 13, 15 and 17 close the home screen's
 * dialogs (MainScreenContent): each clears the flag that shows its dialog.
 */
class ConfigLambda(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> PowerOnState.endShiftAllowed.value = false
            11 -> PowerOnState.showAllow.value = false
            12 -> PowerOnState.showAllowRetry.value = false
            13 -> PowerOnState.showTruckChange.value = false
            15 -> PowerOnState.showHeaderMessage.value = null
            17 -> MainActivity.showConfirmation.value = false
            else -> Unit
        }
    }
}
