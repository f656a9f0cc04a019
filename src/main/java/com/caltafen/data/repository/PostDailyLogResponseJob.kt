/*
 * Requests the day's logs from the repository, using the stored date-time formatted as ddmmyyyy
 * and a fixed label.
 */
package com.caltafen.data.repository

import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState

class PostDailyLogResponseJob(
    private val impl: SysRepositoryImpl,
) {
    suspend fun invoke() {
        val date = impl.preferences.datetime().ddmmyyyy()
        val resp = impl.getDailyOnlyLogs(date, "Ship Doc set Refresh")

        if (resp is DataState.Success) {
        }
    }
}
