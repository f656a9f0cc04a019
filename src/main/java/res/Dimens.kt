// The screens' scaled sizes (dimens.DimensionUtils) under the holder ButtonContentLambda's compiled code names.
package res

import androidx.compose.runtime.Composer
import dimens.DimensionUtils

object Dimens {
    @JvmStatic fun dimen(size: Int, composer: Composer): Float = DimensionUtils.scaledDp(size, composer)

    @JvmStatic fun toSp(size: Float, composer: Composer): Long = DimensionUtils.toSp(size, composer)
}
