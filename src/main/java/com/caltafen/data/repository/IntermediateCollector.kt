/*
 * Fills a Log with debug info and GPS, ELD and fused coordinates. When enabled, it sets
 * accumulated odometer and engine-hour deltas against the last power log. It then posts the log
 * through the intermediate call, falling back to the offline queue. Nothing is emitted, so a
 * caller learns nothing of the outcome; the log's only trace of failure is its offline copy.
 */
package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log

internal class IntermediateCollector(
    private val data: Log,
    private val repository: SysRepositoryImpl
) {
    /**
     * Emits no state. Any exception from the accumulation step or the request queues the log
     * offline, as does a response failing d().
     */
    suspend fun invokeSuspend() {
        // This call and the coordinate writes sit outside the try block, so their exceptions reach
        // the caller and nothing is queued.
        data.debug_info = repository.getDebugInfoUseCase.getDebugInfo()
        data.run {
            gpsCoordinates = Coordinates(TrackingPref.validLatGps, TrackingPref.validLngGps)
            eldCoordinates = Coordinates(TrackingPref.validLatEld, TrackingPref.validLngEld)
            fusedCoordinates = Coordinates(TrackingPref.validLatFused, TrackingPref.validLngFused)
        }
    
        try {
            // With odometr 900 and a last power odometr of 1000, the accumulated odometer is 0
            // rather than -100. Engine hours of 12.5 against 10.25 give 2.25.
            if (repository.preferences.loadEnableAccumlated()) {
                repository.getLastPower().apply {
                    if (this is DataState.Success<*>) {
                        this@IntermediateCollector.data.accumlatedOdometer =
                            maxOf(0, (this@IntermediateCollector.data.odometr ?: 0) - ((this.data as Log?)?.odometr ?: 0))
                        this@IntermediateCollector.data.accumlatedEngine =
                            maxOf(
                                0.0,
                                (this@IntermediateCollector.data.engineHours ?: 0.0) - ((this.data as Log?)?.engineHours
                                    ?: 0.0)
                            )
                        // Truncate to two decimal places
                        this@IntermediateCollector.data.accumlatedEngine =
                            (this@IntermediateCollector.data.accumlatedEngine ?: 0.0).times(100).toInt() / 100.0
                    }
                }
            }
    
            repository.sys.intermediate(
                repository.preferences.loadUserToken(),
                data, ApiPref.intermediate
            ).apply {
                // The value is replaced only after the call returns, before its success is
                // checked.
                ApiPref.intermediate = new_()
            }.raw().isSuccessful.let { success -> if (!success) addOfflineCopy() }
        } catch (e: Exception) {
            addOfflineCopy()
        }
    
    }


    /**
     * The log is queued with the token as it stands when queuing, under the same object that was
     * sent.
     */
    private fun addOfflineCopy() {
        repository.addOffline(data, repository.preferences.loadUserToken())
    }
}
