/*
 * Passes an integer list of messages to SysRepository.readMessage and relays the repository's
 * callback value to the caller's callback.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class ReadMessageUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(messages:List<Int>, callback: (Any?) -> Any?){
       return apiRepository.readMessage(messages) { callback(it) }
    }
}
