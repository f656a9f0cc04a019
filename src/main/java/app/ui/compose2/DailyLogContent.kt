/*
 * Captures everything a daily log view needs so that it can be rendered later as a composable.
 * invoke forwards the stored values to UiUtilsDailyLog in the same order the constructor received
 * them, leaving out changedFlag.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.Composable
import app.belrovan.ui.DvirScreenEventAction
import app.ui.dailylog.UiUtilsDailyLog
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

class DailyLogContent {
    val dailyLog: DailyLogResponse?
    val dateTime: DateTime
    val showHeader: Boolean
    val showFooter: Boolean
    val context: Context
    val dateHelper: DateHelper
    val preferences: IPreference
    val onDismiss: DvirScreenEventAction?
    val analytics: AnaliticsHelper
    val changedFlag: Int

    /**
     * Only stores references; nothing is checked, and dailyLog and onDismiss may be null.
     */
    constructor(dailyLog: DailyLogResponse?, dateTime: DateTime, showHeader: Boolean, showFooter: Boolean, context: Context, dateHelper: DateHelper, preferences: IPreference, onDismiss: DvirScreenEventAction?, analytics: AnaliticsHelper, changedFlag: Int) {
        this.dailyLog = dailyLog
        this.dateTime = dateTime
        this.showHeader = showHeader
        this.showFooter = showFooter
        this.context = context
        this.dateHelper = dateHelper
        this.preferences = preferences
        this.onDismiss = onDismiss
        this.analytics = analytics
        this.changedFlag = changedFlag
    }

    @Composable
    operator fun invoke() {
        // Each recomposition calls UiUtilsDailyLog again with the same captured values, so what it
        // shows changes only if a new instance is created.
        UiUtilsDailyLog(dailyLog, dateTime, showHeader, showFooter, context, dateHelper, preferences, onDismiss, analytics)
    }
}
