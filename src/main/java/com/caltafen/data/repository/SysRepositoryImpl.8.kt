package com.caltafen.data.repository

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.AppServiceResponse
import com.caltafen.domain.model.AppsModel
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Report
import com.caltafen.domain.model.RoadEditRequest
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

@Singleton
class SysRepositoryImpl @Inject constructor(
    val preferences: IPreference,
    val appModel: AppModel,
    val analiticsHelper: AnaliticsHelper,
) : SysRepository {
    private val TAG = "error_m"

    /**
     * sysMain is used only by getAppServices, which sends no token. Every other call goes through
     * sys.
     */
    private var sys = ApiClient.retrofitSysWith(appModel.baseUrl).create(SysApiInterface::class.java)
    private var sysMain =
        ApiClient.retrofitSysWith(appModel.baseUrl).create(SysApiInterface::class.java)

    private val app: MutableStateFlow<AppsModel?> = MutableStateFlow(null)
    private val sms: MutableStateFlow<Int> = MutableStateFlow(0)
    private var alerts = mutableStateOf(Pair(true, AlertService.of()))
    private val isAppInDiagnosis: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val driverAvatarUpdated: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun driverReport(): Flow<DataState<*>> = flow {
        try {
            val list: MutableList<Report> = mutableListOf()
            val response = sys.driverReport(token = preferences.loadUserToken())
            if (!response.isSuccessful) {
                emit(
                    DataState.Error(
                        response.code(),
                        response.getUserShowMessage(),
                    ),
                )
                return@flow
            }

            val data = response.body()
            if (data == null) {
                // A successful response with no body is reported as code 0.
                emit(DataState.Error(0, "Something went wrong"))
                return@flow
            }
            list.addAll(data.toList())

            // Each report's PDF is downloaded in turn and the list is emitted after every download
            data.toList().forEachIndexed { index, report ->
                val file = downloadPDFAsByteArray(report.link)
                list[index].file.value = file

                emit(DataState.Success(list))
            }
        } catch (e: Exception) {
            // A failed download after some Success emissions ends the flow with this Error, so
            // collectors may get partial results first.
            emit(DataState.Error(0, e.getUserShowMessage()))
        }
    }

    override suspend fun acknowledgeMalfunction(issueId: Long) {
        try {
            // The type sent is the negated ordinal, so reordering DiagnoseEntryType changes the
            // value on the wire.
            val body = CategorizeMalfunctionRequest(type = -DiagnoseEntryType.APP_REPORT.ordinal)
            sys.acknowledgeMalfunction(
                id = issueId,
                token = preferences.loadUserToken(),
                body = body,
            )
        } catch (e: Exception) {
        }
    }

    override suspend fun editRoad(id: String, request: RoadEditRequest) {
        try {
            sys.editRoadEvent(
                id = id,
                token = preferences.loadUserToken(),
                body = request,
            )
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    override fun getAlerts(): MutableState<*> {
        return alerts
    }

    override fun getAndReadMessages() {
        // Messages are fetched only when the unread count is at least 1. The callback gets this
        // repository.
        if (getChatCountFlow().value.toInt() < 1) return
        Log.d(TAG, "getNewMessages from repository")
        sys.getNewChatMessages(
            id = preferences.loadUserId(),
            token = preferences.loadUserToken(),
            key = ApiPref.getNewChatMessages,
        ).enqueue(getAndReadMessagesCallback(this))
    }

    override fun getApp(): MutableStateFlow<AppsModel?> {
        return app
    }

    override fun getAppQuestions(key: String): Flow<DataState<*>> = flow {
        emit(DataState.Loading)
        try {
            val response = sys.getAppQuestions(
                token = preferences.loadUserToken(),
                date = key,
            )
            if (response.isSuccessful) {
                emit(DataState.Success(response.body()))
            } else {
                emit(
                    DataState.Error(
                        response.code(),
                        response.message(),
                    ),
                )
            }
        } catch (e: Exception) {
            // Exceptions here are reported with code 600, not the 0 used elsewhere.
            emit(DataState.Error(600, e.message.toString()))
        }
    }

    override suspend fun getAppServices(): DataState<AppServiceResponse> = try {
        val response = sysMain.getAppServices()
        if (response.isSuccessful) {
            // The body may be null even on success.
            DataState.Success(response.body())
        } else {
            DataState.Error(
                response.code(),
                response.getUserShowMessage(),
            )
        }
    } catch (e: Exception) {
        DataState.Error(0, e.getUserShowMessage())
    }

    override suspend fun getAppsModel() {
        try {
            val response = sys.getAppsModel(
                token = preferences.loadUserToken(),
                key = ApiPref.appsModel,
            )
            // The key is replaced once any response arrives, successful or not. If the call
            // throws, this line is skipped and the old key is kept.
            ApiPref.appsModel = new_()
            if (response.isSuccessful) {
                val data = response.body()
                val appsModel = data?.data
                // A successful response with no body or no data emits null and clears app.
                app.emit(appsModel)
            }
        } catch (e: Exception) {
            Log.e(TAG, "getAppMalfunctions: error $e")
        }
    }

    override fun getChatCountFlow(): MutableStateFlow<Int> {
        return sms
    }

    override fun isAppInDiagnosis(): MutableStateFlow<Boolean> {
        return isAppInDiagnosis
    }

    override fun getDriverAvatarUpdated(): MutableStateFlow<Boolean> {
        return driverAvatarUpdated
    }
}
