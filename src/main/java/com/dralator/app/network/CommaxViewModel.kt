package com.dralator.app.network

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.MutableLiveData as L_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.LogsSyncJob
import app.call.UnsignedDatesJob
import app.call.VinInsertJob
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.data.source.local.PreferenceIml
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DriverDeviceInfo
import com.caltafen.domain.model.VinData
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DeviceInfoUseCase
import com.caltafen.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase
import com.dralator.app.App
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CommaxViewModel(
    val repository: SysRepository,
    appCommaxModel: AppModel,
    provides: PreferenceIml,
    updateUserInfoUseCase: UpdateUserInfoUseCase,
    insertInfoLogUseCase: InsertInfoLogUseCase,
    logDatabase: LogDatabase,
    deviceInfoUseCase: DeviceInfoUseCase
) : ViewModel() {
    private val counterLiveData = L_2(0)
    private val vinLiveData = L_2<VinData>()
    val messagesLiveData = L_2<ArrayList<ChatData>>()
    /** The ELD devices the scanner dialog found. */
    val eldListLiveData = L_2<List<com.dralator.app.eld.scanner.ExtendedBluetoothDevice>>()
    private var pendingCount = 0
    /**
     * Background scope with its own job. onCleared cancels it, because viewModelScope does not
     * cover it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun setVinData(data: VinData) = insertVin(data)

    fun insertVin(data: VinData) {
        val apiTime = ApiTime
        // ApiTime holds deadlines shared across instances. Calls before the deadline are dropped
        // silently, so a call at time t blocks further ones until t+3000 ms.
        if (apiTime.insertVinThrottleCom > System.currentTimeMillis()) return
        apiTime.insertVinThrottleCom = System.currentTimeMillis() + 3000
        val insertResult = repository.insertvin(data)
        val insertJob = VinInsertJob(data, this@CommaxViewModel)
        insertResult.onEach { insertJob(it as DataState<*>) }.launchIn(viewModelScope)
    }

    fun fetchUnsignedLogs() {
        val apiTime = ApiTime
        if (apiTime.unsignedThrottleCom > System.currentTimeMillis()) return
        // Same throttle with a 500 ms window.
        apiTime.unsignedThrottleCom = System.currentTimeMillis() + 500
        val unsignedJob = UnsignedDatesJob(this)
        scope.launch(block = unsignedJob)
    }

    init {
        val apiTime = ApiTime
        // Each startup step has its own deadline, so a view model recreated inside the window
        // skips the repeat: 1 s for log sync, 5 s for device info. The other calls always run.
        if (apiTime.getChangedLogsCom <= System.currentTimeMillis()) {
            apiTime.getChangedLogsCom = System.currentTimeMillis() + 1000
            viewModelScope.launch(block = LogsSyncJob(this))
        }
        deviceInfoUseCase()
        fetchUnsignedLogs()

        if (apiTime.sendDeviceInfoTime <= System.currentTimeMillis()) {
            apiTime.sendDeviceInfoTime = System.currentTimeMillis() + 5000
            val contentResolver = App.getAppContext()!!.contentResolver
            repository.sendDriverInfo(
                DriverDeviceInfo(
                    Build.MODEL!!, Build.VERSION.SDK_INT.toString(), Settings.Secure.getString(
                        contentResolver,
                        "android_id"
                    ), OneSignal.getDeviceState()?.userId, AppStatePref.firebaseFcmToken, "4.13.7",
                    760,
                    AppStatePref.isTablet
                )
            )
        }

        repository.getNewMessages()
        repository.getLastDocument { }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
