/*
 * Passes a driver feedback JSON object straight to SysRepository and returns its result unchanged.
 */
package com.caltafen.domain.usecase

import com.caltafen.domain.repository.SysRepository
import org.json.JSONObject

class SendDriverFeedbackUseCase(private val apiRepository: SysRepository) {

    operator fun invoke(hashMap: JSONObject) = apiRepository.sendDriverFeedback(hashMap)
}
