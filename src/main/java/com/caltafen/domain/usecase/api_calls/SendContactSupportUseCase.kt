/*
 * Hands a FeedbackData object to SysRepository.sendFeedback; no callback is taken, so the caller
 * gets no result back.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.FeedbackData
import com.caltafen.domain.repository.SysRepository

class SendContactSupportUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(data:FeedbackData){
       return apiRepository.sendFeedback(data)

    }

}
