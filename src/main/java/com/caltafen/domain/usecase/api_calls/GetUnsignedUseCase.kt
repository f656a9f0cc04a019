/*
 * Runs the repository's unsigned-dates call and waits for it, returning nothing to the caller.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetUnsignedUseCase(private val apiRepository: SysRepository) {
    suspend operator fun invoke() {
        apiRepository.unsignedDates()
    }
}
