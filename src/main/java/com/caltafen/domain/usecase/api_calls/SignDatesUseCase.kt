/*
 * Forwards SignedData and the caller's callback unchanged to SysRepository.signDates, adding no
 * handling of its own around the call.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.SignedData
import com.caltafen.domain.repository.SysRepository

class SignDatesUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(data:SignedData, callback: (Any?)->Unit){
        return apiRepository.signDates(data, callback)
    }
}
