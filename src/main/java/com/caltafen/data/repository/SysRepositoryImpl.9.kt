package com.caltafen.data.repository

import N8.f0_2
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.CallPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.model.CallStatusResponse
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DvirDataList
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.ForceStopUseCase
import app.state.runtime.Z_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.net.UnknownHostException

class SysRepositoryImpl(val config: AppConfig, internal val sys: SysApiInterface,private val forceStopUseCase: ForceStopUseCase, private val preferences: IPreference, val context: Context) : SysRepository {
    var checkTimersTime = 0L
    override val certifyToday: Z_2<Boolean>
    override val changedLogsLiveData: LiveData<List<Log>> = MutableLiveData()
    override val chatCountFlow: f0_2<Int>
    override val chatCountLiveData: LiveData<Int> = MutableLiveData()
    override val dailyLiveData: LiveData<DailyLogResponse> = MutableLiveData()

    suspend fun getBundle(): Boolean {
        // Without a user token or with timer calculation stopped, no request is made.
        if (preferences.loadUserToken().isEmpty()) return false
        if (preferences.loadStopCalculatingTimers()) return false
        return try {
            val sessionToken = preferences.loadUserToken()
            val r = sys.getBundle(sessionToken)
            if (!r.isSuccessful) {
                return false
            }
            val bundle = r.body() ?: return false

            if (bundle.version == null) {
                return false
            } else if (AppStatePref.bundleVersion == bundle.version && jsFileExists()) return false
            val res = downloadBundle(bundle)
            // The bundle text is reloaded after every download attempt, whatever the download
            // returned.
            getBundleJsAsString()
            return res
        } catch (ex: Exception) {
            false
        }
    }

    private lateinit var srcCalculator: String
    suspend fun getBundleJsAsString() {
        srcCalculator = try {
            withContext(Dispatchers.IO) {
                FileInputStream(File(context.cacheDir, "bundle")).use { fis ->
                    val isr = InputStreamReader(fis)
                    BufferedReader(isr).use { it.readText() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override suspend fun getCallStatus(callId: String): DataState<CallStatusResponse> {
        return try {
            // The co-driver token is used when CallPref.coDriverCall is set.
            val token = if (CallPref.coDriverCall) preferences.loadCoUserToken() else preferences.loadUserToken()
            val r = sys.getCallStatus(callId, token)
            if (r.isSuccessful) {
                DataState.Success(r.body())
            } else {
                DataState.Error(r.code(), r.message())
            }
        } catch (e: Exception) {
            android.util.Log.e("Exception007", e.message.toString())
            // Code 0 marks a thrown exception rather than an HTTP status.
            DataState.Error(0, e.message.toString())
        }
    }

    override suspend fun getDailyDvirData(date: String,page:Int): Flow<DataState<DvirDataList>> = flow {
        emit(getDailyDvirDataNoFlow(date, page))
    }

    override suspend fun getDailyDvirDataNoFlow(date: String,page: Int): DataState<DvirDataList> {
        return try {
            android.util.Log.e("Daily", "Getting Daily Log date $date")
            val token = preferences.loadUserToken()
            val isLoading = ApiPref.loadDvir
            val requestDate = date
            // Pages are requested 20 items at a time.
            val r = sys.loadDvir(token, requestDate,page, 20, isLoading)
            // Same as in getDailyLogs: the flag is replaced only after a returned request, and
            // kept if the call throws.
            ApiPref.loadDvir = new_()
            if (r.isSuccessful) {
                val body = r.body()
                    if (body != null) {
                        DataState.Success(body)
                    } else {
                        DataState.Error(500, "Response is null")
                    }
            } else {
                DataState.Error(r.code())
            }
        } catch (_: Exception) {
            DataState.Error(500, "Something went wrong")
        }
    }


    override val dailyLogsLiveData: LiveData<DailyLogResponse> = MutableLiveData()

    override suspend fun getDailyLogs(date: String, 
        tag: String): DataState<DailyLogResponse> {
        return try {
            android.util.Log.e("Daily", "Getting Daily Log date $date")

            val token = preferences.loadUserToken()
            val isLoading = ApiPref.getDailyLogsAsync
            val r = sys.getDailyLogsAsync(date, token, tag, isLoading)
            // The flag read above is replaced only after the request returns; if the call throws,
            // the stored value is kept.
            ApiPref.getDailyLogsAsync = new_()
            if (r.isSuccessful) {
                val body = r.body()
                if (body != null) {
                    android.util.Log.e("Daily", "Getting Daily Log date Success")

                    return DataState.Success(body)
                }
            } else {
                if (r.code() == 401){
                    // A 401 runs forceStopUseCase before the error is returned.
                    forceStopUseCase.invoke()
                }
                return DataState.Error(r.code())
            }
            // A successful response with a null body lands here and yields Loading, not an error.
            DataState.Loading
        }catch (ex: Exception){
            // Only a failed host lookup gets the connectivity message; every other exception maps
            // to 500.
            if (ex is UnknownHostException)
                DataState.Error(500, "Please check your internet connection")
            else
                DataState.Error(500)
        }

    }



}
