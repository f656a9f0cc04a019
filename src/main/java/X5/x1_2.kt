// The restart lambda of ComposeHelpers.ListActionItem under its minified name (kinds 0 to 2, its three exits): it draws the item again.
package X5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import app.ui.timer.ComposeHelpers

class x1_2(
    private val iconColor: Color?, private val text: String, private val iconRes: Int, private val modifier: Modifier,
    private val onClick: Function0<Any?>, private val state: State<Any?>?, private val contentTag: String, private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ComposeHelpers.ListActionItem(iconColor, text, iconRes, modifier, onClick, state, contentTag, composer, changed or 1)
    }
}
