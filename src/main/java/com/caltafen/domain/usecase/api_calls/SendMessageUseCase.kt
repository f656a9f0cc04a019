package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.ChatData
import com.caltafen.domain.repository.SysRepository

class SendMessageUseCase(private val apiRepository: SysRepository) {
    /**
     * The callback receives the response body on success; this class adds no handling.
     */
    operator fun invoke(message: ChatData, callback: (Any?) -> Unit) {
        return apiRepository.sendMessage(message, callback)
    }
}
