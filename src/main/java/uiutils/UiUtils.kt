// Sizing and modifier helpers in the compiled form (composer passed along) that the duty status body calls.
package uiutils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.state.runtime.value

object UiUtils {
    /** A text size of [size] dp, whatever the font scale. */
    @JvmStatic fun scaledSp(size: Float, composer: Composer): TextUnit = composer.value { utils.scaledSp(size.toInt()) }

    /** [size] scaled for the big version layout, in dp. */
    @JvmStatic fun scaledDp(size: Int, composer: Composer): Float = composer.value { utils.scaledDp(size).value }

    /** A shadow of [elevation] dp with rounded corners of the same radius; [color] 0 is the default shadow colour. */
    @JvmStatic fun shadowed(elevation: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier): Modifier {
        val shadowColor = if (color == 0L) Color.Black else Color(color.toULong())
        return modifier.shadow(elevation.dp, androidx.compose.foundation.shape.RoundedCornerShape(elevation.dp), ambientColor = shadowColor, spotColor = shadowColor)
    }

    /** A click without the ripple. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun noRippleClick(modifier: Modifier, onClick: Any): Modifier =
        modifier.clickable(MutableInteractionSource(), null) { (onClick as () -> Any?).invoke() }
}
