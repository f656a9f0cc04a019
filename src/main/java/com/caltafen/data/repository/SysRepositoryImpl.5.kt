package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.extensions.toTracking
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.local.tracking.TrackingDao
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.model.AdverseData
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.SignData
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import g7.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SysRepositoryImpl(
    val sys : SysApiInterface, private val db : LogDatabase, val preferences : IPreference,
) : SysRepository {

    private val scope = CoroutineScope(Dispatchers.Default)
    private var forefroundTaskJob : Job? = null
    private var offlineTrackingJob : Job? = null
    private var updateUserInfoJob : Job? = null
    private val trackingDao: TrackingDao by lazy { db.loadTrackingDao() }
    var isTaskRunning = false

    private fun startForegroundTask() {
        // The flag keeps repeated calls from launching the three loops again.
        if (!isTaskRunning) {
            isTaskRunning = true
            forefroundTaskJob?.cancel()
            scope.launch { forefroundTaskJob = launch { startForegroundTask1Inner() } }
            scope.launch { offlineTrackingJob?.cancel(); offlineTrackingJob = launch { startForegroundTask2Inner() } }
            scope.launch { updateUserInfoJob?.cancel(); updateUserInfoJob = launch { startForegroundTask3Inner() } }
        }
    }

    suspend fun syncOfflineTrackings() {
        scope.launch {
            try {
                val trackings = trackingDao.loadTracking()
                q_2.Q(trackings).forEach {
                    // Each upload sends the current ApiPref value, and it is replaced once that
                    // call returns, so the next row gets a fresh one.
                    val response = sys.insertOfflineTracking(preferences.loadUserToken(), it.toTracking(), ApiPref.insertOfflineTracking).also {
                        ApiPref.insertOfflineTracking = new_()
                    }
                    // 5xx stops the sync and keeps the row for a later run. 4xx deletes the row,
                    // then stops. 2xx deletes it and goes on. Other codes keep the row and go on.
                    when(response.raw().code){
                        in 500..Int.MAX_VALUE -> { cancel() }
                        in 400..499 -> { trackingDao.deleteTracking(it); cancel() }
                        in 200..299 -> { trackingDao.deleteTracking(it) }
                        else -> Unit
                    }
                    // Uploads are spaced one second apart.
                    delay(1000)
                }
            }catch (e : Exception){
                // Any exception ends the pass, and rows not yet sent stay stored.
                if(isActive) cancel()
            }
        }
    }

    override fun acceptEldLogs(date: String, data : SignData, callback: (Boolean) -> Unit) { sys.acceptEldLogs(date, preferences.loadUserToken(), data, ApiPref.acceptEldLogs).enqueue(sr_acceptEldLogs(callback)) }
    override fun acceptLogs(date: String, data : SignData, callback: (Boolean) -> Unit) { sys.acceptLogs(date, preferences.loadUserToken(), data, ApiPref.acceptLogs).enqueue(sr_acceptLogs(callback, this, date)) }
    fun addOffline(log: Log, token: String): Job = scope.launch {
        try{
            // A failed insert is dropped silently; the returned Job still lets callers wait.
            db.loadDriverLogDao().insertLog(log)
        }catch (e : Exception){
            cancel()
        }
    }

    override fun adversedriving(data: AdverseData) {
        scope.launch {
            try{
                sys.adversedriving(
                    preferences.loadUserId(),
                    preferences.loadUserToken(),
                    data,
                    ApiPref.adversedriving,
                )
            }catch (e : Exception){
                return@launch
            }
            // The value is replaced only when the request did not throw.
            try{
                ApiPref.adversedriving = new_()
            }catch (e : Exception){
                return@launch
            }
        }
    }
}
