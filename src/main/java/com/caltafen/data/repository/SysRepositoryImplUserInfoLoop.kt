/*
 * Every thirty minutes while the task runs, refreshes the bundle and the user info, skipping both
 * when no token is saved.
 */
package com.caltafen.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun SysRepositoryImpl.runUserInfoLoop(scope: CoroutineScope) {
    while (isTaskRunning && scope.isActive) {
        val token = preferences.loadUserToken()
        if (token.isNotEmpty()) {
            getBundle()
            loadUserInfo(tag = "SysRepository_190")
        }
        delay(1000 * 60 * 30)
    }
}
