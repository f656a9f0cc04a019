/*
 * Saves a log to the local database as an offline record. Its non-empty shipping document, trailer
 * and note are first copied into lastDocument, and the first two are also stored in preferences.
 * For event types 1 and 3, the newest stored log of those types is ended at the new start date
 * before the insert, unless it already has the same status.
 */
package com.caltafen.data.repository

import com.caltafen.domain.extensions.long_
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.toLogData

suspend fun SysRepositoryImpl.addOffline(log: Log) {
    if (log.shippingDocument?.isNotEmpty() == true) {
        // If lastDocument holds null, the copy is skipped and the value stays null, but the
        // shipping document is still saved to preferences.
        lastDocument.value = lastDocument.value?.copy(shippingDocument = log.shippingDocument)
        preferences.saveShippingDoc(log.shippingDocument)
    }
    if (log.trailer?.isNotEmpty() == true) {
        lastDocument.value = lastDocument.value?.copy(trailer = log.trailer)
        preferences.saveTrailer(log.trailer)
    }
    if (log.note?.isNotEmpty() == true) {
        lastDocument.value = lastDocument.value?.copy(note = log.note)
    }
    log.toLogData(getAddressUseCase).apply {
        token = preferences.loadUserToken()
        isOffline = true
        // Event types 1 and 3 close the previous log of the same kind before the new one is added
        if (log.eventType == 1 ||
            log.eventType == 3
        ) {
            var previousLogs = ArrayList(logDao.loadLogs()).filter {
                it.eventType == 1 ||
                        it.eventType == 3
            }
            // Sorting by the parsed start date makes last() the most recent stored log of type 1
            // or 3.
            previousLogs = previousLogs.sortedWith(compareBy { it.startDate.long_() })
            if (previousLogs.isEmpty()) {
                logDao.addLog(this)

                return
            }
            // A log whose status matches the newest one is never stored, so repeated identical
            // status events leave a single row.
            if (previousLogs.last().status == log.getLogStatus()) {
                return
            }
            previousLogs.last().endDate = log.startDate
            logDao.updateLog(previousLogs.last())
            logDao.addLog(this)
            return
        }
        logDao.addLog(this)
    }
}
