// A merged recompose lambda of the shared UI holder's countdowns: kind 1 recomposes CountdownTimerCompact, kind 0 CountdownTimer, with the arguments each was called with.
package X5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util.ComposeUiHelpers

class F1_2(private val seconds: Int, private val modifier: Modifier, private val showSeconds: Boolean, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        if (kind == 1) {
            ComposeUiHelpers.CountdownTimerCompact(seconds, modifier, showSeconds, composer, changed or 1)
        } else {
            ComposeUiHelpers.CountdownTimer(seconds, modifier, showSeconds, composer, changed or 1)
        }
    }
}
