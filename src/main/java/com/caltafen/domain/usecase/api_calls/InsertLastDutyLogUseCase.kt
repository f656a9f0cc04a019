/*
 * Forwards one Log to the repository's insertLastLogSuspend and returns that call's result
 * unchanged.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.SysRepository

class InsertLastDutyLogUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(data: Log) =
        apiRepository.insertLastLogSuspend(data)
}
