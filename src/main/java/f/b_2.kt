// The restart lambda of sidesheet.UiUtils' BackHandler under its minified name: it draws the handler again with its arguments.
package f

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils

class b_2(private val enabled: Boolean, private val onBack: Function0<Any?>, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.BackHandler(enabled, onBack, composer, changed or 1, defaults)
    }
}
