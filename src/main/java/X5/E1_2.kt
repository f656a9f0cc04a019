// A merged recompose lambda of the shared UI holder's status tiles: kind 1 recomposes StatusTileCompact, kind 0 StatusTile, with the arguments each was called with.
package X5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util.ComposeUiHelpers

class E1_2(
    private val modifier: Modifier, private val iconRes: Int, private val label: String?, private val selected: Boolean?,
    private val showTimer: Boolean, private val selectedColor: Long, private val timerSeconds: Int, private val compact: Boolean,
    private val disabled: Boolean, private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        if (kind == 1) {
            ComposeUiHelpers.StatusTileCompact(modifier, iconRes, label, selected, showTimer, selectedColor, timerSeconds, compact, disabled, composer, changed or 1, defaults)
        } else {
            ComposeUiHelpers.StatusTile(modifier, iconRes, label, selected, showTimer, selectedColor, timerSeconds, compact, disabled, composer, changed or 1, defaults)
        }
    }
}
