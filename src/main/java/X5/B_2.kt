// The restart lambda of ComposeHelpers.SignedStatusRow under its minified name: it draws the row again.
package X5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.timer.ComposeHelpers

class B_2(
    private val signed: Boolean, private val showStatus: Boolean, private val modifier: Modifier, private val fillWidth: Boolean,
    private val onTap: Function0<Any?>, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ComposeHelpers.SignedStatusRow(signed, showStatus, modifier, fillWidth, onTap, composer, changed or 1, defaults)
    }
}
