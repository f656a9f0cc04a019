/*
 * Holds the arguments for one of three composables and picks which one to call from the Int
 * viewModel when invoked in composition. 0 calls InfoRow and 1 calls TimerCountdown, each with
 * logItem cast to Modifier; any other value calls LogEntryItem with logItem cast to Log.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltafen.domain.model.Log
import app.compose.util.InfoRow
import app.compose.util.TimerCountdown
import app.sidesheet.LogEntryItem

class LogRowRenderer private constructor(
    private val viewModel: Int,
    private val changed: Int,
    private val logItem: Any,
    private val log: Boolean,
    // Recomposition flags of the original call
    private val index: Int
    ) {

    /**
     * viewModel comes from the caller here, so it must be 0 or 1 for invoke to find a Modifier in
     * logItem.
     */
    constructor(changed: Int, modifier: Modifier, log: Boolean, index: Int, viewModel: Int) :
        this(viewModel, changed, modifier, log, index)

    /**
     * Fixes viewModel at 2, which sends invoke to the LogEntryItem branch.
     */
    constructor(logItem: Log, log: Boolean, changed: Int, index: Int) :
        this(2, changed, logItem, log, index)

    @Composable
    operator fun invoke() {
        when (viewModel) {
            0 -> {
                val mod = logItem as Modifier
                InfoRow(this.changed, mod, this.log)
            }
            1 -> {
                val mod2 = logItem as Modifier
                TimerCountdown(this.changed, mod2, this.log)
            }

            else -> {
                val log = logItem as Log
                LogEntryItem(log, this.log)
            }

        }
    }

}
