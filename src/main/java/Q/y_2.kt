// The recompose lambda of the shared UI holder's StatusOverlay (kind 4), with the arguments it was called with.
package Q

import androidx.compose.runtime.Composer
import app.compose.util.ComposeUiHelpers

class y_2(private val screenModel: c6.l, private val enabled: Boolean, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) = ComposeUiHelpers.StatusOverlay(screenModel, enabled, composer, changed or 1)
}
