package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.SignData
import com.caltafen.domain.repository.SysRepository
import app.func.k_2

class AcceptLogsUseCase(private val apiRepository: SysRepository) {

    /**
     * The outcome is delivered through callback. Nothing is returned.
     */
    operator fun invoke(date: String, data: SignData, callback: k_2) {
        apiRepository.acceptLogs(date, data, callback)
    }

}
