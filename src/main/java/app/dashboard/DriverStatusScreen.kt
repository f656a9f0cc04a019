/*
 * Renders a dashboard notice whose content depends on the mode fixed at construction: a
 * malfunction notice, a diagnostic notice, or a driver panel. The composable invoke reads
 * everything it shows from the HomeViewModel during composition. That is either the current
 * malfunction or diagnostic value, or the driver and co-driver names held in viewModel.mPref. In
 * panel mode the stored co-driver name picks the layout: a non-empty name gives two name cards
 * with a round image centered over them, and an empty one gives a tinted warning icon. Both panel
 * layouts end with the same bold heading taken from a string resource.
 */
package app.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.caltafen.domain.model.AppMalfunction
import com.caltafen.domain.repository.IPreference
import app.theme.LocalAppColors
import app.sidesheet.UiUtils

// Mode 0 shows the malfunction notice, 1 the diagnostic notice, any other the driver / co-driver panel.
class DriverStatusScreen(val isExtraSmall: Boolean, val viewModel: HomeViewModel, val mode: Int) {
    /**
     * This convenience constructor takes its first two arguments in the other order and fixes mode
     * at 2, so callers using it always get the driver / co-driver panel.
     */
    constructor(viewModel: HomeViewModel, isExtraSmall: Boolean) : this(isExtraSmall, viewModel, 2)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // Width is held between responsive 200 and 400, with 30 dp padding on extra-small
                // screens and 60 dp otherwise. Mode 1 reuses this frame, and so does the panel
                // when no co-driver is stored.
                Column(
                    modifier = Modifier.background(LocalAppColors.current.background, RectangleShape)
                        .sizeIn(minWidth = UiUtils.responsiveDp(200), maxWidth = UiUtils.responsiveDp(400))
                        .padding((if (isExtraSmall) 30 else 60).dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(imageVector = ImageVector.vectorResource(2131230959), contentDescription = "", modifier = Modifier.size(UiUtils.responsiveDp(56)))
                    Text("Malfunction detected", color = LocalAppColors.current.textPrimary, modifier = Modifier.background(LocalAppColors.current.background, RectangleShape).padding(top = 24.dp), textAlign = TextAlign.Center, style = TextStyle(fontSize = UiUtils.dpToSp(UiUtils.responsiveDp(22)), fontWeight = FontWeight(700)))
                    // With no malfunction present the value is null, and the message line below
                    // renders an empty string rather than being removed, so its 12 dp top padding
                    // still takes space.
                    val value: AppMalfunction? = viewModel.malfunction.value
                    Text(value?.getErrorMessage(viewModel.mPref) ?: "", color = LocalAppColors.current.textPrimary, modifier = Modifier.background(LocalAppColors.current.background, RectangleShape).padding(top = 12.dp), textAlign = TextAlign.Center, style = TextStyle(fontSize = UiUtils.dpToSp(UiUtils.responsiveDp(14)), fontWeight = FontWeight(400)))
                }
            }
            1 -> {
                // Same layout as mode 0, but the icon differs and the heading and message also set
                // explicit font families.
                Column(
                    modifier = Modifier.background(LocalAppColors.current.background, RectangleShape)
                        .sizeIn(minWidth = UiUtils.responsiveDp(200), maxWidth = UiUtils.responsiveDp(400))
                        .padding((if (isExtraSmall) 30 else 60).dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(imageVector = ImageVector.vectorResource(2131230939), contentDescription = "", modifier = Modifier.size(UiUtils.responsiveDp(56)))
                    Text("Diagnostic recorded", color = LocalAppColors.current.textPrimary, modifier = Modifier.background(LocalAppColors.current.background, RectangleShape).padding(top = 24.dp), textAlign = TextAlign.Center, style = TextStyle(fontSize = UiUtils.dpToSp(UiUtils.responsiveDp(22)), fontWeight = FontWeight(700), fontFamily = FontFamily(Font(2131296259))))
                    // Reads diagnostic instead of malfunction; both are typed AppMalfunction, so
                    // the same getErrorMessage call with the preference store produces the text,
                    // which is empty when the value is null.
                    val value: AppMalfunction? = viewModel.diagnostic.value
                    Text(value?.getErrorMessage(viewModel.mPref) ?: "", color = LocalAppColors.current.textPrimary, modifier = Modifier.background(LocalAppColors.current.background, RectangleShape).padding(top = 12.dp), textAlign = TextAlign.Center, style = TextStyle(fontSize = UiUtils.dpToSp(UiUtils.responsiveDp(14)), fontWeight = FontWeight(400), fontFamily = FontFamily(Font(2131296256))))
                }
            }
            else -> {
                Column(
                    modifier = Modifier.sizeIn(minWidth = UiUtils.responsiveDp(200), maxWidth = UiUtils.responsiveDp(400))
                        .then(if (viewModel.mPref.loadCoDriverFullName().isNotEmpty()) Modifier else Modifier.padding((if (isExtraSmall) 30 else 60).dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // loadCoDriverFullName is called three times per pass. The two checks below
                    // test the same name for non-empty and empty, so for a stable stored value the
                    // card block or the warning icon is drawn, not both.
                    val preference: IPreference = viewModel.mPref
                    if (preference.loadCoDriverFullName().isNotEmpty()) {
                        // The Box lets the round image further down overlap the Row of cards,
                        // aligned to the Box center.
                        Box {
                            // Full width plus weight(1f) on each card splits the remaining width
                            // equally after the 8 dp spacer.
                            Row(modifier = Modifier.padding(12.dp).fillMaxWidth(1f)) {
                                // Driver card: fixed 160 dp height, rounded background, then 24 dp
                                // inner padding, with its content centered both ways.
                                Column(
                                    modifier = Modifier.weight(1f).height(160.dp)
                                        .background(LocalAppColors.current.cardBackground, RoundedCornerShape(8.dp))
                                        .padding(24.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The circle background comes before the 8 dp padding and the
                                    // 40 dp size, so the tinted circle is 56 dp across with the
                                    // glyph inset by 8 dp.
                                    Image(
                                        painter = painterResource(2131231088),
                                        contentDescription = "",
                                        modifier = Modifier.background(LocalAppColors.current.iconBackground, CircleShape).padding(8.dp).size(40.dp),
                                        colorFilter = ColorFilter.tint(LocalAppColors.current.iconTint)
                                    )
                                    Spacer(Modifier.height(12.dp))
                                    // Card text sizes are fixed dp values passed to dpToSp, not
                                    // run through responsiveDp as the headings are.
                                    Text(preference.loadDriverFullName(), color = LocalAppColors.current.textPrimary, fontSize = UiUtils.dpToSp(15.dp), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(2131296258)))
                                    // Only the driver card carries this label. The co-driver card
                                    // ends after its name, so the two cards share the 160 dp
                                    // height with different content centered inside.
                                    Text("Current", modifier = Modifier.padding(top = 4.dp), color = LocalAppColors.current.textSecondary, fontSize = UiUtils.dpToSp(13.dp), fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(2131296256)))
                                }
                                Spacer(Modifier.width(8.dp))
                                // The co-driver card is built like the driver card and uses the
                                // same icon.
                                Column(
                                    modifier = Modifier.weight(1f).height(160.dp)
                                        .background(LocalAppColors.current.cardBackground, RoundedCornerShape(8.dp))
                                        .padding(24.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Image(
                                        painter = painterResource(2131231088),
                                        contentDescription = "",
                                        modifier = Modifier.background(LocalAppColors.current.iconBackground, CircleShape).padding(8.dp).size(40.dp),
                                        colorFilter = ColorFilter.tint(LocalAppColors.current.iconTint)
                                    )
                                    Spacer(Modifier.height(12.dp))
                                    Text(preference.loadCoDriverFullName(), color = LocalAppColors.current.textPrimary, fontSize = UiUtils.dpToSp(15.dp), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(2131296258)))
                                }
                            }
                            // Round button centered over both cards
                            Image(
                                painter = painterResource(2131230845),
                                contentDescription = "",
                                modifier = Modifier
                                    .dropShadow(CircleShape, Shadow(radius = 2.dp, color = Color.Black.copy(alpha = 0.06f), spread = 0.dp, offset = DpOffset(0.dp, 1.dp)))
                                    .dropShadow(CircleShape, Shadow(radius = 2.dp, color = Color.Black.copy(alpha = 0.04f), spread = 0.dp, offset = DpOffset(0.dp, 2.dp)))
                                    .background(LocalAppColors.current.background, CircleShape)
                                    .border(0.5.dp, LocalAppColors.current.border, CircleShape)
                                    .padding(8.dp)
                                    .size(24.dp)
                                    .align(Alignment.Center)
                            )
                        }
                    }
                    // Warning icon, tinted with a fixed color literal instead of a theme color,
                    // and drawn only when no co-driver name is stored.
                    if (preference.loadCoDriverFullName().isEmpty()) {
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231114),
                            contentDescription = "",
                            modifier = Modifier.size(UiUtils.responsiveDp(56)),
                            tint = Color(0xFFFFA10C)
                        )
                    }
                    // Closing heading drawn in both panel layouts, with 16 dp padding on all
                    // sides.
                    Text(stringResource(2131886730), color = LocalAppColors.current.textPrimary, modifier = Modifier.padding(16.dp), textAlign = TextAlign.Center, style = TextStyle(fontSize = UiUtils.dpToSp(UiUtils.responsiveDp(22)), fontWeight = FontWeight(700), fontFamily = FontFamily(Font(2131296259))))
                }
            }
        }
    }

}
