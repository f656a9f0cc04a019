/*
 * Sends AdverseData to SysRepository.adversedriving, with no return value and no callback.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.AdverseData
import com.caltafen.domain.repository.SysRepository

class AdverseDrivingUseCase(private val apiRepository: SysRepository) {

    operator fun invoke(data: AdverseData) {
        apiRepository.adversedriving(data)
    }

}
