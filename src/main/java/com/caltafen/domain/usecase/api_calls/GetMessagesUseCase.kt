/*
 * Loads one page of messages through the repository's suspending call, passing the page number
 * unchanged.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetMessagesUseCase (
    private val apiRepository: SysRepository
) {
    suspend operator fun invoke(page: Int) = apiRepository.getMessagesSuspend(page)
}
