package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.SendChatResponse
import com.caltafen.domain.repository.SysRepository

class SendMessageUseCase(private val apiRepository: SysRepository) {
    /**
     * The callback receives the repository's SendChatResponse; this class adds no handling.
     */
    operator fun invoke(message: ChatData, callback: (SendChatResponse) -> Unit) {
        return apiRepository.sendMessage(message, callback)
    }
}
