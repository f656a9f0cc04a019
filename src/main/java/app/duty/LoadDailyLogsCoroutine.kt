/*
 * Fetches a user's daily logs, publishes them to three view-model holders, and derives two bounds
 * around the selected log from logs whose eventCode is 3.
 */
package app.duty

import com.caltafen.domain.extensions.long_
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log

/**
 * Loads daily logs, sets state, and determines current and next log dates.
 */
internal suspend fun loadDailyLogs(vm: LogEditViewModel, userId: String) {
    // Loading and Error leave every state holder untouched.
    when (val state = vm.getDailyLogsUseCase(userId, "CommaxViewModel_566_info")) {
        is DataState.Loading -> {
        }

        is DataState.Success -> {
            val logData = state.data
            vm._logsState.value = logData
            vm._dailyLogsState.value = DailyOnlyLogResponse(state.data.logs)
            vm.dailyResponse = DailyOnlyLogResponse(state.data.logs)

            val list = state.data.logs
            // selectedLogState must already hold a log, because a null value throws
            // NullPointerException here.
            val log = vm.selectedLogState.value!!

            // currentTime uses eventCode 3 logs with an endDate at or before the selected start;
            // it takes the endDate of the element g7.q_2.f0 picks, or null when none match.
            vm.currentTime =
                list.filter { it.endDate != null && it.eventCode == 3 && it.endDate!!.long_() <= log.startDate.long_() }
                    .let { endList ->
                        if (endList.isNotEmpty()) (g7.q_2.f0(endList) as Log).endDate else null
                    }

            val selectedLog = vm.selectedLogState.value!!

            // Compared through long_(), the selected log itself qualifies when its own eventCode
            // is 3, since its startDate equals itself.
            vm.currentDate =
                list.filter { it.eventCode == 3 && it.startDate.long_() >= selectedLog.startDate.long_() }
                    .let { endList ->
                        if (endList.isNotEmpty()) (g7.q_2.X(endList) as Log).startDate else null
                    }

        }

        is DataState.Error -> {
        }
    }
}
