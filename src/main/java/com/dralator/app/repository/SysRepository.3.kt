package com.dralator.app.repository

import androidx.lifecycle.MutableLiveData
import com.dralator.app.commons.getStatus
import com.dralator.app.domain.usecase.ForceStopUseCase
import com.dralator.app.eld.AppModel
import com.dralator.app.network.DataState
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.DailyTimersResponse
import com.dralator.app.network.model.InspectionData
import com.dralator.app.network.model.Log
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.new_
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SysRepository(
    val preferences: IPreference,
    private val appModel: AppModel,
    private val forceStopUseCase: ForceStopUseCase,
    var sys: SysApiInterface
) {

    /**
     * Mirrors every result returned by getDailyOnlyLogs. postValue lets it be set from a
     * background coroutine.
     */
    private val dailyLiveData = MutableLiveData<DataState<DailyOnlyLogResponse>>()

    suspend fun getDailyTimers(date: String, tag: String): DataState<DailyTimersResponse> {
        return try {
            android.util.Log.e("Daily", "Getting Daily Timers date $date")
            val response = sys.getDailyTimersAsync(
                preferences.loadUserId(),
                date,
                preferences.loadUserToken(),
                tag,
                ApiPref.timersApi
            )
            // The value sent with this request is replaced once the call returns. If the call
            // throws, the old value stays and is sent again next time.
            ApiPref.timersApi = new_()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    android.util.Log.e("Daily", "Getting Daily Log date Success")
                    // When timers is null, the driving and shift timers in appModel keep their
                    // previous values.
                    result.timers?.let {
                        appModel.apply {
                            drivingTimer = it.driving.toFloat()
                            shiftTimer = it.shift.toFloat()
                        }
                    }
                    DataState.Success(result)
                } else {
                    // A successful response with no body is reported as Loading, not as an error.
                    DataState.Loading
                }
            } else {
                DataState.Error(response.code())
            }
        } catch (e: Exception) {
            // Every exception, network failures included, is reported as code 500.
            DataState.Error(code = 500)
        }
    }

    suspend fun getDailyOnlyLogs(date: String, tag: String): DataState<DailyOnlyLogResponse> {
        try {
            android.util.Log.e("Daily", "Getting Daily Log date $date")
            val response = sys.getDailyOnlyLogs(
                preferences.loadUserId(),
                date,
                preferences.loadUserToken(),
                tag,
                ApiPref.onlyLogsApi
            )
            ApiPref.onlyLogsApi = new_()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    dailyLiveData.postValue(DataState.Success(result))
                    return DataState.Success(result)
                } else {
                    dailyLiveData.postValue(DataState.Loading)
                    return DataState.Loading
                }
            } else {
                android.util.Log.e("Log", response.message())
                android.util.Log.e("Log", "${response.errorBody()}")
                dailyLiveData.postValue(DataState.Error(response.code()))
                return DataState.Error(response.code())
            }
        } catch (e: Exception) {
            // Only a JsonDataException becomes code 787 with its text. Any other exception falls
            // through to the Loading result below, so callers cannot tell it from an empty body.
            if( e.toString().contains("JsonDataException")) {
                dailyLiveData.postValue(DataState.Error(787, e.toString()))
                return DataState.Error(787, e.toString())
            }
        }
        dailyLiveData.postValue(DataState.Loading)
        return DataState.Loading
    }

    /**
     * Emits Loading first, then exactly one Success or Error. Any exception becomes code 404.
     */
    suspend fun getInspectionReport(type: String, data: InspectionData): Flow<DataState<List<String>>> = flow {
        emit(DataState.Loading)
        try {
            val response = sys.getInspectionReport(
                preferences.loadUserId(),
                type,
                preferences.loadUserToken(),
                data,
                ApiPref.getInspectionReport
            )
            ApiPref.getInspectionReport = new_()
            if (response.isSuccessful) {
                // A null body and an empty list both give an empty Success list.
                if (response.body().isNullOrEmpty()) {
                    emit(DataState.Success(arrayListOf()))
                } else {
                    emit(DataState.Success(response.body()!!))
                }
            } else {
                emit(DataState.Error(response.code()))
            }
        } catch (e: Exception) {
            emit(DataState.Error(404))
        }
    }

    /**
     * This one is used to update log status type
     */
    suspend fun getLastLogSuspend(tag: String): DataState<Log> {
        try {
            val response = sys.getLastLogSuspend(
                preferences.loadUserToken(),
                ApiPref.getLastLog,
                tag
            )
            ApiPref.getLastLog = new_()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    // Empty or null fields are saved as "", so values left over from an earlier
                    // log are cleared rather than kept.
                    if (result.shippingDocument.isNullOrEmpty()) {
                        preferences.saveShippingDoc("")
                    } else {
                        preferences.saveShippingDoc(result.shippingDocument!!)
                    }

                    if (result.trailer.isNullOrEmpty()) {
                        preferences.saveTrailer("")
                    } else {
                        preferences.saveTrailer(result.trailer!!)
                    }

                    if (result.note.isNullOrEmpty()) {
                        preferences.saveCurrentNote("")
                    } else {
                        preferences.saveCurrentNote(result.note!!)
                    }

                    appModel.apply {
                        mLastStatus = result.getStatus()
                        mLastLogEvent = result
                        // This is the local time the log was fetched, not the log's own time.
                        mLastLogTime = System.currentTimeMillis()
                    }
                    setStatus(result)
                }
                // A successful response with no body throws here, and the catch below returns it
                // as code 500.
                return DataState.Success(result!!)
            } else {
                // A 401 runs the force-stop use case before the error is returned.
                if (response.code() == 401) {
                    forceStopUseCase.invoke()
                }
                return DataState.Error(response.code())
            }
        } catch (e: Exception) {
            return DataState.Error(code = 500)
        }
    }
}
