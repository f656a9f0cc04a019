// material3's PlainTooltip under its minified holder; null or zero arguments take its defaults.
package app.coroutines

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.state.runtime.call
import app.state.runtime.packedColor

/**
 * Maps raw arguments onto PlainTooltip. A null modifier becomes the empty Modifier, and a null
 * shape becomes the default container shape. A maxWidth of 0f, or a colour of 0L, takes the
 * TooltipDefaults value. Elevations always pass through as dp.
 */
object f3_2 {
    /**
     * Needed for the cast of content to a composable lambda, which the caller passes untyped.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        scope: TooltipScope, modifier: Modifier?, caretShape: Shape?, maxWidth: Float, shape: Shape?, contentColor: Long, containerColor: Long,
        tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int,
    ) = composer.call {
        // PlainTooltip is an extension on TooltipScope, so it must be called with the scope as
        // receiver.
        with(scope) {
            // For example, maxWidth 0f gives plainTooltipMaxWidth, while 200f gives Dp(200f). A
            // non-zero colour is unpacked through packedColor.
            PlainTooltip(
                modifier ?: Modifier, caretShape, if (maxWidth == 0f) TooltipDefaults.plainTooltipMaxWidth else Dp(maxWidth),
                shape ?: TooltipDefaults.plainTooltipContainerShape,
                if (contentColor == 0L) TooltipDefaults.plainTooltipContentColor else packedColor(contentColor),
                if (containerColor == 0L) TooltipDefaults.plainTooltipContainerColor else packedColor(containerColor),
                Dp(tonalElevation), Dp(shadowElevation), content as @Composable () -> Unit,
            )
        }
    }
}
