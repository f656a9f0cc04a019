/*
 * Draws a diagnosis panel: a bold title, then four connection cards built by
 * ComposeHelpers.ShowConnectionCard, then a fixed 40dp gap. All four cards share the same
 * networkStatus. Each of connected, showWarning and showError drives exactly one card, and the
 * last card depends on none of them.
 */
package app.ui.adversereason

import app.compose.util.ComposeUiHelpers
import app.theme.LocalAppColors
import app.ui.timer.ComposeHelpers
import com.caltafen.core.enums.NetworkStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun DiagnosisContent(
    connected: Boolean,
    networkStatus: NetworkStatus,
    showWarning: Boolean,
    showError: Boolean,
) {
    Column(modifier = Modifier.background(LocalAppColors.current.background, RectangleShape)) {
        // Font size, weight and family are set both as parameters and in style; the explicit
        // parameters take precedence over the style, so title_font is the family that is applied.
        Text(
            text = "Diagnosis of device",
            modifier = Modifier.padding(start = 12.dp, top = 16.dp, bottom = 8.dp),
            fontSize = ComposeUiHelpers.dpToSp(ComposeUiHelpers.scaledDp(22)),
            fontFamily = FontFamily(Font(R.font.title_font)),
            fontWeight = FontWeight.Bold,
            color = LocalAppColors.current.textPrimary,
            maxLines = 1,
            style = TextStyle(
                fontSize = ComposeUiHelpers.dpToSp(ComposeUiHelpers.scaledDp(22)),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.title_style_font)),
            ),
        )

        val image = painterResource(R.drawable.ic_error)
        // The USB card warns when connected is false. This card and the next two leave out
        // showError and showConnected, so ShowConnectionCard's default values apply to them.
        ComposeHelpers.ShowConnectionCard(
            image = image,
            title = stringResource(R.string.android_usb),
            showWarning = !connected,
            networkStatus = networkStatus,
        )
        ComposeHelpers.ShowConnectionCard(
            image = painterResource(R.drawable.ic_eld_warning_icon),
            title = stringResource(R.string.eld_device),
            showWarning = showWarning,
            networkStatus = networkStatus,
        )
        // The caller's showError is passed in as this card's showWarning flag, not as its
        // showError flag.
        ComposeHelpers.ShowConnectionCard(
            image = painterResource(R.drawable.ic_error_icon),
            title = stringResource(R.string.obd_device),
            showWarning = showError,
            networkStatus = networkStatus,
        )
        // The Bluetooth card uses no input except networkStatus: it always shows the error state
        // and never the warning or connected state.
        ComposeHelpers.ShowConnectionCard(
            image = painterResource(R.drawable.ic_bluetooth),
            title = stringResource(R.string.bluetooth),
            showWarning = false,
            showError = true,
            showConnected = false,
            networkStatus = networkStatus,
        )
        Spacer(modifier = Modifier.height(40.dp))
    }
}
