// The restart lambda of sidesheet.UiUtils' callback composables (kind 0 DismissDialog, 1 ViewEffect): it draws the composable again with its callback.
package components

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils

class CallbackRestartLambda(private val changed: Int, private val kind: Int, private val callback: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> UiUtils.DismissDialog({ callback(); Unit }, composer, changed or 1)
            else -> UiUtils.ViewEffect(callback, composer, changed or 1)
        }
    }
}
