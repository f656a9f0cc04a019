package com.caltafen.data.repository

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new
import com.caltafen.data.extensions.toLog
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.LogData
import com.caltafen.domain.model.TelegramLog
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SysRepositoryImpl : SysRepository {

    lateinit var sys: SysApiInterface

    private lateinit var scope: CoroutineScope

    lateinit var preferences: IPreference

    override lateinit var unsignedDatesLiveData: MutableStateFlow<List<String>>



    suspend fun syncOfflineLogs() {

        android.util.Log.e("Log", "syncOfflineLogs intime ${System.currentTimeMillis()}")

        val dbData = logDao.loadLogs()

        var localData = ArrayList<LogData>()

        dbData.forEach {

            // Only these statuses are uploaded; any other status is skipped here.
            if (it.status == "driving" || it.status == "on" || it.status == LogParameterEnum.SLEEPING.label || it.status == LogParameterEnum.OFF_DUTY.label || it.status == "intermediate" || it.status == "intermediate_pc" || it.status == LogParameterEnum.POWER_ON.label || it.status == LogParameterEnum.POWER_OFF.label || it.status == LogParameterEnum.PERSONAL_CONVEYANCE.label || it.status == LogParameterEnum.YARD_MODE.label)
                localData.add(it)

        }

        var isDriving = false

        if (localData.isNotEmpty()) {

            for (i in localData) {

                // Checked over every kept log, including ones already online, so the last log is
                // refetched after any batch that holds driving, personal conveyance or yard mode.
                if (i.status == "driving" || i.status == LogParameterEnum.PERSONAL_CONVEYANCE.label || i.status == LogParameterEnum.YARD_MODE.label) {

                    isDriving = true

                    break

                }

            }

        }

        var lastAddedDrivingId: Int? = null

        val tmpApisMap = HashMap<Int, List<Log>>()

        val token = preferences.loadUserToken()

        if (token.isNotEmpty() && localData.isNotEmpty()) {

            localData.forEach {

                if (it.isOffline == true) {

                    if (it.status == "driving" || it.status == LogParameterEnum.PERSONAL_CONVEYANCE.label || it.status == LogParameterEnum.YARD_MODE.label) {

                        // Cleared before the insert so that if it fails, the intermediate logs
                        // that follow are dropped rather than attached to an earlier driving log.
                        lastAddedDrivingId = null

                        val response = insertOfflineDriving(it.toLog())

                        if (response is DataState.Success)
                            lastAddedDrivingId = response.data.id

                    } else if (it.status == "on") {

                        // An "on" log with origin_status 1 goes to the auto-on endpoint, and any
                        // other value goes to the rest-log endpoint.
                        if (it.origin_status == 1)
                            insertOfflineAutoOn(it.toLog())
                        else
                            insertOfflineRestLogs(it.toLog())

                    } else if (it.status == LogParameterEnum.SLEEPING.label || it.status == LogParameterEnum.OFF_DUTY.label) {

                        insertOfflineRestLogs(it.toLog())

                    } else if (it.status == LogParameterEnum.POWER_ON.label || it.status == LogParameterEnum.POWER_OFF.label) {

                        insertOfflinePower(it.toLog())

                    } else {

                        // Intermediate logs are grouped under the last driving log they follow
                        lastAddedDrivingId?.let { key ->
                            val tmpList = tmpApisMap[key]
                            if (tmpList != null)
                                // Appends, so each group keeps the order the logs were loaded in.
                                tmpApisMap[key] = tmpList + it.toLog()
                            else
                                tmpApisMap[key] = listOf(it.toLog())
                        }

                    }
                } else {
                    if (it.status == "driving")
                        // An already-synced driving log becomes the parent for the offline
                        // intermediate logs after it, using its local id.
                        lastAddedDrivingId = it.id?.toInt()
                }

                android.util.Log.e("Log", "logsss ${it.isOffline} ${it.status} ${it.token} ${it.eventCode} ${it.startDate}")
            }

            if (tmpApisMap.isNotEmpty())
                // Intermediate groups are sent only after every other insert, with one call per
                // driving id.
                for (i in tmpApisMap) insertOfflineIntermediate(i.value, i.key)

            if (isDriving) {
                getLastLogSuspend("AfterOfflineInsert")
            }

        }

        android.util.Log.e("Log", "syncOfflineLogs exittime ${System.currentTimeMillis()}")


        logDao.deleteOfflineLogs()

    }

    override fun telegramLogging(data: TelegramLog) {
        scope.launch {
            try {
                val token = preferences.loadUserToken()
                val apiResult = sys.telegramLogging(token, data, ApiPref.telegramLogging)
                // Replaced only after a call returns; a thrown exception leaves the old value.
                ApiPref.telegramLogging = new()
                // A 401 cancels the other network requests as well.
                if (apiResult.code() == 401) {
                    cancelNetworkRequests()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun unidentified(address: String, data: List<Log>) {
        scope.launch {
            try {
                val token = preferences.loadUserToken()
                sys.unidentified(token, address, data, ApiPref.unidentified)
                ApiPref.unidentified = new()
            } catch (e: Exception) {
            }
        }
    }

    override suspend fun unsignedDates() {
        val list = ArrayList<String>()
        try {
            val token = preferences.loadUserToken()
            val apiResult = sys.unsignedDates(token, ApiPref.unsignedDates)
            ApiPref.unsignedDates = new()
            if (apiResult.isSuccessful) {
                list.addAll(apiResult.body()?.toList() ?: emptyList())
            }
            // Emits an empty list when the response is unsuccessful, and nothing at all if an
            // exception is thrown.
            unsignedDatesLiveData.emit(list)
        } catch (e: Exception) {
        }
    }

}
