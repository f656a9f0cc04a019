/*
 * Hands a date and its SignData to SysRepository.acceptLogs, along with a callback that receives
 * an untyped value.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.SignData
import com.caltafen.domain.repository.SysRepository

class AcceptLogsUseCase(private val apiRepository: SysRepository) {

    operator fun invoke(date: String, data: SignData, callback: (Any?) -> Unit) {
        apiRepository.acceptLogs(date, data, callback)
    }

}
