/*
 * Builds the items of a lazy list for one daily log: three fixed rows for the header, the
 * preference section and the details, followed by one LogItem per remaining log. It is a
 * LazyListScope builder, so invoke only registers items, and each composable runs when its item is
 * laid out. All rows read the same captured fields.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.belrovan.ui.DvirScreenEventAction
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

class LogListContent : (LazyListScope) -> Unit {
    val dailyLog: DailyLogResponse?
    val showHeader: Boolean
    val showFooter: Boolean
    val preferences: IPreference
    val dateTime: DateTime
    val context: Context
    val dateHelper: DateHelper
    val enabled: Boolean
    val displayMode: Int
    val expanded: Boolean
    val analytics: AnaliticsHelper
    val onDismiss: DvirScreenEventAction?

    constructor(
        dailyLog: DailyLogResponse?, showHeader: Boolean, showFooter: Boolean, preferences: IPreference,
        dateTime: DateTime, context: Context, dateHelper: DateHelper, enabled: Boolean, displayMode: Int,
        expanded: Boolean, analytics: AnaliticsHelper, onDismiss: DvirScreenEventAction?
    ) {
        this.dailyLog = dailyLog
        this.showHeader = showHeader
        this.showFooter = showFooter
        this.preferences = preferences
        this.dateTime = dateTime
        this.context = context
        this.dateHelper = dateHelper
        this.enabled = enabled
        this.displayMode = displayMode
        this.expanded = expanded
        this.analytics = analytics
        this.onDismiss = onDismiss
    }

    override fun invoke(lazyList: LazyListScope) {
        val preferences = this.preferences
        // The three fixed items are added even when dailyLog is null; each of them receives the
        // nullable value.
        lazyList.item {
            DailyLogHeader(showHeader, dailyLog, showFooter)
        }

        lazyList.item {
            PreferenceSection(preferences)
        }

        lazyList.item {
            DailyLogDetails(dailyLog, dateTime, context, dateHelper, preferences)
        }

        // No log rows are added when dailyLog or its logs list is null.
        val logs = dailyLog?.logs
        if (logs != null) {
            // Logs with event type 4 are left out of the list.
            val filteredLogs = ArrayList<Log>()
            for (log in logs) {
                val eventType = log.eventType
                // A null eventType is kept, and only the value 4 is dropped. For example, logs
                // with types [1, 4, null] give rows for 1 and for null.
                if (eventType == null || eventType != 4) {
                    filteredLogs.add(log)
                }
            }
            // No items block is registered when every log was filtered out.
            if (filteredLogs.isNotEmpty()) {
                // Every row gets the same enabled, displayMode, expanded, preferences, analytics
                // and onDismiss values; only the log differs.
                lazyList.items(filteredLogs) { log ->
                    LogItem(log, enabled, displayMode, expanded, preferences, analytics, onDismiss)
                }
            }
        }
    }
}
