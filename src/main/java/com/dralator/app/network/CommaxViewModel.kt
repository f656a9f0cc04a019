package com.dralator.app.network

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.LogsSyncJob
import app.call.UnsignedDatesJob
import app.call.VinInsertJob
import app.ui.theme.plus
import app.ui.timer.ComposeHelpers
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.data.source.local.PreferenceIml
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.DriverDeviceInfo
import com.caltafen.domain.model.VinData
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DeviceInfoUseCase
import com.caltafen.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase
import com.onesignal.OneSignal
import coroutines.Constants
import coroutines.CoroutineLauncher
import flows.FlowLauncher
import flows.FlowTransform
import kotlinx.coroutines.launch
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map

class CommaxViewModel(
    val repository: SysRepository,
    appCommaxModel: AppModel,
    provides: PreferenceIml,
    updateUserInfoUseCase: UpdateUserInfoUseCase,
    insertInfoLogUseCase: InsertInfoLogUseCase,
    logDatabase: LogDatabase,
    deviceInfoUseCase: DeviceInfoUseCase
) : ViewModel() {
    private val counterLiveData = MutableLiveData(0)
    private val vinLiveData = MutableLiveData<VinData>()
    val messagesLiveData = MutableLiveData<ArrayList<BottomNewMessagesModel>>()
    /** The ELD devices the scanner dialog found. */
    val eldListLiveData = MutableLiveData<List<com.dralator.app.eld.scanner.ExtendedBluetoothDevice>>()
    private var pendingCount = 0
    /**
     * Background scope with its own job. onCleared cancels it, because viewModelScope does not
     * cover it.
     */
    val scope = CoroutineLauncher.scopeOf(plus(
        CoroutineLauncher.supervisorJob(),
        Constants.backgroundDispatcher
    ))

    /** The use cases the home screen runs on this model's scope, under the names it reads them by. */
    val updateUserInfoUseCase = updateUserInfoUseCase
    val insertExtraLogsUseCase = insertInfoLogUseCase

    /**
     * The older repository the older screens' reads and calls run on (their models are the older
     * ones), built as MainActivity's is (SingletonHolder).
     */
    val sysRepository: com.dralator.app.repository.SysRepository by lazy {
        val context = com.dralator.app.App.appContext!!
        val preferences = com.dralator.app.di.PrefModule_PreferencesProvidesFactory.preferencesProvides(com.dralator.app.di.PrefModule(), context)
        com.dralator.app.di.SysRepoModule_SysRepeProvidesFactory.sysRepeProvides(com.dralator.app.di.SysRepoModule(), context, preferences,
            appCommaxModel, SysApiService(preferences),
            com.dralator.app.di.RoomModule_LogDatabaseProvidesFactory.logDatabaseProvides(com.dralator.app.di.RoomModule(), context),
            (context.applicationContext as com.dralator.app.App).component.userInfoHelper())
    }

    // The older home screen's reads and calls (LogBookFragment, MainPageFragment), on the older repository.
    val lastLogLiveData get() = sysRepository.lastLogLiveData
    val dailyLogsLiveData get() = sysRepository.dailyLogsLiveData
    val dailyTimersLiveData get() = sysRepository.dailyTimersLiveData
    val ssbTimerLiveData get() = sysRepository.ssbTimerLiveData
    val changedLogsLiveData get() = sysRepository.changedLogsLiveData
    val unsignedDatesLiveData get() = sysRepository.unsignedDatesLiveData

    /** Whether the drawer is locked (nothing locks it in this version) and the truck moves by GPS. */
    val drawerLockedLiveData = MutableLiveData(false)
    val inMotionWithGps = MutableLiveData(appCommaxModel.isInMotionWithGps)

    /** The app's active malfunctions (the toolbar's malfunction button shows while there are any). */
    val malfunctionLiveData = repository.appMalfunctions.map { it.orEmpty() }.asLiveData()

    /** Whether the ELD has a firmware update (none is offered without a device). */
    fun getDeviceUpdateAvailable() = kotlinx.coroutines.flow.flowOf(false)

    fun unsignedDates() = scope.launch { sysRepository.unsignedDates() }
    fun changedLogsList() = scope.launch { sysRepository.changedLogsList() }
    fun getFreshDailyLogs(date: String) = sysRepository.getFreshDaily()
    fun switchCoDriver() = sysRepository.switchCoDriver()

    /** Hands the shipping document and trailer on to the driver now active (today's form, [date]). */
    fun exchangeDocument(date: String, shipping: String?, trailer: String?) =
        sysRepository.postDailyLog(date, com.dralator.app.network.model.DailyLogRequest(trailer = trailer, shippingDocument = shipping)) {}

    // The older DVIR screens' reads and calls (CreateDvirFragment, DvirSignFragment), on the older repository.
    val unitDefectsLiveData = MutableLiveData<List<com.dralator.app.network.model.DefectsData>>()
    val trailerDefectsLiveData = MutableLiveData<List<com.dralator.app.network.model.DefectsData>>()
    val dvirDataLiveData = MutableLiveData<List<com.dralator.app.network.model.DvirData>>()

    fun createDvir(date: String, data: com.dralator.app.network.model.DvirData, callback: (okhttp3.ResponseBody?) -> Unit) =
        sysRepository.createDvir(date, data, callback)

    fun editDvir(date: String, data: com.dralator.app.network.model.DvirData, callback: (okhttp3.ResponseBody?) -> Unit) =
        sysRepository.editDvir(date, data, callback)

    /** Reloads the DVIRs of a day (dd-mm-yyyy) into [dvirDataLiveData]. */
    fun getDvirData(date: String, page: Int) = scope.launch {
        sysRepository.getDailyDvirData(date, page).collect { state ->
            if (state is com.caltafen.domain.model.DataState.Success<List<com.dralator.app.network.model.DvirData>>) dvirDataLiveData.postValue(state.data)
        }
    }

    fun uploadSignature(file: okhttp3.MultipartBody.Part, callback: (com.dralator.app.network.model.UploadResponse) -> Unit) =
        sysRepository.uploadSignature(file, callback)

    /** Bytes of an IOSiX firmware update sent so far, and the update's size (the update dialog's progress). */
    val iosixProgress = MutableLiveData<Int?>()
    var iosixUpdateSize = 0

    fun setVinData(data: VinData) = insertVin(data)

    fun insertVin(data: VinData) {
        val apiTime = ApiTime
        // ApiTime holds deadlines shared across instances. Calls before the deadline are dropped
        // silently, so a call at time t blocks further ones until t+3000 ms.
        if (apiTime.insertVinThrottleCom > System.currentTimeMillis()) return
        apiTime.insertVinThrottleCom = System.currentTimeMillis() + 3000
        val insertResult = repository.insertvin(data)
        val insertJob = VinInsertJob(data, this@CommaxViewModel, null)
        FlowLauncher.launchIn(FlowTransform(insertResult, insertJob,
            4
        ), viewModelScope)
    }

    fun fetchUnsignedLogs() {
        val apiTime = ApiTime
        if (apiTime.unsignedThrottleCom > System.currentTimeMillis()) return
        // Same throttle with a 500 ms window.
        apiTime.unsignedThrottleCom = System.currentTimeMillis() + 500
        val unsignedJob = UnsignedDatesJob(this, null)
        CoroutineLauncher.launch(scope, null, null, unsignedJob,
            3
        )
    }

    init {
        val apiTime = ApiTime
        // Each startup step has its own deadline, so a view model recreated inside the window
        // skips the repeat: 1 s for log sync, 5 s for device info. The other calls always run.
        if (apiTime.getChangedLogsCom <= System.currentTimeMillis()) {
            apiTime.getChangedLogsCom = System.currentTimeMillis() + 1000
            CoroutineLauncher.launch(
                viewModelScope,
                null, null, LogsSyncJob(this, null),
                3
            )
        }
        deviceInfoUseCase()
        fetchUnsignedLogs()

        if (apiTime.sendDeviceInfoTime <= System.currentTimeMillis()) {
            apiTime.sendDeviceInfoTime = System.currentTimeMillis() + 5000
            val contentResolver = ComposeHelpers.getAppContext()!!.contentResolver
            repository.sendDriverInfo(
                DriverDeviceInfo(
                    Build.MODEL!!, Build.VERSION.SDK_INT.toString(), Settings.Secure.getString(
                        contentResolver,
                        "android_id"
                    ), OneSignal.getDeviceState()?.userId, AppStatePref.firebaseFcmToken, "4.13.7",
                    760,
                    AppStatePref.isTablet()
                )
            )
        }

        repository.getNewMessages()
        repository.getLastDocument { }
    }

    override fun onCleared() {
        CoroutineLauncher.cancel(scope, null)
    }
}
