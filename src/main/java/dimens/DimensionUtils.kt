package dimens

import androidx.compose.runtime.Composer
import app.state.runtime.textUnitBits
import app.state.runtime.value
import androidx.compose.ui.unit.Dp
import utils.dpToSp
import utils.scaledDp as adaptiveScaledDp

/** The screens' scaled sizes (utils.scaledDp, utils.dpToSp) as compiled code calls them, with the composer: a size as its Float, a text size packed. */
object DimensionUtils {
    fun scaledDp(size: Int, composer: Composer): Float = composer.value { adaptiveScaledDp(size) }.value

    fun toSp(size: Float, composer: Composer): Long = textUnitBits(composer.value { dpToSp(Dp(size)) })

    fun isLandscape(configuration: android.content.res.Configuration): Boolean = utils.isLandscape(configuration)
}
