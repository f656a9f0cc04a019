// The scaled sizes and the card shadow under the names the first commit's settings row (app.ui.theme.imageTitleRow) and the day's Main info card import them by.
package app.sidesheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A size in dp scaled for the big version (utils.scaledDp). */
@Composable
fun scaleIntForZoom(size: Int): Dp = utils.scaledDp(size)

/** A text size of [size], kept whatever the font scale (utils.dpToSp). */
@Composable
fun dpToTextUnit(size: Dp): TextUnit = utils.dpToSp(size)

/** This many dp scaled for the big version, under the name the day's Main info card imports. */
@Composable
fun scaledDp(size: Int): Dp = utils.scaledDp(size)

/** A text size of this many dp that stays whatever the font scale, under the name the Main info card imports. */
@Composable
fun scaledSp(size: Int): TextUnit = utils.scaledSp(size)

/** The theme's card shadow under the card (UiUtils.bottomShadow with its defaults). */
@Composable
fun Modifier.bottomShadow(): Modifier = UiUtils.bottomShadow(0f, 0, 3, 0L, currentComposer, this)
