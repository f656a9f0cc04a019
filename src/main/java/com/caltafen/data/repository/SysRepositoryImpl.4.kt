package com.caltafen.data.repository

import android.annotation.SuppressLint
import android.os.SystemClock
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.extensions.toTrackingData
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.distance
import com.caltafen.domain.extensions.distanceKm
import com.caltafen.domain.extensions.duration
import com.caltafen.domain.extensions.lat
import com.caltafen.domain.extensions.lng
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.LogData
import com.caltafen.domain.model.SsbTimers
import com.caltafen.domain.model.Tracking
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.isDriveStatus
import com.caltafen.domain.model.reducedCoordinates
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class SysRepositoryImpl(
    private val preferences: IPreference,
    private val appModel: AppModel,
    private val db: LogDatabase,
    private val dateHelper: DateHelper,
    private val getDebugInfoUseCase: DebugInfoUseCase,
    private val scope: CoroutineScope,
) : SysRepository {

    private var lastInterInsertTime = 0L

    private var sys: SysApiInterface

    private val logDao by lazy { db.loadLogDao() }

    private val dvirDao by lazy { db.loadDvirDao() }

    private val trackingDao by lazy { db.loadTrackingDao() }

    private val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private fun deleteAllOfflineTracking() {
        scope.launch {
            trackingDao.deleteAll()
        }
    }

    private fun deleteOffline(data: List<Log>, token: String) =
        scope.launch {
            val logsOffline = mutableListOf<LogData>()

            val allLogs = logDao.loadLogs()

            data.forEach { filterLog ->
                val lagsToDelete = mutableListOf<LogData>()

                allLogs.forEach { log ->
                    if (log.isOffline!! && log.token == token && log.startDate == filterLog.startDate && log.eventCode == filterLog.eventCode)
                        lagsToDelete.add(log)
                }

                logsOffline.addAll(lagsToDelete)
            }

            // Deleting only after the full scan leaves allLogs untouched while it is being
            // iterated.
            logsOffline.toList().forEach {
                logDao.deleteLog(it)
            }
        }

    @SuppressLint("CheckResult")
    private fun insertLastLogCallback(
        data: Log,
        callback: (Log) -> Unit,
        error: (Throwable) -> Unit,
        lastpower: DataState<*>
    ) {
        // Without a successful power log, the accumulated fields keep whatever values data already
        // had.
        if (lastpower is DataState.Success) {
            // The difference from the last power log is clamped at zero, so a lower reading gives
            // 0 instead of a negative value. For example, 1500 after 1200 gives 300, and 1100
            // after 1200 gives 0.
            data.accumlatedOdometer =
                max(0, (data.odometr ?: 0) - ((lastpower.data as Log?)?.odometr ?: 0))
            // The two-decimal step that follows truncates rather than rounds, so 3.459 becomes
            // 3.45.
            data.accumlatedEngine = max(
                0.0,
                (data.engineHours ?: 0.0) - ((lastpower.data as Log?)?.engineHours ?: 0.0)
            )
            // Keep two decimal places
            data.accumlatedEngine = ((data.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
        }

        val token = preferences.loadUserToken()

        sys.insertlastlog(token, data, ApiPref.insertlastlog).M(
            InsertLastLogListener(this, data, callback, error)
        )
    }

    private fun postTrackingLocation(tracking: Tracking) =
        scope.launch {
            insertOfflineTracking(tracking)
        }

    private suspend fun insertOfflineTracking(tracking: Tracking) {
        // A user id of 0 means no point is stored, even when offline tracking is enabled.
        if (preferences.loadOfflineTrackingEnabled() && preferences.loadUserId() != 0) {
            val lastTracking = trackingDao.loadLastTracking()

            // With nothing stored yet, the first point is always kept. Once a point exists, a new
            // one missing either coordinate is never stored.
            if (lastTracking != null) {
                val lastLat = tracking.coordinates?.lat
                val lastLong = tracking.coordinates?.lng
                val oldLat = lastTracking.coordinates?.lat()
                val oldLong = lastTracking.coordinates?.lng()

                if (lastLat != null && lastLong != null && oldLat != null && oldLong != null) {
                    val distance = distanceKm(oldLat, oldLong, lastLat, lastLong)
                    // Only store a new point once the vehicle moved more than 1 km
                    if (distance > 1) {
                        trackingDao.addTracking(tracking.toTrackingData(preferences.loadUserId()))
                    }

                }
            } else
                trackingDao.addTracking(tracking.toTrackingData(preferences.loadUserId()))

        }
    }

    private suspend fun intermediateChecker(data: Log) {
        if (isDriveStatus(data)) {
            // Only a duration within 60 s of a whole hour gets past the next check: a remainder of
            // 0..60 or 3540..3599. That window spans about two minutes, the same as the throttle
            // below, so repeated calls around one hour mark add a single log.
            val delaytimer = data.duration(dateHelper).toInt() % 3600

            android.util.Log.e(
                "TAG77",
                "intermediateChecker: delayTime $delaytimer starttime ${data.startDate}"
            )

            // Only near a full hour of driving
            if (delaytimer in 61..3539) {
                return
            }
            // A drive that has just begun also has a remainder of 0..60, so short durations are
            // turned away here rather than being treated as an hour mark.
            if (data.duration(dateHelper) <= 3500)
                return
            // The extra 120 s rounds a duration just short of the hour up to that hour. For
            // example, 7190 gives (7190 + 120) / 3600 = 2, so the log is stamped two hours after
            // startDate.
            val multiplayer = (data.duration(dateHelper) + 120) / 3600
            if (multiplayer == 0)
                return
            val date = dateHelper.getDateTime().toString()
            val logData = Log(
                page = 1,
                message = 2,
                id = null,
                code = null,
                address = TrackingPref.address,
                coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng),
                deleteat = date,
                accepted = null,
                date = date,
                status = LogParameterEnum.INTERMEDIATE_DRIVE.label,
                odometr = preferences.loadLastOdometrStat(),
                originodometr = null,
                engineHours = preferences.loadEngineHoursStat().toDouble(),
                isActive = null,
                truckId = null,
                isAutomatic = null,
                originCode = null,
                logType = null,
                sequenceId = preferences.loadSequenceId(),
                malfunctionsId = null,
                logData = getDebugInfoUseCase.getDebugInfo(),
                usDot = null,
                usStates = null,
                isAuthorised = null,
                updatedat = null,
                isAllowedGeolock = null,
                eventCode = null,
                isStarted = null,
            )
            if (getLogStatus(data) == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
                reducedCoordinates(logData)
            }
            logData.startDate = DateTime(data.startDate).plusHours(multiplayer).toString()
            logData.endDate = DateTime(data.startDate).plusHours(multiplayer).toString()

            // At most one intermediate log every two minutes
            if (lastInterInsertTime > SystemClock.elapsedRealtime()) {
                return
            }
            // elapsedRealtime is monotonic, so changing the wall clock neither lifts nor extends
            // this two-minute block.
            lastInterInsertTime = (SystemClock.elapsedRealtime() + 120000)

            intermediate(logData)
        }
    }

    private fun sendTracking() {
        val date = dateHelper.getDateTime().toString()
        // The distance is truncated to whole units.
        val mileage: Int = TrackingPref.let {
            distance(it.lastLat, it.lastLng).toInt()
        }

        val racking = Tracking(
            address = TrackingPref.address,
            coordinates = Coordinates(lat = TrackingPref.lastLat, lng = TrackingPref.lastLng),
            date = date,
            direction = TrackingPref.lastBearing.toInt(),
            displaySpeed = TrackingPref.speed,
            speedEld = TrackingPref.speedGps,
            speedGps = TrackingPref.speedEld,
            mileage = mileage,
            enginehours = preferences.loadEngineHoursStat().toFloatOrNull(),
            state = TrackingPref.state,
            truckId = preferences.loadVehicleId(),
            odometer = preferences.loadLastOdometrStat().toFloat(),
            source = TrackingPref.trackingSourcee,
            isoffdiagnostic = AppStatePref.eldConnection,
            isActive = true,
            token = null,
            id = null,
            usStates = null,
            vin = preferences.loadVinNumber(),
            companyid = preferences.loadCompanyId().toString(),
            code = null,
            origin = getDebugInfoUseCase.getDebugInfo()
        )
        postTrackingLocation(racking)
    }

    private fun setLastDoc(data: Log) {
        // The last document is cached here only while offline.
        if (NetworkConnection.isOffline().value as Boolean)
            getLastDocument().value =
                LastDocument(data.shippingDocument, data.trailer, data.note)
    }

    private fun setStatus(data: Log) {
        appModel.mLastStatus = getLogStatus(data)
    }

    private fun setUpSsbTimers(timer: SsbTimers?) {
        getSsbTimerLiveData().forcePost(timer)
    }
}
