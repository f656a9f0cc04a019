/*
 * Builds an automatically created duty-status log from the stored tracking location, odometer,
 * engine hours, shipping document and trailer, adjusts it by status, and passes it to
 * SysRepository. The work runs in a coroutine launched on the caller's scope and does nothing when
 * the stored user token is empty. insertData chooses insertLastLog, insertlog or
 * insertlogWithToken from the new status and the status held in sysRepository.appModel. A
 * successful token-less logout insert also stops services, clears the database and default
 * preferences, and then restores the tracking flag and sequence id.
 */
package com.dralator.app.domain.usecase

import com.caltafen.domain.usecase.StopAllServiceUseCase
import android.content.Context

import androidx.preference.PreferenceManager

import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.lat
import com.dralator.app.commons.lng
import com.dralator.app.commons.reducedCoordinates
import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.database.log.LogDatabase
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.Log
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.repository.SysRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own; every call reads preferences, TrackingPref and
 * sysRepository.appModel afresh.
 */
class InsertExtraLogsUseCase @Inject constructor(
   private val preferences: IPreference,
   private val sysRepository: SysRepository,
   internal val db: LogDatabase,
   private val stopAllServiceUseCase: StopAllServiceUseCase,
   private val context: Context,
) {
   /**
    * Returns the launched Job so the caller can wait for or cancel the build-and-dispatch step;
    * the repository inserts themselves complete through callbacks.
    */
   operator fun invoke(
      scope: CoroutineScope,
      status: String,
      eventType: Int,
      eventCode: Int,
      malfunctionCode: String? = null,
      signature: String? = null,
      token: String? = null,
      specificDate: String? = null,
      event: String = "extra_logutil",
      odometer: Int? = null,
      engineHours: Double? = null,
      startDate: String? = null,
      tag: String,
   ): Job {
      return scope.launch {
         val userToken = preferences.loadUserToken()
         // With no logged-in token no log is built, and the Job completes without side effects.
         if(userToken.isNotEmpty()){
            val lat = TrackingPref.lastLat
            val lng = TrackingPref.lastLng
            val currentDate = currentDateTime(context).toString()
            val address = TrackingPref.address
            val coord = Coordinates(lat, lng)
            // Both dates fall back to the same value, startDate or the current time, so swapping
            // them in the Log constructor below makes no difference.
            var startDate1: String = startDate ?: currentDate
            var endDate: String = startDate ?: currentDate

            // Explicit odometer and engine hours take precedence; otherwise the last stored stats
            // are used.
            var odometr: Int = odometer ?: preferences.loadLastOdometrStat()
            var engine: Double = engineHours ?: preferences.loadEngineHoursStat().toDouble()
            var docNumber: String? = preferences.loadShippingDoc()
            var trailer: String? = preferences.loadTrailer()

            val log = Log(
               eventCode = eventCode,
               eventType = eventType,
               address = address,
               coordinates = coord,
               eldCoordinates = null,
               fusedCoordinates = null,
               endDate = startDate1, // endDate
               gpsCoordinates = null,
               startDate = endDate, // startDate
               status = status,
               odometr = odometr,
               engineHours = engine,
               creator = "auto",
               malfunction_diagnostic = malfunctionCode,
               driverSignature = signature,
               note = null,
               debug_info = event,
               shippingDocument = docNumber,
               trailer = trailer,
            )


            // Only the codes "O" and "6" get a note; any other code, including null, leaves note
            // null.
            if (malfunctionCode == "O") {
               log.note = "malfunctions cleared"
            } else if (malfunctionCode == "6") {
               log.note = "diagnostics cleared"
            }

            //start the speed detection timer if it is not set yet
            if (preferences.loadLast10SpeedTime().isEmpty()) preferences.saveLast10SpeedTime(
               currentDateTime(context).toString()
            )
            //reduce coordinates for power on or power off during personal conveyance
            if (sysRepository.appModel.mLastStatus == LogParameterEnum.PERSONAL_CONVEYANCE.label &&
               (status == LogParameterEnum.POWER_ON.label || status == LogParameterEnum.POWER_OFF.label)
            ) {
               // Applied only when the previous status was personal conveyance and the new status
               // is power on or power off.
               log.reducedCoordinates()
            }
            // Certify logs carry no address or coordinates of any kind.
            if (status == LogParameterEnum.CERTIFY.label) {
               log.address = null
               log.coordinates = null
               log.eldCoordinates = null
               log.fusedCoordinates = null
               log.gpsCoordinates = null
            }
            android.util.Log.e("Intermediate", "intermediate check top")
            // Runs after the defaults, so specificDate wins: with startDate "A" and specificDate
            // "B", both dates end up as "B".
            if (specificDate != null) {
               log.startDate = specificDate
               log.endDate = specificDate
            }
            // insertData only starts the repository calls, so "log inserted" is logged before the
            // insert is known to have succeeded.
            insertData(scope, log,token, tag)
            android.util.Log.d(tag, "log inserted")
         }
      }
   }

   /**
    * A log whose status equals the last status is never inserted, so repeated events of the same
    * status are dropped.
    */
   private fun insertData(
      scope: CoroutineScope,
      log: Log,
      token: String? = null,
      TAG: String,
   ) {
      if (sysRepository.appModel.mLastStatus != log.status) {
         // && binds tighter than ||, giving three cases: on duty right after driving, driving
         // after any non-driving status, or off duty. For example, last status DRIVING and new
         // status ON_DUTY takes this branch with endDate cleared.
         if (log.status == LogParameterEnum.ON_DUTY.label && sysRepository.appModel.mLastStatus == LogParameterEnum.DRIVING.label ||
            log.status == LogParameterEnum.DRIVING.label &&
            sysRepository.appModel.mLastStatus != LogParameterEnum.DRIVING.label ||
            log.status == LogParameterEnum.OFF_DUTY.label
         ) {
            //perform insertLastLog
            log.endDate = null
            // This token overload gets no callback, so the last transfer time is not saved on this
            // path.
            if (log.status == LogParameterEnum.OFF_DUTY.label && token != null) {
               android.util.Log.d(TAG, "insertlogWithToken")

               sysRepository.insertLastLog(log, token)

            } else {
               // The first callback records the transfer time on success; the second is left
               // empty.
               sysRepository.insertLastLog(log, {
                  preferences.saveLastTransferTime(currentDateTime(context).toString())
               }, {
               })
            }

         } else if (log.status == LogParameterEnum.LOGIN_DUTY.label ||
            log.status == LogParameterEnum.LOG_OUT_DUTY.label ||
            log.status == LogParameterEnum.POWER_OFF.label ||
            log.status == LogParameterEnum.POWER_ON.label ||
            log.status == LogParameterEnum.DIAGNOSTIC.label ||
            log.status == LogParameterEnum.MALFUNCTION.label ||
            log.status == LogParameterEnum.CERTIFY.label
         ) {
            // Non-certify events get GPS, ELD and fused coordinates from the "_2" tracking values,
            // joined as "lat,lng" and split again by lat() and lng().
            if (log.status != LogParameterEnum.CERTIFY.label) {
               var latLng = "${TrackingPref.latGps_2},${TrackingPref.lngGps_2}"
               log.gpsCoordinates = Coordinates(latLng.lat(), latLng.lng())
               latLng = "${TrackingPref.latEld_2},${TrackingPref.lngEld_2}"
               log.eldCoordinates = Coordinates(latLng.lat(), latLng.lng())
               latLng = "${TrackingPref.latFused_2},${TrackingPref.lngFused_2}"
               log.fusedCoordinates = Coordinates(latLng.lat(), latLng.lng())
            }

            if (token == null) {
               sysRepository.insertlog(mutableListOf(log)) {
                  preferences.saveLastTransferTime(currentDateTime(context).toString())
                  android.util.Log.d(TAG, "daily UP_TO_DATE broadcast from logutil")
                  // Logout cleanup runs only after a successful insert on the token-less path.
                  if (log.status == LogParameterEnum.LOG_OUT_DUTY.label) {
                     stopAllServiceUseCase()
                     sysRepository.appModel.invalidate()
                     // The table clear is launched separately, so it can overlap with the
                     // preference reset below.
                     scope.launch {
                        db.clearAllTables()
                     }
                     // The sequence id is read before the clear so it survives the reset along
                     // with the tracking flag.
                     val sequenceId = preferences.loadSequenceId()
                     PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
                     preferences.saveTrackingEnabled(true)
                     preferences.saveSequenceId(sequenceId)

                  }
               }

            } else {
               android.util.Log.d(TAG, "insertlogWithToken")

               // The token path runs none of the logout cleanup, even for a logout status.
               sysRepository.insertlogWithToken(mutableListOf(log), token) {
                  preferences.saveLastTransferTime(currentDateTime(context).toString())
                  android.util.Log.d(TAG, "daily UP_TO_DATE broadcast from logutil")
               }
            }

         }

      }
   }
}
