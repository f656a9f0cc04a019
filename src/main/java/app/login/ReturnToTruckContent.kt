/*
 * Shows a co-driver button that calls the activity's returnToTruck and then sets the view model's
 * isReturnToTruck flag.
 */
package app.login

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dralator.app.ui.login.LoginActivity

/**
 * "Return to the truck" button for co-drivers.
 * Shown only when [isVisible] is set.
 */
@Composable
fun ReturnToTruckButton(activity: LoginActivity, isVisible: Boolean) {
    if (isVisible) {

        // The button is enabled only while the view model's pendingRequest is true.
        EdgeBorderHelper.button(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 36.dp),
            text = "Return to the truck",
            enabled = activity.getViewModel().pendingRequest.value,
        ) {
            // returnToTruck runs before the flag is set to true.
            activity.returnToTruck()
            activity.getViewModel().isReturnToTruck.value = true
        }

    }
}
