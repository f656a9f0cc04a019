package extensions

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.sidesheet.UiUtils
import utils.noRippleClickable

// The card helpers under the names the DVIR list's card calls them by.

/** The theme's card shadow (20% of its shadow colour, radius 12 scaled) under the card. */
@Composable
fun Modifier.bottomShadow(): Modifier = UiUtils.bottomShadow(0f, 0, 3, 0L, currentComposer, this)

@Composable
fun Int.responsiveDp(): Dp = utils.adaptiveDp(this)

@Composable
fun Dp.toTextUnit(): TextUnit = utils.dpToSp(this)

fun isSmallWidth(configuration: Configuration): Boolean = UiUtils.isCompactWidth(configuration)

fun isLandscape(configuration: Configuration): Boolean = utils.isLandscape(configuration)

fun Modifier.noRippleClick(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
