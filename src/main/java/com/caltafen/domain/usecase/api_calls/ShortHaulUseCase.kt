/*
 * Triggers SysRepository.shorthaul with no arguments and returns nothing to the caller.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class ShortHaulUseCase(private val apiRepository: SysRepository) {
    operator fun invoke() {
        return apiRepository.shorthaul()
    }
}
