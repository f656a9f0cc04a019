// DashboardScreenContent's names for the build's parts: the DVIR view model, the day's log, the DVIR tab and today's certification.
package app.belrovan.ui

import android.content.Context
import androidx.compose.runtime.Composable
import app.sidesheet.UiUtils
import app.ui.dailylog.UiUtilsDailyLog
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import org.joda.time.DateTime

typealias DvirScreenModel = DvirViewModel

/** The day's log list (UiUtilsDailyLog). */
@Composable
fun UiUtils.Companion.DailyLogScreen(
    dailyLog: DailyLogResponse?, logDate: DateTime, isEditingDisabled: Boolean, isLoading: Boolean, context: Context,
    dateHelper: DateHelper, preferences: IPreference, onAction: DvirScreenEventAction?, analyticsHelper: AnaliticsHelper,
) = UiUtilsDailyLog(dailyLog, logDate, isEditingDisabled, isLoading, context, dateHelper, preferences, onAction, analyticsHelper)

/** The DVIR tab's body. */
object DvirScreen {
    @Composable
    fun DvirContent(viewModel: DvirViewModel) = app.belrovan.ui.DvirContent(viewModel)
}

/** Today's certification. */
fun DataFlowsUseCase.getCertifyToday() = certifyToday
