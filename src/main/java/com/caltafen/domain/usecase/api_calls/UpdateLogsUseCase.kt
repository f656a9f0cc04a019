/*
 * Passes a list of logs to SysRepository.updateLogsSuspend and returns that call's result directly
 * to the caller.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.SysRepository

class UpdateLogsUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(data: List<Log>) = apiRepository.updateLogsSuspend(data)
}
