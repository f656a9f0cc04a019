/*
 * Draws the permissions screen as a scrolling column with two rounded cards of rows, one row per
 * permission or system switch. Each row gets its granted flag from PermissionState and a click
 * action. Most actions are a PermissionPrompt whose kind number must match the matching branch in
 * PermissionPrompt. The first overload only reorders its arguments into the second.
 */
package app.permissions

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.devices.ScreenContent
import com.dralator.app.commons.IPermissionListener as PermissionListener
import app.host.PermissionState
import app.ui.common.ContextAction
import app.ui.common.applyScreenStyle
import app.ui.compose2.LocalAppColors
import utils.scaledDp
import app.ui.support.AppHelpers.painterResource

/** The form ScreenContent calls it in: its own screen, the state, the host and the screen's model by name. */
@Composable
fun PermissionsScreen(
    viewModel: ScreenContent,
    permissionState: PermissionState,
    activity: PermissionListener,
    screenModel: PermissionsViewModel,
    paddingValues: PaddingValues,
) = PermissionsScreen(paddingValues, viewModel, permissionState, activity, screenModel)

/**
 * Kinds used: 0 and 1 location, 2 Bluetooth, 3 battery, 4 notification, 5 microphone, 6 sound, 7
 * GPS and 8 Bluetooth turn-on; the full-screen alerts row uses ContextAction instead.
 */
@Composable
fun PermissionsScreen(
    paddingValues: PaddingValues,
    navController: ScreenContent,
    state: PermissionState,
    permissionListener: PermissionListener,
    viewModel: PermissionsViewModel
) {
    // Outer padding comes from the caller's PaddingValues. The whole screen scrolls vertically
    // with remembered scroll state, so the position survives recomposition.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .applyScreenStyle()
    ) {
        // The 16dp padding is applied before background, so it acts as an outer margin; the corner
        // radius goes through scaledDp(12).
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.cardBackground, RoundedCornerShape(scaledDp(12)))
        ) {
            // A new PermissionPrompt is built for each row every time this body recomposes.
            navController.showImageRow(painterResource(2131230989), "Location", state.location, PermissionPrompt(permissionListener, viewModel, 0))
            navController.showImageRow(painterResource(2131230991), "Location always", state.locationAlways, PermissionPrompt(permissionListener, viewModel, 1))

            navController.showImageRow(painterResource(2131230849), "Bluetooth", state.bluetooth, PermissionPrompt(permissionListener, viewModel, 2))
            navController.showImageRow(painterResource(2131230848), "Battery", state.battery, PermissionPrompt(permissionListener, viewModel, 3))
            navController.showImageRow(painterResource(2131230840), "Notification", state.notification, PermissionPrompt(permissionListener, viewModel, 4))
            navController.showImageRow(painterResource(2131231018), "Microphone", state.microphone, PermissionPrompt(permissionListener, viewModel, 5))
            navController.showImageRow(painterResource(2131231107), "Sound", state.sound, PermissionPrompt(permissionListener, viewModel, 6))
            // The full-screen alerts row exists only on API 34 and above and is left out entirely
            // below that.
            if (Build.VERSION.SDK_INT >= 34) {
                // This row takes its context from the composition rather than from
                // permissionListener and hands it to ContextAction with 1.
                val context = LocalContext.current
                navController.showImageRow(painterResource(2131230914), "Full screen alerts", state.fullScreenAlerts, ContextAction(context, 1), false)
            }
        }
        // The second card has only horizontal padding, so the first card's bottom 16dp margin
        // spaces the two cards. RoundedCornerShape(12) with an Int means 12 percent corners, not
        // the scaledDp radius used above.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12))
        ) {
            // The tint argument carries the text "On" or "Off" here, taken from state.gpsEnabled.
            navController.showImageRow(painterResource(2131231057), "Turn on GPS", state.gpsEnabled, PermissionPrompt(permissionListener, viewModel, 7), tint = if (state.gpsEnabled) "On" else "Off")
            val status = if (state.bluetoothEnabled) "On" else "Off"
            // The Bluetooth row passes its On/Off text positionally, after false.
            navController.showImageRow(painterResource(2131230850), "Turn on Bluetooth", state.bluetoothEnabled, PermissionPrompt(permissionListener, viewModel, 8), false, status)
        }
    }
}
