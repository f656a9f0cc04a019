// material's progress indicator under its minified holder: b the indeterminate CircularProgressIndicator, and the curve its arcs ease with.
package app.belrovan

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import app.state.runtime.call
import app.state.runtime.packedColor

object N0_2 {
    @JvmField val b = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

    /** The indeterminate CircularProgressIndicator; a null or zero argument takes its default. */
    /** b with the colour as a Color (AppColors' slots). */
    @JvmStatic fun b(modifier: Modifier?, color: androidx.compose.ui.graphics.Color, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int) =
        b(modifier, color.value.toLong(), strokeWidth, backgroundColor, strokeCap, composer, changed)

    @JvmStatic fun b(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int) =
        composer.call {
            CircularProgressIndicator(
                modifier ?: Modifier, packedColor(color), if (strokeWidth == 0f) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth),
                if (backgroundColor == 0L) Color.Transparent else packedColor(backgroundColor),
                when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            )
        }
}
