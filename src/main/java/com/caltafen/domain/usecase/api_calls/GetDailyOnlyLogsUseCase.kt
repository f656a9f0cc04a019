/*
 * Suspends to fetch daily-only logs for a date and tag, returning the repository's
 * DataState<DailyOnlyLogResponse> as is, with no mapping or error handling here.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.repository.SysRepository

class GetDailyOnlyLogsUseCase(private val apiRepository: SysRepository) {

    suspend operator fun invoke(date: String, tag: String): DataState<DailyOnlyLogResponse> {
        return apiRepository.getDailyOnlyLogs(date, tag)
    }

}
