/*
 * Draws the change-duty screen's top bar, its Save bars and the offline-save message. The top bar
 * has a back button that runs PrivoNixActions with kind 7, next to a fixed title. The Save bars
 * hand off to DutyDialogContent with kind 1 and a flag that is true only for the big version. The
 * big variants' isPortrait is never read, so every orientation gets the same bar.
 */
package privonix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import utils.scaledSp

// The change duty screen's parts that DutyStatusScreen lays out and nothing else holds: its bars and the offline-save message.

@Composable
fun DutyTopBar(viewModel: PrivoNixViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A new PrivoNixActions is built for the view model with kind 7 and invoked on each click,
        // rather than being held between clicks.
        IconButton(onClick = { PrivoNixActions(viewModel, 7)() }) {
            Icon(Icons.Filled.ArrowBack, "Back", tint = LocalAppColors.current.textPrimary)
        }
        // The size comes from scaledSp(20) and the colour from LocalAppColors, so the title
        // follows the app's text scaling and palette.
        Text(
            "Change duty status",
            color = LocalAppColors.current.textPrimary,
            fontSize = scaledSp(20),
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Same bar as the phone's; isPortrait is taken only to match the call sites.
 */
@Composable
fun BigDutyTopBar(isPortrait: Boolean, viewModel: PrivoNixViewModel) = DutyTopBar(viewModel)

/** The Save bar; the big version's is taller. */
@Composable
fun DutyBottomBar(viewModel: PrivoNixViewModel) = DutyDialogContent(1, false, viewModel)

@Composable
fun BigDutyBottomBar(isPortrait: Boolean, viewModel: PrivoNixViewModel) = DutyDialogContent(1, true, viewModel)

/** Tells that the status can be kept on the device and sent when the connection is back. */
@Composable
fun OfflineSaveMessage(isLandscape: Boolean) {
    // Landscape gets 16 dp of padding on every side and any other layout gets 30 dp. The column
    // centres both texts horizontally.
    Column(
        modifier = Modifier.fillMaxWidth().padding(if (isLandscape) 16.dp else 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("No connection to the server", fontSize = scaledSp(20), fontWeight = FontWeight.Bold, color = LocalAppColors.current.textPrimary)
        // 12 dp of top padding separates the explanation from the heading, and centred alignment
        // keeps its wrapped lines under it.
        Text(
            "Save the status on this device? It is sent as soon as the connection is back.",
            modifier = Modifier.padding(top = 12.dp),
            textAlign = TextAlign.Center,
            color = LocalAppColors.current.textPrimary,
        )
    }
}
