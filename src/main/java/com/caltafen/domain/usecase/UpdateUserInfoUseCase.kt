/*
 * Refreshes the user's info from SysRepository inside the caller's scope and runs onFinish on the
 * main dispatcher once a user is returned.
 */
package com.caltafen.domain.usecase

import android.util.Log
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateUserInfoUseCase(
    private val preferences: IPreference,
    private val forceStopUseCase: ForceStopUseCase,
    private val sysRepository: SysRepository
) {
    operator fun invoke(
        onFinish: () -> Unit = {},
        scope: CoroutineScope,
        tag: String
    ) = scope.launch {
        Log.d(tag, "updateUserInfo")
        // A missing or empty token triggers a force stop, but the user info load below still runs
        // afterward.
        if (preferences.loadUserToken().isNullOrEmpty()) {
            forceStopUseCase.invoke()
        }
        val user = sysRepository.loadUserInfo(tag)
        Log.d(tag, "daily broadcast from logutil")
        // When loadUserInfo returns null, onFinish is never called.
        if (user != null) {
            launch(Dispatchers.Main) {
                onFinish()
            }
        }
    }
}
