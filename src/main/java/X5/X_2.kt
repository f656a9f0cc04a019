// The restart lambda of UiUtils.DateItem under its minified name: it draws the day again with the same arguments.
package X5

import androidx.compose.runtime.Composer
import app.dashboard.DateModel
import app.ui.UiUtils

class X_2(
    private val item: DateModel,
    private val onClick: Function0<Any?>,
    private val selected: Boolean,
    private val large: Boolean,
    private val label: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.DateItem(item, onClick, selected, large, label, composer, changed or 1)
    }
}
