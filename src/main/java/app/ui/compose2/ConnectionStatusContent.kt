/*
 * Two composables draw a status strip: a pill coloured green or red by whether the ELD connection
 * flag is true, followed by small diagnostic and malfunction icons. Both read the connection value
 * from a StateFlow on viewModel.eldConnection and the malfunction list from
 * viewModel.uiState.value. Tapping the pill forwards to the optional action's onClick. Tapping an
 * icon asks the view model to show an information popup with a matching large drawable. The
 * compact variant has the same structure with larger sizes.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.compose.util.clickableNoIndication
import app.compose.util.dropShadow
import app.compose.util.scaledDp
import app.compose.util.scaledSp
import app.dashboard.HomeViewModel
import app.ui.popup.BleListenerAction
import app.ui.popup.PopUps

@Composable
fun ConnectionStatusCard(viewModel: HomeViewModel, eldButtonAction: EldButtonAction?) {

    // collectAsState subscribes the card, so a change in the connection flow recomposes it.
    // Because the value is compared with == true, anything but true, including null, renders red
    // with "Not connected".
    val connected = viewModel.eldConnection.eldConnection.collectAsState()

    Row(verticalAlignment = Alignment.CenterVertically) {
        // Modifier order sets the geometry. The outer padding comes first, so the pill takes 44 +
        // 9 + 6 = 59dp of height, and weight(1f) lets it fill the width left by the icons. The
        // 0.5dp/1.5dp inset after dropShadow lets the shadow peek out below the 42dp-tall
        // background. The final 12/8dp padding leaves 26dp of height for the content.
        Row(modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 9.dp, bottom = 6.dp)
            .weight(1f)
            .height(44.dp)
            .dropShadow(8.dp)
            .padding(0.5.dp, 0.5.dp, 0.5.dp, 1.5.dp)
            .background(
                color = if (connected.value == true) Color(0xFF27AE60) else Color(0xFFFF404C),
                shape = RoundedCornerShape(8.dp)
            )
            .clickableNoIndication {
                // With a null action the pill still takes taps but does nothing.
                eldButtonAction?.onClick()
            }
            .semantics { }
            .padding(12.dp, 8.dp, 12.dp, 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ){
            // ContentScale.Fit keeps the drawable's aspect ratio inside the fixed 28.33339×20dp
            // box, which sits inside 1dp of padding.
            Image(painter = painterResource(id = R.drawable.ic_vector_current_connection), contentDescription = "image description",
                contentScale = ContentScale.Fit,
                modifier = Modifier.padding(1.dp).width(28.33339.dp).height(20.dp))
            Text(text = if (connected.value == true) "• Connected" else "• Not connected",
                style = TextStyle(
                    fontSize = scaledSp(13),
                    lineHeight = scaledSp(12),
                    fontWeight = FontWeight(300),
                    color = Color(0xFFFFFFFF),
                    fontFamily = FontFamily(Font(2131296256)),
                    textAlign = TextAlign.Center,
                ))
        }
        // The icon group is only composed when malfunctions is non-null and non-empty.
        if (!viewModel.uiState.value.malfunctions.isNullOrEmpty()) {
            // If the list holds only codes other than 1 and 3, this Row is still composed but
            // stays empty apart from its 12dp end padding.
            Row(modifier = Modifier.padding(end = 12.dp)) {
                // event code 3: diagnostic
                if (viewModel.uiState.value.malfunctions?.any { it.event_code == 3 } == true) {
                    // One icon appears however many entries carry code 3, because any() only tests
                    // for presence.
                    Image(
                        painter = painterResource(id = R.drawable.diagnostic_minibutton),
                        contentDescription = "Diagnostic",
                        modifier = Modifier.size(24.dp).clickableNoIndication {
                            // The popup kind selects the information popup, and the large drawable
                            // is passed along for it to display.
                            viewModel.showPopup(
                                PopUps.INFORMATION_DIAGNOSTIC,
                                R.drawable.diagnostic_big
                            )
                        }
                    )
                }
                // event code 1: malfunction
                if (viewModel.uiState.value.malfunctions?.any { it.event_code == 1 } == true) {
                    // The spacer belongs to the malfunction branch. It therefore separates the two
                    // icons when both show, and it also appears alone before the malfunction icon
                    // when no diagnostic is present.
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(id = R.drawable.malfunction_minibutton),
                        contentDescription = "Malfunction",
                        modifier = Modifier.size(24.dp).clickableNoIndication {
                            viewModel.showPopup(
                                PopUps.INFORMATION_MALFUNCTION,
                                R.drawable.malfunction_big
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Same layout as ConnectionStatusCard, but taller: 54dp with 12dp shadow and corners, a 42.5×30dp
 * icon and 19sp text with no explicit line height. The pill action is a BleListenerAction, and the
 * indicator icons use scaledDp(24) instead of a fixed 24dp.
 */
