// The text and layout scaling under the package the duty notices (EldNoticeContent) import it from: utils' dpToSp and scaledDp.
package app.scale

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A text size that stays at [size] whatever the font scale. */
@Composable
fun dpToSp(size: Dp): TextUnit = utils.dpToSp(size)

/** [size] scaled like the layout ("big version"). */
@Composable
fun scaledDp(size: Dp): Dp = utils.scaledDp(size)
