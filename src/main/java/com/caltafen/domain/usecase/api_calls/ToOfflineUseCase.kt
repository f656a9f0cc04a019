/*
 * Stores a log locally as offline data. It saves the log's shipping document and trailer to
 * preferences, then converts the log to log data with the stored user token and an offline flag,
 * and writes it through LogRepository. Logs of event types 1 and 3 are added only when their
 * status differs from the latest stored entry of those types, and that entry is then ended at the
 * new log's start.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.extensions.long_
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.toLogData
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.LogRepository
import com.caltafen.domain.usecase.GetAddressUseCase

class ToOfflineUseCase(
    val logDao: LogRepository,
    val preferences: IPreference,
    val getAddressUseCase: GetAddressUseCase
) {
   suspend operator fun invoke(log: Log){
        preferences.saveShippingDoc(log.shippingDocument)
        preferences.saveTrailer(log.trailer)
        val logData= log.toLogData(getAddressUseCase)
        logData.token = preferences.loadUserToken()
        logData.isOffline = true
        when(log.eventType){
            1, 3 -> {
                // Only logs of event type 1 or 3, ordered by start time
                val dailyLogs = ArrayList(logDao.loadLogs()).filter { it.eventType == 1 || it.eventType == 3 }.sortedBy {
                    it.startDate.long_()
                }
                // No stored type 1 or 3 entry exists, so there is nothing to close.
                if (dailyLogs.isEmpty()) {
                    logDao.addLog(logData)
                } else {
                    val lastDailyLog = dailyLogs.last()
                    val lastStatus = lastDailyLog.status
                    val currentStatus = log.getLogStatus()
                    // A matching status saves nothing, neither the new log nor an end date.
                    if (lastStatus != currentStatus) {
                        lastDailyLog.endDate = log.startDate
                        logDao.updateLog(lastDailyLog)
                        logDao.addLog(logData)
                    }
                }
            }
            else -> {
                logDao.addLog(logData)
            }
        }
    }

}
