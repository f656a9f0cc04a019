/*
 * Declares a use case built on a SysRepository, callable as a function on a Log and returning
 * Unit.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.SysRepository

class InsertLastOfflineLogUseCase(private val apiRepository: SysRepository) {
    // Does nothing with the log.
    operator fun invoke(data: Log) {
    }
}
