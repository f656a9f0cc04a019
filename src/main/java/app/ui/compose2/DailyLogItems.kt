package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.belrovan.ui.DvirScreenEventAction
import app.state.runtime.uncheckedCast
import app.theme.LocalAppColors
import app.ui.common.isMobilePortrait
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import eld.util.isNetworkConnected
import org.joda.time.DateTime

// The daily log list's items as LogListContent names them, handing on to the first commit's bodies (DailyLogSectionItem, DailyLogListLambda, the log row renderers).

/** The day's violations and warnings (DailyLogSectionItem). */
@Composable
fun LazyItemScope.DailyLogHeader(showLogs: Boolean, dailyLog: DailyLogResponse?, largeText: Boolean) =
    DailyLogSectionItem(showLogs, dailyLog, largeText)(this)

/** Whose log it is: the driver and the truck. */
@Composable
fun PreferenceSection(preferences: IPreference) {
    Text(
        "${preferences.loadDriverFullName()} · ${preferences.loadVehicleNumber()}",
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        color = LocalAppColors.current.textPrimary,
    )
}

/** The day's 24-hour duty graph: DailyLogListLambda's item 0. */
@Composable
fun LazyItemScope.DailyLogDetails(dailyLog: DailyLogResponse?, dateTime: DateTime, context: Context, dateHelper: DateHelper, preferences: IPreference) =
    DailyLogListLambda(0, dailyLog, dateTime, context, dateHelper, preferences)(this)

/**
 * One log's row (LogItemRenderer): [displayMode] 0 is the portrait row, any other the landscape
 * one; its dialog's Edit hands the log to [onEdit] while editing is [enabled].
 */
@Composable
fun LogItem(log: Log, enabled: Boolean, displayMode: Int, expanded: Boolean, preferences: IPreference, analytics: AnaliticsHelper, onEdit: DvirScreenEventAction?) {
    val context = LocalContext.current
    val edit: (Log) -> Unit = { if (enabled) onEdit?.invoke(it) }
    if (displayMode == 0) {
        val portrait = isMobilePortrait(LocalConfiguration.current)
        renderLogItemPortrait({ log }, { 0 }, { portrait }, context.isNetworkConnected(), preferences, analytics, { LocalContext.current }, edit)
    } else {
        renderLogItemLandscape({ log }, { 0 }, context.isNetworkConnected(), preferences, { LocalContext.current }, analytics, edit)
    }
}

/** The landscape row (renderLogItemPortrait's sibling) in the form its restart lambda PdfToolbarContent calls it: the context a compiled composable lambda. */
@Composable
fun LogItem(log: () -> Any?, index: () -> Any?, isNetworkConnected: Boolean, preferences: IPreference, context: (Any?, Any?) -> Any?, analytics: AnaliticsHelper, onAnnotateTap: (Any?) -> Any?) =
    renderLogItemLandscape(log.uncheckedCast(), index.uncheckedCast(), isNetworkConnected, preferences, context.uncheckedCast(), analytics, onAnnotateTap.uncheckedCast())
