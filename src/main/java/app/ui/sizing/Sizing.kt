// Scaled sizes of the DVIR signing screen (app.defect), on the shared UiUtils sizes.
package app.ui.sizing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.sidesheet.UiUtils
import app.state.runtime.packedTextUnit
import app.ui.coloredShadow

/** [size] enlarged in the big version layout. */
@Composable
fun scaledSize(size: Int): Int = UiUtils.scaledSize(size, currentComposer)

/** A text size of [size] dp, whatever the font scale. */
@Composable
fun textSize(size: Int): TextUnit = packedTextUnit(UiUtils.scaledSp(size, currentComposer))

/** The soft shadow under a card. */
fun Modifier.cardShadow(): Modifier = coloredShadow()
