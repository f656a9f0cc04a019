/*
 * Forwards a daily log request to SysRepository.postDailyLog, together with the errorDialog flag
 * (false by default) and the callback that receives the untyped result.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.repository.SysRepository

class PostDailyLogUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(logs: DailyLogRequest, errorDialog: Boolean = false, callback: (Any?) -> Unit) {
        apiRepository.postDailyLog(logs, errorDialog, callback)
    }
}
