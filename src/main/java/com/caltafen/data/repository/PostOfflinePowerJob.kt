/*
 * Uploads a batch of offline logs and deletes them locally only after a successful response, so
 * the batch stays stored after any failure or exception.
 */
package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Log

class PostOfflinePowerJob(
    private val data: List<Log>,
    private val impl: SysRepositoryImpl,
    private val token: String
) {
    suspend fun invoke() {
        try {
            if (data.isEmpty()) return
            // If this call throws, the stored ApiPref value is not replaced.
            val resp = impl.sys.intertPowerOffLine(token, data, ApiPref.sendOfflineLog)
            ApiPref.sendOfflineLog = new_()
            if (resp.raw().isSuccessful) {
                impl.deleteOffline(data, token)
            }
        } catch (ex: Exception) {
            // Errors are ignored
        }
    }
}
