// The recompose lambda of the shared UI holder's DutyTotalsRow, with the arguments it was called with.
package X5

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.compose.util.ComposeUiHelpers
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.repository.IPreference

/**
 * Holds the eight arguments of one DutyTotalsRow call so the composer can run it again; all are
 * private vals set at construction, so each rerun repeats the captured values rather than newer
 * ones.
 */
class g0_2(
    private val response: DailyOnlyLogResponse, private val context: Context?, private val modifier: Modifier, private val largeText: Boolean,
    private val fontSize: TextUnit?, private val preference: IPreference, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * `changed or 1` sets the low bit of the captured mask (6 becomes 7, 7 stays 7); the
     * composer's changedNow is ignored and defaults passes through as captured.
     */
    override fun invoke(composer: Composer, changedNow: Int) =
        ComposeUiHelpers.DutyTotalsRow(response, context, modifier, largeText, fontSize, preference, composer, changed or 1, defaults)
}
