/*
 * Hands a driver login request and its callback to SysRepository.loginDriver. The callback
 * receives a response that may be null, and this suspend call adds no handling of its own.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.repository.SysRepository

class LoginDriverUseCase(private val apiRepository: SysRepository) {
    suspend operator fun invoke(request: DriverLoginRequest, callback: (DriverLoginResponse?) -> Unit) {
        apiRepository.loginDriver(request, callback)
    }
}
