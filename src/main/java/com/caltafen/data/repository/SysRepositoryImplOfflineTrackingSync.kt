/*
 * Syncs offline tracking every twenty minutes while the task runs, only with a saved token, the
 * offline-tracking setting on and the device online.
 */
package com.caltafen.data.repository

import com.caltafen.domain.extensions.isOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun SysRepositoryImpl.runOfflineTrackingSync(scope: CoroutineScope) {
    while (isTaskRunning && scope.isActive) {
        val token = preferences.loadUserToken()

        if (token.isNotEmpty() && preferences.loadOfflineTrackingEnabled() && context.isOnline()) {
            syncOfflineTrackings()
        }

        delay(1000 * 60 * 20)
    }
}