@Composable
fun CompactConnectionStatusCard(
    viewModel: HomeViewModel,
    eldButtonAction: BleListenerAction?
) {

    val connected = viewModel.eldConnection.eldConnection.collectAsState()

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The height adds up as 54 + 9 + 6 = 69dp overall. That leaves a 52dp background after the
        // 0.5/1.5dp inset and 36dp for content inside the 8dp vertical padding.
        Row(modifier = Modifier
            .semantics { }
            .padding(horizontal = 12.dp)
            .padding(top = 9.dp, bottom = 6.dp)
            .weight(1f)
            .height(54.dp)
            .dropShadow(12.dp)
            .padding(0.5.dp, 0.5.dp, 0.5.dp, 1.5.dp)
            .background(
                color = if (connected.value == true) Color(0xFF27AE60) else Color(0xFFFF404C),
                shape = RoundedCornerShape(12.dp)
            )
            .clickableNoIndication {
                // A null action leaves the pill tappable with no effect.
                eldButtonAction?.onClick()
            }
            .padding(12.dp, 8.dp, 12.dp, 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ){
            Image(painter = painterResource(id = R.drawable.ic_vector_current_connection), contentDescription = "image description",
                contentScale = ContentScale.Fit,
                modifier = Modifier.padding(1.dp).width(42.5.dp).height(30.dp))
            Text(text = if (connected.value == true) "• Connected" else "• Not connected",
                style = TextStyle(
                    fontSize = scaledSp(19),
                    fontWeight = FontWeight(300),
                    color = Color(0xFFFFFFFF),
                    fontFamily = FontFamily(Font(2131296256)),
                    textAlign = TextAlign.Center,
                ))
        }
        if (!viewModel.uiState.value.malfunctions.isNullOrEmpty()) {
            Row(modifier = Modifier.padding(end = 12.dp)) {
                // event code 3: diagnostic
                if (viewModel.uiState.value.malfunctions?.any { it.event_code == 3 } == true) {
                    // scaledDp(24) lets the icon size follow the same scaling helper used for the
                    // text, instead of staying at a fixed 24dp.
                    Image(
                        painter = painterResource(id = R.drawable.diagnostic_minibutton),
                        contentDescription = "Diagnostic",
                        modifier = Modifier.size(scaledDp(24)).clickableNoIndication {
                            viewModel.showPopup(
                                PopUps.INFORMATION_DIAGNOSTIC,
                                R.drawable.diagnostic_big
                            )
                        }
                    )
                }
                // event code 1: malfunction
                if (viewModel.uiState.value.malfunctions?.any { it.event_code == 1 } == true) {
                    // As in the regular card, the gap is composed only when a code 1 entry exists.
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(id = R.drawable.malfunction_minibutton),
                        contentDescription = "Malfunction",
                        modifier = Modifier.size(scaledDp(24)).clickableNoIndication {
                            viewModel.showPopup(
                                PopUps.INFORMATION_MALFUNCTION,
                                R.drawable.malfunction_big
                            )
                        }
                    )
                }
            }
        }
    }
}
