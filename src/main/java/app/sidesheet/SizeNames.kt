// The scaled sizes under the names the first commit's settings row (app.ui.theme.imageTitleRow) imports them by.
package app.sidesheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A size in dp scaled for the big version (utils.scaledDp). */
@Composable
fun scaleIntForZoom(size: Int): Dp = utils.scaledDp(size)

/** A text size of [size], kept whatever the font scale (utils.dpToSp). */
@Composable
fun dpToTextUnit(size: Dp): TextUnit = utils.dpToSp(size)
