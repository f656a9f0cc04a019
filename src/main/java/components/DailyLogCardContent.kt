// The side sheet's DailyLogCard content under its compiled name (the card's lazy column): one row a log, its event icon
// (LogEventIcon, large unless the screen is compact) and beside it its start time and address; a tap on a row selects its
// log and opens the card's log dialog. The compiled body is not in the tree: to check.
package components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import app.theme.LocalAppColors
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

class DailyLogCardContent(
    private val response: DailyLogResponse?, private val showDetails: Boolean, private val isWide: Boolean,
    private val iPreference: IPreference, private val dateTime: DateTime, private val context: Context, private val dateHelper: DateHelper,
    private val compact: Boolean, private val orientation: Int, private val isToday: Boolean, private val analiticsHelper: AnaliticsHelper,
    private val viewModel: k6.i_2?, private val showDialog: MutableState<Boolean>, private val selectedLog: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(response?.logs ?: emptyList()) { log ->
            Row(Modifier.clickable { selectedLog.value = log; showDialog.value = true }, verticalAlignment = Alignment.CenterVertically) {
                UiUtils.LogEventIcon(log, !compact, currentComposer, 0, 0)
                Text("${log.startDate}\n${log.address ?: ""}", Modifier.padding(start = 8.dp), color = LocalAppColors.current.textPrimary)
            }
        }
    }
}
