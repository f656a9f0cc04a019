/*
 * Suspending wrapper that returns the repository's unsigned-today result to the caller.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetUnsignedTodayUseCase(private val apiRepository: SysRepository) {
    suspend operator fun invoke() = apiRepository.unsignedToday()
}
