package com.dralator.app.repository

import com.dralator.app.network.model.Log
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.new_

/**
 * Sends the stored power-on/off logs; they are deleted locally only after a 2xx reply.
 */
internal suspend fun postOfflinePowerTask(data: List<Log>, repository: SysRepository, token: String) {
    try {
        if (data.isEmpty()) return
        val response = repository.sys.intertPowerOffLine(token, data, ApiPref.sendOfflineLog)
        ApiPref.sendOfflineLog = new_()
        if (response.isSuccessful) {
            repository.deleteOffline(data, token)
        }
    } catch (e: Exception) {
    }
}
