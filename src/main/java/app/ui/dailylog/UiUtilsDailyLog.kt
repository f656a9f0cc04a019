package app.ui.dailylog

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.belrovan.ui.DvirScreenEventAction
import app.ui.common.isLandscape
import app.ui.compose2.LogListContent
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

/**
 * The day's log (LogListContent): violations and warnings (unless loading), the driver, the duty
 * graph, then one row per event; a row's Edit hands its log to [onAction] unless log editing is
 * disabled.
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
    val displayMode = if (isLandscape(LocalConfiguration.current)) 1 else 0
    LazyColumn(
        Modifier.fillMaxSize(),
        content = LogListContent(dailyLog, !isLoading, UserPref.bigVersion.value, preferences, logDate, context, dateHelper, !isEditingDisabled, displayMode, false, analyticsHelper, onAction),
    )
}
