/*
 * Invokes SysRepository.switchCoDriver with no arguments; the caller receives no result or
 * callback.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class SwitchCoDriverUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(){
        return apiRepository.switchCoDriver()
    }
}
