// The swipeable station card's content under its compiled name (kind 3): the station card itself (sidesheet.UiUtils.StationCard).
package cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import stationdata.StationInfo
import stationui.StationAction

class StationCardContent(
    private val station: StationInfo, private val onOpen: StationAction, private val onClosed: StationAction,
    private val onUnavailable: StationAction, private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        UiUtils.StationCard(station, onOpen, onClosed, onUnavailable, composer, 0)
    }
}
