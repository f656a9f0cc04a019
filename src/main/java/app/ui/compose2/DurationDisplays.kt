// The timer circles under the names DrawerItemLambda calls them by: kind 0's DurationDisplay is
// ComposeUiHelpers.TimerCircleCompact, the other kind's SmallDurationDisplay is TimerCircle (the two
// whose restart lambdas ComposeUiHelpers builds with kinds 0 and 1).
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util.ComposeUiHelpers

fun ComposeUiHelpers.Companion.DurationDisplay(label: String?, remaining: Float, color: Long, isCompact: Boolean, progress: Float,
        sleeperTime: Float?, sleeperProgress: Float, trackColor: Long, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    TimerCircleCompact(label, remaining, color, isCompact, progress, sleeperTime, sleeperProgress, trackColor, modifier, composer, changed, defaults)

fun ComposeUiHelpers.Companion.SmallDurationDisplay(label: String?, remaining: Float, color: Long, isCompact: Boolean, progress: Float,
        sleeperTime: Float?, sleeperProgress: Float, trackColor: Long, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    TimerCircle(label, remaining, color, isCompact, progress, sleeperTime, sleeperProgress, trackColor, modifier, composer, changed, defaults)
