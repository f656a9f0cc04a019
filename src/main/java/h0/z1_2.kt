// material3's CircularProgressIndicator under its minified holder: b the determinate one; a [defaults] bit keeps that parameter's default.
package h0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.packedColor

/**
 * Holds b and the strokeCap mapping that b uses for its Int cap argument.
 */
object z1_2 {
    /**
     * Positions give the bits: progress 0 (never defaulted), modifier 1, color 2, strokeWidth 3,
     * trackColor 4, strokeCap 5, gapSize 6. Both strokeWidth and gapSize arrive as plain Floats in
     * dp. The changed flag is not read.
     */
    @JvmStatic fun b(
        progress: () -> Float, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // Each set bit takes the matching ProgressIndicatorDefaults value. For example, defaults
        // 0b10000 sets only bit 4, giving the default track colour while the passed colour stays.
        // A strokeCap of 1 gives Round, and an unlisted value such as 7 falls to Butt.
        CircularProgressIndicator(
            progress, if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            if (defaults.isDefault(2)) ProgressIndicatorDefaults.circularColor else packedColor(color),
            if (defaults.isDefault(3)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            if (defaults.isDefault(4)) ProgressIndicatorDefaults.circularDeterminateTrackColor else packedColor(trackColor),
            if (defaults.isDefault(5)) ProgressIndicatorDefaults.CircularDeterminateStrokeCap else strokeCap(strokeCap),
            if (defaults.isDefault(6)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else Dp(gapSize),
        )
    }

    /** A StrokeCap passed as its Int (0 butt, 1 round, 2 square). */
    @JvmStatic fun strokeCap(value: Int): StrokeCap = when (value) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
}
