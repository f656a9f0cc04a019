/*
 * Returns whatever SysRepository.getAndReadMessages returns, unchanged.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetAndReadMessagesUseCase(private val apiRepository: SysRepository) {

    operator fun invoke() = apiRepository.getAndReadMessages()

}
