// A merged recompose lambda: kind 3 recomposes the side sheet's SwipeableStationCard with the arguments it was called with.
package A

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import app.state.runtime.uncheckedCast

class D0_2(
    private val station: Any?, private val onSwiped: Any?, private val onOpen: Any?, private val onClosed: Any?,
    private val onUnavailable: Any?, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) = UiUtils.SwipeableStationCard(
        station.uncheckedCast(), onSwiped.uncheckedCast(), onOpen.uncheckedCast(), onClosed.uncheckedCast(), onUnavailable.uncheckedCast(),
        composer, changed or 1,
    )
}
