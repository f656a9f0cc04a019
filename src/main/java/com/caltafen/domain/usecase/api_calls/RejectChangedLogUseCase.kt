/*
 * Passes a date string to SysRepository.rejectLogs and hands the caller's callback straight
 * through without adding any handling.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class RejectChangedLogUseCase(private val apiRepository: SysRepository) {
   operator fun invoke(date:String, callback: (Any?)->Unit){
         return apiRepository.rejectLogs(date, callback)
   }

}
