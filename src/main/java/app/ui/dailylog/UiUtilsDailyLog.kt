package app.ui.dailylog

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.belrovan.ui.DvirScreenEventAction
import app.theme.LocalAppColors
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

/**
 * The day's log: its events, one row each (status, start time, address, note); a tap on a row hands its log to [onAction] unless log editing is disabled. Events of type 4 are not listed.
 */
@Composable
fun UiUtilsDailyLog(
    dailyLog: DailyLogResponse?,
    logDate: DateTime,
    isEditingDisabled: Boolean,
    isLoading: Boolean,
    context: Context,
    dateHelper: DateHelper,
    preferences: IPreference,
    onAction: DvirScreenEventAction?,
    analyticsHelper: AnaliticsHelper,
) {
    val logs = dailyLog?.logs.orEmpty().filter { it.eventType != 4 }
    LazyColumn(Modifier.fillMaxSize()) {
        items(logs) { log ->
            Row(Modifier.fillMaxWidth().clickable(enabled = !isEditingDisabled) { onAction?.invoke(log) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(log.status.orEmpty().uppercase(), Modifier.width(80.dp), color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.SemiBold)
                Text(log.startDate.datetime(preferences).toString("HH:mm"), Modifier.width(64.dp), color = LocalAppColors.current.textPrimary)
                Column {
                    Text(log.address.orEmpty(), color = LocalAppColors.current.textPrimary)
                    log.note?.takeIf { it.isNotBlank() }?.let { Text(it, color = LocalAppColors.current.textSecondary) }
                }
            }
            HorizontalDivider(color = LocalAppColors.current.divider)
        }
    }
}
