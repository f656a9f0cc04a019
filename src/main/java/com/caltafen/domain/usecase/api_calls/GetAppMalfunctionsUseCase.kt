/*
 * Suspends on SysRepository.getAppMalfunctions and returns Unit, discarding any result.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetAppMalfunctionsUseCase(private val apiRepository: SysRepository) {

    suspend operator fun invoke() {
        apiRepository.getAppMalfunctions()
    }

}
