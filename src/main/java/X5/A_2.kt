// The restart lambda of ComposeHelpers.CertifyStatusRow under its minified name: it draws the row again.
package X5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.timer.ComposeHelpers

class A_2(
    private val signed: Boolean, private val showStatus: Boolean, private val modifier: Modifier, private val fillWidth: Boolean,
    private val largeSize: Boolean, private val onTap: Function0<Any?>, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ComposeHelpers.CertifyStatusRow(signed, showStatus, modifier, fillWidth, largeSize, onTap, composer, changed or 1, defaults)
    }
}
