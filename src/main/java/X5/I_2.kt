// A merged recompose lambda of the shared UI holder's timer circles: kind 0 recomposes TimerCircleCompact, kind 1 TimerCircle, with the arguments each was called with.
package X5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util.ComposeUiHelpers

class I_2(
    private val label: String?, private val remaining: Float, private val color: Long, private val isCompact: Boolean,
    private val progress: Float, private val sleeperTime: Float?, private val sleeperProgress: Float, private val trackColor: Long,
    private val modifier: Modifier, private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        if (kind == 0) {
            ComposeUiHelpers.TimerCircleCompact(label, remaining, color, isCompact, progress, sleeperTime, sleeperProgress, trackColor, modifier, composer, changed or 1, defaults)
        } else {
            ComposeUiHelpers.TimerCircle(label, remaining, color, isCompact, progress, sleeperTime, sleeperProgress, trackColor, modifier, composer, changed or 1, defaults)
        }
    }
}
