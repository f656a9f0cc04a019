/*
 * While the task flag is set and the scope active, syncs offline trackings every two minutes if a
 * user token exists and offline tracking is enabled.
 */
package com.dralator.app.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun SysRepository.foregroundSyncLoop(scope: CoroutineScope) {
    while (isTaskRunning && scope.isActive) {
        val userToken = preferences.loadUserToken()
        if (userToken.isNotEmpty() && preferences.loadOfflineTrackingEnabled()) {
            syncOfflineTrackings()
        }
        delay(120_000L)
    }
}
