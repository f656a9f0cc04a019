/*
 * Renders one of two Compose panels for the main activity, chosen by an integer type that is fixed
 * when the object is built. Type 0 builds a dashboard card. It has a header row with the name and
 * address from EldPref and a status label, then odometer, engine-hours and speed figures read from
 * the activity's view model and EldEvents. These figures are either stacked with dividers or
 * placed side by side, depending on the bigVersion preference. Any other type shows an image above
 * the text held in activity.dataFlowsUseCase.serviceUpdate. The object is invoked like a
 * composable function, so every value is read during composition instead of being kept in fields.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.EldEvents
import com.dralator.app.MainActivity
import app.theme.LocalAppColors
import utils.customShadow
import utils.dpToSp
import utils.isLandscape
import utils.isPortrait
import utils.noRippleClickable
import utils.scaledDp

/**
 * Holds two read-only values. The activity supplies the view model, the data-flow use case and the
 * click target. The type selects which panel invoke draws, and nothing in this class reassigns
 * either value.
 */
class DashboardContentLambda(val activity: MainActivity, val type: Int) {
    @Composable
    operator fun invoke() {
        // Only type 0 has its own branch. Every other value, including negatives and 1, falls
        // through to the service-update panel in the else branch.
        when (type) {
            0 -> {
                // The card's width stays between 200dp and 400dp, within whatever limits the
                // parent allows. Its children are centred horizontally on the background color
                // from the LocalAppColors composition local.
                Column(
                    modifier = Modifier
                        .background(LocalAppColors.current.background)
                        .sizeIn(minWidth = 200.dp, maxWidth = 400.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The order of the modifiers matters. The shadow is set up first. The thin
                    // outer padding (0.5dp on three sides and 1.5dp below) keeps a margin so the
                    // shadow shows around the rounded surface, and the slightly deeper bottom
                    // gives it more room underneath. The inner scaledDp(12) padding then shrinks
                    // the content area, leaving scaledDp(70) minus two scaledDp(12) of height for
                    // the text.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(scaledDp(70))
                            .customShadow(shadowRadius = scaledDp(8))
                            .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                            .background(
                                color = MaterialTheme.colorScheme.surface,
                                shape = RoundedCornerShape(scaledDp(8))
                            )
                            .padding(
                                start = scaledDp(12),
                                top = scaledDp(12),
                                end = scaledDp(12),
                                bottom = scaledDp(12)
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With weight(1f), the Row measures the unweighted status label first, and
                        // this column takes whatever width is left. A long name or address is then
                        // cut with an ellipsis instead of pushing the label out of the card. A tap
                        // anywhere in the column goes to MainActivityAction built with the
                        // activity and 2, with no ripple shown.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .noRippleClickable(MainActivityAction(activity, 2)),
                        ) {
                            // The header name takes one line only. It is set in bold, at
                            // scaledDp(17) converted with dpToSp, in the app's primary color.
                            Text(
                                text = EldPref.name,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = LocalAppColors.current.primary,
                                    fontSize = dpToSp(scaledDp(17)),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(2131296259)),
                                    lineHeight = dpToSp(scaledDp(24))
                                )
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // The address sits 4dp below the name, also limited to one line. It
                            // uses a smaller, medium-weight grey style so the name reads first.
                            Text(
                                text = EldPref.address,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = Color(0xFF89909C),
                                    fontSize = dpToSp(scaledDp(15)),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = FontFamily(Font(2131296257)),
                                    lineHeight = dpToSp(scaledDp(20))
                                )
                            )
                        }
                        // The label is a fixed string, and nothing in this method changes it with
                        // connection state. Because it is unweighted, it always keeps its full
                        // width to the right of the weighted column.
                        Text(
                            text = "Connected",
                            maxLines = 1,
                            style = TextStyle(
                                color = Color(0xFF06A651),
                                fontSize = dpToSp(scaledDp(15)),
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(2131296257)),
                                textAlign = TextAlign.Right,
                                lineHeight = dpToSp(scaledDp(20))
                            )
                        )
                    }

                    // The 24dp gap separates the header card from the statistics, whichever of the
                    // two layouts is chosen below.
                    Spacer(modifier = Modifier.height(24.dp))

                    // This is true when bigVersion is set, in either landscape or portrait.
                    // Whenever it is false, the statistics fall back to the single-row layout
                    // below.
                    val bigLayout = (isLandscape(LocalConfiguration.current)
                            || isPortrait(LocalConfiguration.current))
                            && UserPref.bigVersion.value

                    // Big layout stacks the statistics vertically, otherwise they share one row
                    if (bigLayout) {
                        // This is the stacked variant. Inside this branch bigLayout is true, so
                        // each child column gets the plain Modifier and both divider checks pass.
                        // The result, from top to bottom, is Odometer, divider, Engine Hours,
                        // divider, Speed, all centred.
                        Column(
                            modifier = Modifier,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Column(
                                modifier = if (bigLayout) Modifier else Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "Odometer",
                                    style = TextStyle(
                                        color = Color(0xFF89909C),
                                        fontSize = dpToSp(scaledDp(15)),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(20))
                                    )
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                // The view model is queried directly during composition, so this
                                // call runs again each time this branch recomposes. Whatever it
                                // returns is shown through toString(), with no unit or formatting
                                // added here.
                                Text(
                                    text = activity.mainViewModel.loadLastOdometrStat().toString(),
                                    style = TextStyle(
                                        color = LocalAppColors.current.primary,
                                        fontSize = dpToSp(scaledDp(22)),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(28))
                                    )
                                )
                            }
                            // Here the check always passes, so an 8dp-padded divider in the
                            // theme's divider color separates the odometer from engine hours.
                            if (bigLayout) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(vertical = 8.dp),
                                    color = LocalAppColors.current.divider
                                )
                            }
                            Column(
                                modifier = if (bigLayout) Modifier else Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "Engine Hours",
                                    style = TextStyle(
                                        color = Color(0xFF89909C),
                                        fontSize = dpToSp(scaledDp(15)),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(20))
                                    )
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                // Engine hours are read the same way as the odometer: a fresh call
                                // during composition, shown through toString().
                                Text(
                                    text = activity.mainViewModel.loadEngineHoursStat().toString(),
                                    style = TextStyle(
                                        color = LocalAppColors.current.primary,
                                        fontSize = dpToSp(scaledDp(22)),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(28))
                                    )
                                )
                            }
                            if (bigLayout) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(vertical = 8.dp),
                                    color = LocalAppColors.current.divider
                                )
                            }
                            Column(
                                modifier = if (bigLayout) Modifier else Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "Speed mph",
                                    style = TextStyle(
                                        color = Color(0xFF89909C),
                                        fontSize = dpToSp(scaledDp(15)),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(20))
                                    )
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                // If speed holds a floating-point value, toInt() drops the
                                // fraction instead of rounding, so 54.9 appears as "54" under the
                                // "Speed mph" label.
                                Text(
                                    text = EldEvents.speed.value.toInt().toString(),
                                    style = TextStyle(
                                        color = LocalAppColors.current.primary,
                                        fontSize = dpToSp(scaledDp(22)),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(28))
                                    )
                                )
                            }
                        }
                    } else {
                        // This is the side-by-side variant. bigLayout is false here, so each
                        // column takes weight(1f) and the Row splits its width equally among the
                        // three. For example, a 360dp-wide Row gives each figure 120dp.
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weight is what places the three figures in equal slots. If it is
                            // removed, each column shrinks to its text width and the figures bunch
                            // toward the start.
                            Column(
                                modifier = if (bigLayout) Modifier else Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "Odometer",
                                    style = TextStyle(
                                        color = Color(0xFF89909C),
                                        fontSize = dpToSp(scaledDp(15)),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(20))
                                    )
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                Text(
                                    text = activity.mainViewModel.loadLastOdometrStat().toString(),
                                    style = TextStyle(
                                        color = LocalAppColors.current.primary,
                                        fontSize = dpToSp(scaledDp(22)),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(28))
                                    )
                                )
                            }
                            // In this branch bigLayout is false, so the divider is never drawn.
                            // The figures are separated only by their equal-width slots.
                            if (bigLayout) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(vertical = 8.dp),
                                    color = LocalAppColors.current.divider
                                )
                            }
                            Column(
                                modifier = if (bigLayout) Modifier else Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "Engine Hours",
                                    style = TextStyle(
                                        color = Color(0xFF89909C),
                                        fontSize = dpToSp(scaledDp(15)),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(20))
                                    )
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                // The engine-hours value comes from the same view-model call as in
                                // the stacked variant, so both layouts always show the same
                                // figure.
                                Text(
                                    text = activity.mainViewModel.loadEngineHoursStat().toString(),
                                    style = TextStyle(
                                        color = LocalAppColors.current.primary,
                                        fontSize = dpToSp(scaledDp(22)),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(28))
                                    )
                                )
                            }
                            // Like the check after the odometer, this one never passes in the row
                            // variant.
                            if (bigLayout) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(vertical = 8.dp),
                                    color = LocalAppColors.current.divider
                                )
                            }
                            Column(
                                modifier = if (bigLayout) Modifier else Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "Speed mph",
                                    style = TextStyle(
                                        color = Color(0xFF89909C),
                                        fontSize = dpToSp(scaledDp(15)),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(20))
                                    )
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                // Speed is truncated with toInt() exactly as in the stacked
                                // variant, so both layouts show the same whole number.
                                Text(
                                    text = EldEvents.speed.value.toInt().toString(),
                                    style = TextStyle(
                                        color = LocalAppColors.current.primary,
                                        fontSize = dpToSp(scaledDp(22)),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(2131296259)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = dpToSp(scaledDp(28))
                                    )
                                )
                            }
                        }
                    }

                    // The 40dp spacer at the bottom of the card comes after the statistics in both
                    // layouts.
                    Spacer(modifier = Modifier.height(40.dp))
                }
            }

            else -> {
                // Every type other than 0 lands here: a panel in the primary color with the same
                // width limits. Because the padding is applied after sizeIn, it sits inside those
                // limits. In portrait, a 400dp panel with 60dp padding on each side leaves 280dp
                // for content; in landscape, 30dp per side leaves 340dp.
                Column(
                    modifier = Modifier
                        .background(LocalAppColors.current.primary)
                        .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                        .padding(if (isLandscape(LocalConfiguration.current)) 30.dp else 60.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A 56dp image from a drawable resource sits at the top of the panel, above
                    // the message.
                    Image(
                        painter = painterResource(2131230910),
                        contentDescription = "",
                        modifier = Modifier.size(56.dp)
                    )
                    // The message requires serviceUpdate.value to be non-null, because the !!
                    // operator throws if it is null. This panel should therefore only be composed
                    // once that value is set. The text uses the Material 2 Text, imported as
                    // MaterialText, in the onPrimary color, 24dp below the image. Its size goes
                    // through dpToSp(18.dp) directly, without scaledDp, unlike the dashboard text.
                    MaterialText(
                        text = activity.dataFlowsUseCase.serviceUpdate.value!!,
                        modifier = Modifier
                            .background(LocalAppColors.current.primary)
                            .padding(top = 24.dp),
                        color = LocalAppColors.current.onPrimary,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(2131296259))
                        )
                    )
                }
            }
        }
    }
}
