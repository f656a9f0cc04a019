// The restart lambda of ComposeHelpers.DrivingTimerRow under its minified name: it draws the row again.
package S5

import androidx.compose.runtime.Composer
import app.ui.timer.ComposeHelpers

class b_2(private val value: Float, private val ssbValue: Float?, private val online: Boolean, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ComposeHelpers.DrivingTimerRow(value, ssbValue, online, composer, changed or 1)
    }
}
