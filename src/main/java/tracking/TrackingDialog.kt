/*
 * Shows the device diagnosis dialog: a bold heading, then one row for each location source (ELD,
 * GPS, fused) and one for the network. Each row shows its state in green when working and in the
 * alert colour otherwise. The dialog's dismiss request and its confirm action both run onDismiss,
 * and with the confirm button hidden, "Done" is the only button text shown.
 */
package tracking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.theme.LocalAppColors
import com.caltafen.core.enums.NetworkStatus
import dialogs.AppDialog

/**
 * The device diagnosis: whether the ELD, the phone's GPS and the fused provider have given a
 * location, and the network's quality.
 */
fun trackingDialog(
    onDismiss: () -> Unit, eld: Boolean, gps: Boolean, fused: Boolean, networkStatus: NetworkStatus,
    composer: Composer, changed: Int,
) = composer.call {
    AppDialog(onDismissRequest = onDismiss, onConfirm = onDismiss, dismissText = "Done", hideConfirmButton = true) {
        Column {
            Text("Diagnosis of device", color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.Bold)
            StatusRow("ELD location", eld, if (eld) "Working" else "Not working")
            StatusRow("GPS location", gps, if (gps) "Working" else "Not working")
            StatusRow("Fused location", fused, if (fused) "Working" else "Not working")
            // Only Good counts as working, so Bad and NotWorking both draw in the alert colour;
            // the when has no else, so every NetworkStatus case needs a branch here.
            StatusRow("Network", networkStatus == NetworkStatus.Good, when (networkStatus) {
                NetworkStatus.Good -> "Good"
                NetworkStatus.Bad -> "Bad"
                NetworkStatus.NotWorking -> "Not working"
            })
        }
    }
}

@Composable
private fun StatusRow(label: String, working: Boolean, state: String) {
    Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
        // weight(1f) gives the label all the width left over, which pushes the state text to the
        // row's end.
        Text(label, Modifier.weight(1f), color = LocalAppColors.current.textPrimary)
        Text(state, color = if (working) LocalAppColors.current.green else LocalAppColors.current.alert)
    }
}
