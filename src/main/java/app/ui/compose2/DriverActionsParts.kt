package app.ui.compose2

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.host.PermissionState
import app.sidesheet.UiUtils
import app.theme.LocalAppColors
import app.ui.support.AppHelpers
import com.caltafen.core.utils.EldConnection

// The pieces the home screen's action buttons (DriverActions) are drawn with.

/** The ELD link's state, under the name the action buttons read it by. */
val EldConnection.eldConnection: LiveData<Boolean> get() = getEldConnection()

/** Every permission granted and GPS and Bluetooth on: the home screen then shows no permissions button. */
fun PermissionState.allGranted(): Boolean =
    location && locationAlways && bluetooth && battery && notification && microphone && sound && fullScreenAlerts && gpsEnabled && bluetoothEnabled

/** A screen at least 600dp wide at its smallest side. */
fun UiUtils.Companion.isLargeScreen(configuration: Configuration): Boolean = !isCompactWidth(configuration)

@Composable
fun stringRes(id: Int): String = stringResource(id)

/** One action: its icon over its label, in [color] where given; [contentDescription] names it for accessibility. */
@Composable
private fun HomeAction(text: String, iconRes: Int, modifier: Modifier, contentDescription: String?, color: Color?, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(2.dp).then(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(iconRes), null, Modifier.size(24.dp), tint = color ?: LocalAppColors.current.accent)
            Text(text, color = color ?: LocalAppColors.current.textPrimary, textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun iconButton(text: String, iconRes: Int, onClick: () -> Unit, modifier: Modifier) = HomeAction(text, iconRes, modifier, null, null, onClick)

@Composable
fun actionButton(text: String, iconRes: Int, color: Color? = null, contentDescription: String, onClick: () -> Unit) =
    HomeAction(text, iconRes, Modifier.fillMaxWidth(), contentDescription, color, onClick)

@Composable
fun animatedActionButton(text: String, iconRes: Int, color: Color? = null, contentDescription: String, onClick: () -> Unit) =
    actionButton(text, iconRes, color, contentDescription, onClick)

/** The permissions the app still lacks: a tap asks for them. */
@Composable
fun permissionsButton(onClick: () -> Unit, modifier: Modifier) =
    HomeAction("Permissions", 2131231114, modifier, null, LocalAppColors.current.alert, onClick)

@Composable
fun AppHelpers.actionButton(text: String, iconRes: Int, modifier: Modifier, contentDescription: String, onClick: () -> Unit) =
    HomeAction(text, iconRes, modifier, contentDescription, null, onClick)

@Composable
fun AppHelpers.permissionsPanel(onClick: () -> Unit) = permissionsButton(onClick, Modifier.fillMaxWidth())

@Composable
fun AppHelpers.permissionsSection(modifier: Modifier, onClick: () -> Unit) = permissionsButton(onClick, modifier)

@Composable
fun AppHelpers.permissionsBanner(onClick: () -> Unit) = permissionsButton(onClick, Modifier.fillMaxWidth())
