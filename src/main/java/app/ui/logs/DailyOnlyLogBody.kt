// The day's duty totals row under the name LogDialogContent's kind 0 calls: its compiled body,
// ComposeUiHelpers.DutyTotalsRow.
package app.ui.logs

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.util.ComposeUiHelpers
import app.sidesheet.UiUtils
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.repository.IPreference

/**
 * Forwards to ComposeUiHelpers.DutyTotalsRow. The response must not be null, because the !! throws
 * NullPointerException. A null modifier becomes the empty Modifier. A Dp font size is turned into
 * sp by UiUtils.dpToSp, and an absent one stays null. The current composer goes along with zero
 * change and default flags.
 */
@Composable
fun DailyOnlyLogBody(response: DailyOnlyLogResponse?, context: Context?, modifier: Modifier?, largeText: Boolean, fontSize: Dp?,
                     iPreference: IPreference) =
    ComposeUiHelpers.DutyTotalsRow(response!!, context, modifier ?: Modifier, largeText, fontSize?.let { UiUtils.dpToSp(it) },
        iPreference, currentComposer, 0, 0)
