package com.caltafen.data.repository

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.new_
import com.caltafen.core.utils.EldConnection
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.data.source.remote.SysApiService
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.LastDevice
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.LogUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every dependency is lateinit and must be assigned before any method runs. Reading one earlier
 * throws UninitializedPropertyAccessException.
 */
class SysRepositoryImpl : SysRepository {
    private lateinit var db: LogDatabase
    private lateinit var forceStopUseCase: ForceStopUseCase
    private lateinit var appModel: AppModel
    private lateinit var sysApiService: SysApiService
    private lateinit var tag: String
    lateinit var preferences: IPreference
    private lateinit var dateHelper: DateHelper
    private lateinit var config: AppConfig
    private lateinit var analiticsHelper: AnaliticsHelper
    private lateinit var logEntryRepositoryImpl: LogEntryRepositoryImpl
    private lateinit var getDebugInfoUseCase: DebugInfoUseCase
    private lateinit var getAddressUseCase: GetAddressUseCase
    private lateinit var logUseCase: LogUseCase
    private lateinit var eldConnection: EldConnection
    private lateinit var TAG: String
    private lateinit var srcCalculator: String

    private lateinit var context: Context
    private lateinit var scope: CoroutineScope

    private lateinit var dailyTimersLiveData: LiveData<DriverTimers?>
    private lateinit var ssbTimerLiveData: LiveData<SsbTimer?>
    private lateinit var offilneTimersLiveData: MutableState<DriverTimers?>
    private lateinit var offlineSsbTimerLiveData: MutableState<SsbTimer?>
    private lateinit var dailyLogsLiveData: LiveData<List<Log>>
    private lateinit var changedLogsLiveData: LiveData<List<Log>>
    private lateinit var lastLogLiveData: LiveData<Log?>
    private lateinit var dailyLiveData: LiveData<List<Log>?>

    private lateinit var messagesLiveData: LiveData<DataState<Messages?>>
    private lateinit var chatCountLiveData: LiveData<DataState<ChatCount?>>
    private lateinit var chatCountFlow:  StateFlow<DataState<ChatCount?>>
    private lateinit var isRefreshing: MutableState<Boolean>
    private lateinit var forceUpdate: MutableState<Boolean>

    private lateinit var logEntryDate: String
    override lateinit var lastDocument: MutableState<LastDocument?>
    var refreshTimer = false
    private lateinit var userFlow: MutableState<User?>
    private lateinit var logsDate: String
    lateinit var refreshDate: String
    private lateinit var logDaoDelegate: Lazy<LogDao>
    private lateinit var dvirDaoDelegate: Lazy<DvirDao>
    private lateinit var unsignedDatesLiveData: StateFlow<DataState<UnsignedDatesResponse>?>
    override lateinit var appMalfunctions: StateFlow<List<Message?>?>
    private lateinit var certifyToday: MutableState<DataState<CertifyObject>?>
    private lateinit var logEntryRefreshDate: String
    private lateinit var app: StateFlow<AppData?>
    lateinit var webView: WebView
    var nextLocationApiCallTime = 0L
    var nextTimerApiCallTime = 0L
    private var checkTimersTime = 0L
    private var lastDeviceCallingTime = 0L
    private var lastInterInsertTime = 0L
    private var networkChangeFreshTime = 0L
    var isTaskRunning = false
    private lateinit var logbookScreenErrorDialog: StateFlow<String>
    private lateinit var trackingDaoDelegate: Lazy<TrackingDao>


    override lateinit var lastDevices: MutableState<List<LastDevice>?>
    override lateinit var protruxUpdate: MutableState<Boolean>
    private lateinit var serviceUpdate: MutableState<Boolean>

    private lateinit var updateUserInfoJob: Job
    private lateinit var offlineTrackingJob: Job
    private lateinit var forefroundTaskJob: Job
    private lateinit var alerts: MutableState<List<Alerts>?>

    lateinit var sys: SysApiInterface
    private lateinit var sysMain: SysApiInterface
    private lateinit var sysLogin: SysApiInterface

    override fun deleteDvir(ddmmyyyy: Int, callback: (EldResponse?) -> Unit) {
        sys.deleteDvir(ddmmyyyy, preferences.loadUserToken(), ApiPref.deleteDvir)
            .enqueue(object : Callback<EldResponse> {
                override fun onFailure(call: Call<EldResponse>, t: Throwable) {
                    // Retrofit leaves body() null for non-2xx responses, so the callback gets null
                    // both on network failure and on an HTTP error.
                    callback.invoke(null)
                }

                override fun onResponse(call: Call<EldResponse>, response: Response<EldResponse>) {
                    callback.invoke(response.body())
                }
            })
    }

