/*
 * Forwards to SysRepository.getAppServices and returns its DataState unchanged, with no mapping of
 * its own.
 */
package com.caltafen.domain.usecase

import com.caltafen.domain.model.AppServiceResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.repository.SysRepository

class GetAppServicesUseCase(private val repository: SysRepository) {
    suspend operator fun invoke(): DataState<AppServiceResponse?> {
        return repository.getAppServices()
    }
}
