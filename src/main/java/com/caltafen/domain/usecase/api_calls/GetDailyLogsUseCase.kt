/*
 * Suspends to fetch daily logs for a date and tag, returning the repository's
 * DataState<DailyLogResponse> as is, with no mapping or error handling here.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.repository.SysRepository

class GetDailyLogsUseCase(private val apiRepository: SysRepository) {

    suspend operator fun invoke(date: String, tag: String): DataState<DailyLogResponse> {
        return apiRepository.getDailyLogs(date, tag)
    }

}
