// A merged recompose lambda: kind 2 recomposes the side sheet's StationCard with the arguments it was called with.
package M

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import app.state.runtime.uncheckedCast

class y_2(
    private val changed: Int, private val kind: Int, private val station: Any?, private val onOpen: Any?,
    private val onClosed: Any?, private val onUnavailable: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) = UiUtils.StationCard(
        station.uncheckedCast(), onOpen.uncheckedCast(), onClosed.uncheckedCast(), onUnavailable.uncheckedCast(), composer,
        changed or 1,
    )
}
