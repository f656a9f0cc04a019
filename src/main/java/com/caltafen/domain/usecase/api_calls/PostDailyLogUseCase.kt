package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.repository.SysRepository
import app.func.k_2

class PostDailyLogUseCase(private val apiRepository: SysRepository) {
    /**
     * errorDialog defaults to false and is passed unchanged to postDailyLog.
     */
    operator fun invoke(logs: DailyLogRequest, errorDialog: Boolean = false, callback: k_2) {
        apiRepository.postDailyLog(logs, errorDialog, callback)
    }
}