    suspend override fun insertLastLogSuspend(data: Log, token: String) {
        // This mutates the caller's object. Debug info, start time, all coordinate sets and the
        // device address are always overwritten before upload.
        data.debug_info = getDebugInfoUseCase.getDebugInfo()
        data.startDate = DateTime.now().toString()
        data.coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng)
        data.gpsCoordinates =
            Coordinates(TrackingPref.latGps_2, TrackingPref.lngGps_2)
        data.eldCoordinates =
            Coordinates(TrackingPref.latEld_2, TrackingPref.lngEld_2)
        data.fusedCoordinates =
            Coordinates(TrackingPref.latFused_2, TrackingPref.lngFused_2)
        data.eldAddress = preferences.loadDeviceAddress()
        // The accumulated fields are set only when the option is enabled and the power lookup
        // succeeds. Otherwise they keep whatever the caller put in data.
        if (preferences.loadEnableAccumlated()) {
            val powerResponse = getLastPower()
            if (powerResponse is DataState.Success) {
                // Accumulated distance is the current odometer minus the one from the last power
                // record, floored at zero. For example, 12500 - 12380 gives 120, while a current
                // reading below the stored one gives 0. A null reading on either side counts as 0.
                data.accumlatedOdometer = Math.max(0,(data.odometr ?: 0) - (powerResponse?.data?.odometr ?: 0))
                data.accumlatedEngine = Math.max(0.0,(data.engineHours ?: 0.0) - (powerResponse?.data?.engineHours ?: 0.0 ))
                // This truncates to two decimals rather than rounding. For example, 3.4567 becomes
                // 345.67, then 345, then 3.45. The value is never negative here, so toInt always
                // cuts toward zero.
                data.accumlatedEngine = ((data.accumlatedEngine ?: 0.0) * 100).toInt() / 100.0
            }
        }
        try {
            sys.insertlastlogSuspend(token, data, ApiPref.insertlastlog)
            // The value is replaced only after the call returns without throwing. A failed upload
            // therefore keeps the previous value for the next call.
            ApiPref.insertlastlog = new_()
        } catch (e: Exception) {
            // Upload failures are ignored
        }
    }




    suspend override fun getAppMalfunctions() {
        try {
            val m = sys.appMalfunctions(preferences.loadUserToken())
            // The cast requires appMalfunctions to hold a MutableStateFlow. A failed cast is
            // caught and logged below. An unsuccessful response leaves the current value
            // unchanged.
            if (m.raw().isSuccessful) (appMalfunctions as MutableStateFlow<List<Message?>?>).value =
                m.body()?.logs
        } catch (e: Exception) {
            android.util.Log.e(TAG, "getAppMalfunctions: error $e")
        }
    }
    suspend override fun getLastDevices(): DataState<List<LastDevice>> {
        var assigments: List<LastDevice>
        // An empty token returns before the deadline is touched.
        if (preferences.loadUserToken().isEmpty()) {
            return DataState.Error(0, "No Token")
        }
        // Cached devices are served for five minutes after a request
        if (lastDeviceCallingTime > System.currentTimeMillis() && lastDevices.value != null) {
            assigments = lastDevices.value!!
            return DataState.Success(assigments)
        } else {
            // The deadline is set before the request, so even a failed request starts a new
            // five-minute window. The cache is served only when lastDevices holds a value, so a
            // failed first fetch is still retried on the next call.
            lastDeviceCallingTime = System.currentTimeMillis() + (5 * 60 * 1000L)
        }
        try {
            val response = sys.getLastDevices(preferences.loadUserToken(), 5)
            if (!response.raw().isSuccessful) {
                android.util.Log.e(
                    "TAG", "setLastConnected: assigments error}"
                )
                return DataState.Error(
                    response.raw().code,
                    response.raw().message
                )
            } else {
                // This runs for every successful response, before the body is checked, so it also
                // runs when the body is null.
                logEntryRepositoryImpl.deleteAll()
                val allLastDevice = response.body()
                if (allLastDevice != null) {
                    lastDevices.value = allLastDevice.assignments
                    android.util.Log.e(
                        "TAG", "setLastConnected: assigments " + allLastDevice.assignments.size
                    )
                    assigments = allLastDevice.assignments
                    return DataState.Success(assigments)
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("Exception007", e.message.toString())
            android.util.Log.e("TAG", "setLastConnected: assigments " + e.message)
        }
        // This is reached after an exception or a null body. Callers get Loading rather than an
        // error in both cases.
        return DataState.Loading
    }


    override fun getLastDocument(callback: (LastDocument?) -> Unit) {
        sys.getLastDocument(preferences.loadUserToken(), ApiPref.getLastDocument)
            .enqueue(object : Callback<LastDocument> {
                override fun onFailure(call: Call<LastDocument>, t: Throwable) {
                    // Without a cached document the callback is never invoked on failure.
                    if (lastDocument.value != null) callback.invoke(lastDocument.value!!)
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<LastDocument>, response: Response<LastDocument>
                ) {
                    // The value is replaced on any HTTP response, including error codes, but not
                    // on a network failure.
                    ApiPref.getLastDocument = new_()
                    // An unsuccessful response or a null body invokes no callback.
                    if (response.raw().isSuccessful) {
                        response.body()?.apply {
                            // Null or empty fields are saved as an empty string, so stale values
                            // are cleared.
                            if (this.shippingDocument.isNullOrEmpty()) preferences.saveShippingDoc(
                                ""
                            ) else preferences.saveShippingDoc(this.shippingDocument!!)
                            if (this.trailer.isNullOrEmpty()) preferences.saveTrailer("") else preferences.saveTrailer(
                                this.trailer!!
                            )
                            if (this.note.isNullOrEmpty()) preferences.saveCurrentNote("")
                            else preferences.saveCurrentNote(this.note!!)
                            // Co-driver preferences are written only when a co-driver document is
                            // present. Otherwise the previous values stay.
                            if (codriverDocument != null) {
                                preferences.saveCoShippingDoc(codriverDocument!!.shippingDocument ?: "")
                                preferences.saveCoTrailer(codriverDocument!!.trailer ?: "")
                            }
                            // The document is cached before the callback so the failure path can
                            // serve it later.
                            lastDocument.value = this
                            callback.invoke(this)
                        }
                    }
                }
            })
    }

}
