package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.repository.SysRepository
import app.func.k_2

class LoginDriverUseCase(private val apiRepository: SysRepository) {
    /**
     * Delegates to loginDriver; the outcome reaches the caller only through the callback.
     */
    suspend operator fun invoke(request: DriverLoginRequest, callback: k_2) {
        apiRepository.loginDriver(request, callback)
    }
}
