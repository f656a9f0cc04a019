package dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.state.runtime.value
import utils.dpToSp
import utils.scaledDp as adaptiveScaledDp

/** The screens' scaled sizes (utils.scaledDp, utils.dpToSp) as compiled code calls them, with the composer. */
object DimensionUtils {
    fun scaledDp(size: Int, composer: Composer): Dp = composer.value { adaptiveScaledDp(size) }

    fun toSp(size: Dp, composer: Composer): TextUnit = composer.value { dpToSp(size) }
}
