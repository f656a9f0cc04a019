/*
 * Suspends on SysRepository.changedLogsList and returns Unit, discarding any result.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetChangedLogListUseCase(private val apiRepository: SysRepository) {

    suspend operator fun invoke() {
        apiRepository.changedLogsList()
    }

}
