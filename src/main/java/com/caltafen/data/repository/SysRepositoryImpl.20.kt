package com.caltafen.data.repository

import android.content.Context
import android.widget.Toast
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.data.source.local.log.LogDao
import com.caltafen.data.source.remote.SysApiService
import com.caltafen.domain.model.CertifyToday
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.UploadResponse
import com.caltafen.domain.model.toLogsData
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class SysRepositoryImpl(
    private val context: Context,
    private val preferences: IPreference,
    val logDao: LogDao,
    val getAddressUseCase: GetAddressUseCase,
    retrofit: Retrofit
) : SysRepository {

    private val scope = CoroutineScope(Dispatchers.Default)
    val TAG: String = SysRepositoryImpl::class.java.simpleName + "DEBUG"
    private val sysApiService: SysApiService = SysApiService(retrofit)
    private var sysLogin = sysApiService.syslogin()
    internal var sys = sysApiService.sysApi()
    val certifyToday: BooleanState = BooleanState()

    /**
     * Both services are fetched again so later calls pick up whatever sysApi() and syslogin()
     * return now. This is why the fields are var.
     */
    override fun updateUrl() {
        sys = sysApiService.sysApi()
        sysLogin = sysApiService.syslogin()
    }

    override suspend fun unsignedToday(): DataState<CertifyToday> =
        try {
            val response = sys.unsignedToday(preferences.loadUserToken())
            // Set before the status check, so it changes on an error status too. If the call
            // throws, it is not changed.
            ApiPref.unsignedDates = new_()
            val rawResponse = response.raw()
            if (rawResponse.isSuccessful) {
                // certifyToday gets the body as is, which may be null even on success.
                certifyToday.value = response.body()
                DataState.Success(response.body())
            } else {
                DataState.Error(rawResponse.code, rawResponse.message)
            }
        } catch (e: Exception) {
            // Any thrown exception is reported as code 500 with the user message, so 500 does not
            // always come from the server.
            DataState.Error(500, e.getUserShowMessage())
        }

    override fun updateLogsSuspend(data: List<Log>): Flow<Any?> = flow {
        emit(updateLogsSuspendBody(data))
    }

    /**
     * Deletes then inserts, in that order, so the table ends up holding only these logs. An empty
     * list leaves it empty. The Job lets a caller wait for both steps.
     */
    fun updateOfflineDatabse(logs: List<Log>): Job =
        scope.launch {
            logDao.deleteAllLogs()
            val logsData = logs.toLogsData(getAddressUseCase)
            logDao.insertAll(logsData)
        }

    /**
     * Same replace-all as updateOfflineDatabse, but no Job is returned, so callers cannot wait for
     * it.
     */
    override fun updatelog(data: List<Log>) {
        scope.launch {

            logDao.deleteAllLogs()

            val logsData = data.toLogsData(getAddressUseCase)

            logDao.insertAll(logsData)
        }

    }


    override  fun uploadChat(file: MultipartBody.Part, callback: (i: UploadResponse) -> Unit) {

        sys.uploadChat(preferences.loadUserToken(), file, ApiPref.uploadChat).enqueue(object :
            Callback<UploadResponse> {
            override fun onResponse(
                call: Call<UploadResponse>, response: Response<UploadResponse>
            ) {
                // Replaced on every response, including error statuses, but not on onFailure.
                ApiPref.uploadChat = new_()
                if (response.raw().isSuccessful) {
                    // The callback runs only on a success status with a non-null body. It never
                    // runs on failure.
                    response.body()?.let {
                        callback(it)
                    }
                }
            }

            override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                t.printStackTrace();android.util.Log.e(TAG, "${Unit}")
            }
        })
    }

    override fun uploadSignature(
        file: MultipartBody.Part, callback: (response: UploadResponse) -> Unit
    ) {
        sys.uploadSignature(preferences.loadUserToken(), file, ApiPref.uploadSignature)
            .enqueue(object : Callback<UploadResponse> {
                override fun onResponse(
                    call: Call<UploadResponse>, response: Response<UploadResponse>
                ) {
                    ApiPref.uploadSignature = new_()
                    if (response.raw().isSuccessful) {
                        response.body()?.let {
                            callback(it)
                        }
                    }
                }

                override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                    t.printStackTrace();android.util.Log.e(TAG, "${Unit}")

                }
            })
    }


    override suspend fun uploadSignatureSuspend(file: MultipartBody.Part): UploadResponse? {
        return try {
            val response =
                sys.uploadSignatureSuspend(preferences.loadUserToken(), file, ApiPref.uploadSignature)
            // Reached only if the call returns. A thrown exception leaves ApiPref.uploadSignature
            // unchanged.
            ApiPref.uploadSignature = new_()
            if (response.raw().isSuccessful) {
                return (response.body())
            } else {
                Toast.makeText(context, "response ${response.raw().message}", Toast.LENGTH_SHORT)
                    .show()
                null
            }
        } catch (e: Exception) {
            e.printStackTrace();android.util.Log.e(TAG, "${Unit}")
            Toast.makeText(context, "$e", Toast.LENGTH_SHORT).show()
            null
        }
    }

}
