/*
 * Forwards a fresh-daily request to the repository, passing whether login triggered it.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetFreshDailyUseCase(
    private val apiRepository: SysRepository
) {

    operator fun invoke(onLogin: Boolean = false) {
        return apiRepository.getFreshDaily(onLogin)
    }
}
