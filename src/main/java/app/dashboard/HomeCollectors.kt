// The home model's collectors as its init hands them to onEach (compiled form: the model and an unused continuation slot): each puts what its flow sends into the home state.
package app.dashboard

import com.caltafen.domain.model.AppMalfunction
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.UnsignedDates
import kotlin.coroutines.Continuation

/** The day's log. */
class DailyLogsCollector(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (DailyOnlyLogResponse?) -> Unit {
    override suspend fun invoke(value: DailyOnlyLogResponse?) = viewModel.dashboardState.let { it.value = it.value.copy(dailyLogs = value) }
}

/** The day's timers. */
class DvirScreenModel(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (DailyTimersResponse?) -> Unit {
    override suspend fun invoke(value: DailyTimersResponse?) = viewModel.dashboardState.let { it.value = it.value.copy(timers = value) }
}

/** The last log. */
class DvirButtonType(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (Log?) -> Unit {
    override suspend fun invoke(value: Log?) = viewModel.dashboardState.let { it.value = it.value.copy(lastLog = value) }
}

/** The days left to certify. */
class UnsignedDatesCollector(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (List<UnsignedDates>?) -> Unit {
    override suspend fun invoke(value: List<UnsignedDates>?) = viewModel.dashboardState.let { it.value = it.value.copy(unsignedDates = value) }
}

/** The logs changed by the back office, waiting for the driver. */
class ChangedLogsCollector(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (List<String>?) -> Unit {
    override suspend fun invoke(value: List<String>?) = viewModel.dashboardState.let { it.value = it.value.copy(changedLogs = value) }
}

/** The unread chat count. */
class ChatCountCollector(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) = viewModel.dashboardState.let { it.value = it.value.copy(chatCount = value) }
}

/** The app's malfunction and diagnostic events. */
class AppMalfunctionsCollector(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (List<AppMalfunction>?) -> Unit {
    override suspend fun invoke(value: List<AppMalfunction>?) = viewModel.dashboardState.let { it.value = it.value.copy(appMalfunctions = value) }
}
