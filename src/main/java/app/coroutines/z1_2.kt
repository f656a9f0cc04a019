// material3's CircularProgressIndicator holder as the renamed package names it: a the indeterminate one, b the determinate one (hands on to h0.z1_2; its progress a Float lambda as compiled code passes it untyped).
package app.coroutines

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.packedColor

object z1_2 {
    @JvmStatic fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int,
        defaults: Int,
    ) = composer.call {
        CircularProgressIndicator(
            if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
            if (defaults.isDefault(1)) ProgressIndicatorDefaults.circularColor else packedColor(color),
            if (defaults.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            if (defaults.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else packedColor(trackColor),
            if (defaults.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else h0.z1_2.strokeCap(strokeCap),
        )
    }

    @JvmStatic fun b(
        progress: Function0<*>, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = h0.z1_2.b({ progress.invoke() as Float }, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
