/*
 * Suspending wrapper that fetches co-driver info from the repository and returns its result.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetInfoCodriverUseCase(
    private val apiRepository: SysRepository
) {
    suspend operator fun invoke() = apiRepository.getInfoCodriver()
}
