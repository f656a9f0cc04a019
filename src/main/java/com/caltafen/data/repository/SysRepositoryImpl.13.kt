package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.OfflineDrivingResponse
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import app.func.k_2

/**
 * Sends logs through sys, which must be assigned before any call, or
 * UninitializedPropertyAccessException is thrown.
 */
class SysRepositoryImpl : SysRepository {

    private val preferences: IPreference
    private val getDebugInfoUseCase: DebugInfoUseCase

    lateinit var sys: SysApiInterface




    override suspend fun insertLogOut(data: Log, token: String, callback: k_2) {
        // Store the odometer and engine-hour deltas since the last power event
        if (preferences.loadEnableAccumlated()) {
            val result = getLastPower()
            // If the last power lookup fails, the accumulated fields keep whatever values they
            // already had.
            if (result is DataState.Success) {
                // Null readings count as 0, and a reading below the last power event gives 0,
                // never a negative delta. Example: 1500 - 1450 = 50, 1400 - 1450 = 0.
                data.accumlatedOdometer =
                    Math.max(0, (data.odometr ?: 0) - (result.data?.odometr ?: 0))
                data.accumlatedEngine =
                    Math.max(0.0, (data.engineHours ?: 0.0) - (result.data?.engineHours ?: 0.0))
                // Truncates, not rounds, to two decimals: 12.349 * 100 = 1234.9, toInt gives 1234,
                // so 12.34.
                data.accumlatedEngine =
                    ((data.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
            }
        }
        // These are cleared before the upload, so they stay null even when it fails.
        lastDocument.value = null
        lastDevices.value = null
        data.eldAddress = preferences.loadDeviceAddress()
        try {
            val res = sys.insertLogOut(
                token,
                data,
                ApiPref.insertlog
            )
            try {
                // Replaced only after the call returns, on failure too. If the call throws, the
                // old value is kept.
                ApiPref.insertlog =
                    new_()
                if (res.a.d()) {

                    callback.invoke(res.b)
                    // Offline tracking is deleted only on success, and only after the callback. If
                    // the callback throws, deletion is skipped and the exception is swallowed.
                    deleteAllOfflineTracking()
                }
            } catch (e: Exception) {
            }

        } catch (e: Exception) {
        }
    }

    override fun insertMalfunctionLogList(data: MutableList<Log>, callback: k_2) {
        val body = data.map {
            // Mutates each Log in place, so the caller's items change too.
            it.debug_info = getDebugInfoUseCase.getDebugInfo()
            it.eldAddress = preferences.loadDeviceAddress()
            it
        }.toMutableList()

        sys.insertMalfunctionLog(
            preferences.loadUserToken(), body,
            ApiPref.insertlog
        ).M(
            InsertMalfunctionLogListCallback(callback)
        )
    }


    override suspend fun insertOfflineAutoOn(log: Log): DataState<OfflineDrivingResponse?> {
        return try {
            val response = sys.insertOfflineAutoOn(
                preferences.loadUserToken(), ApiPref.insertOfflineDriving, log
            )
            ApiPref.insertOfflineDriving =
                new_()
            if (response.a.d()) {

                // A null body throws here and is reported as the 600 error below.
                DataState.Success(response.b!!)
            } else {

                DataState.Error(response.a.p)
            }

        } catch (e: Exception) {
            // Any exception, including a network failure, is returned as code 600 with its
            // message.
            DataState.Error(600, e.message.toString())
        }
    }

    override suspend fun insertOfflineDriving(log: Log): DataState<OfflineDrivingResponse?> {
        return try {
            val response = sys.insertOfflineDriving(
                preferences.loadUserToken(), ApiPref.insertOfflineDriving, log
            )
            ApiPref.insertOfflineDriving =
                new_()
            if (response.a.d()) {

                DataState.Success(response.b!!)
            } else {

                DataState.Error(response.a.p)
            }

        } catch (e: Exception) {
            DataState.Error(600, e.message.toString())
        }
    }

    override suspend fun insertOfflineIntermediate(log: List<Log>, drivingId: Int){
        try {
            sys.insertOfflineIntermediate(drivingId,
                preferences.loadUserToken(), ApiPref.insertOfflineIntermediate,
                log
            )
            ApiPref.insertOfflineDriving =
                new_()

        } catch (e: Exception) {

        }
    }

    override suspend fun insertOfflinePower(log: Log): DataState<OfflineDrivingResponse?> {
        return try {
            val response = sys.insertOfflinePower(
                preferences.loadUserToken(), ApiPref.insertOfflineDriving, listOf(log)
            )
            ApiPref.insertOfflineDriving =
                new_()
            if (response.a.d()) {

                DataState.Success(response.b!!)
            } else {

                DataState.Error(response.a.p)
            }

        } catch (e: Exception) {
            DataState.Error(600, e.message.toString())
        }
    }

    override suspend fun insertOfflineRestLogs(log: Log): DataState<OfflineDrivingResponse?> {
        return try {
            val response = sys.insertOfflineRestLogs(
                preferences.loadUserToken(), ApiPref.insertOfflineDriving, log
            )
            ApiPref.insertOfflineDriving =
                new_()
            if (response.a.d()) {

                DataState.Success(response.b!!)
            } else {

                DataState.Error(response.a.p)
            }

        } catch (e: Exception) {
            DataState.Error(600, e.message.toString())
        }
    }


    override fun insertlogPower(data: Log, eldType: String, callback: k_2) {
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        sys.intertPower(
            preferences.loadUserToken(), eldType, data, ApiPref.intertPower
        ).M(
            InsertlogPowerCallback(callback,this,data)
        )

    }

    override suspend fun insertlogPowerSuspend(data: Log, eldType: String) {
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        try {
            // Failures are swallowed, and the caller gets no result.
            sys.intertPowerSuspend(
                preferences.loadUserToken(), eldType, data, ApiPref.intertPower
            )
        }catch (e:Exception){}

    }




}
