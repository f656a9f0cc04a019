// The screens' scaled sizes (dimens.DimensionUtils) under the holder the home body's compiled code names, and its border.
package app.ui.dimens

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.state.runtime.packedColor
import dimens.DimensionUtils

object Dimens {
    @JvmStatic fun scaledDp(size: Int, composer: Composer): Float = DimensionUtils.scaledDp(size, composer)

    @JvmStatic fun scaledSp(size: Float, composer: Composer): Long = DimensionUtils.toSp(size, composer)

    /** foundation's border of [width] dp, the colour packed. */
    @JvmStatic fun border(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = modifier.border(width.dp, packedColor(color), shape)
}
