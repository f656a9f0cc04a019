/*
 * Delegates to SysRepository.clearLiveDatas, taking no arguments and returning nothing.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class ClearLiveDatesUseCase(private val apiRepository: SysRepository) {

    operator fun invoke() {
        apiRepository.clearLiveDatas()
    }

}
