package com.dralator.app.ui.login

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.AppService
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.model.DriverDeviceInfo
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.GetAppServicesUseCase
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.PostAppUpdatedUseCase
import com.caltafen.domain.usecase.StopAllServiceUseCase
import com.caltafen.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.usecase.api_calls.ClearLiveDatesUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedUseCase
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase
import com.caltafen.domain.usecase.api_calls.LoginDriverUseCase
import com.caltafen.domain.usecase.api_calls.PostDailyLogUseCase
import com.caltafen.domain.usecase.api_calls.SwitchCoDriverUseCase
import com.caltafen.domain.usecase.api_calls.UpdateUrlUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.eld.service.GpsLocationService
import app.sidesheet.UiUtils
import app.ui.login.LoginResponseHandler
import config.BorderHelper

/**
 * Holds the login and service-selection state together with the login business logic.
 */
class LoginLogoutViewModel(
    private val context: Context,
    private val postDailyLogUseCase: PostDailyLogUseCase,
    private val getFreshDailyUseCase: GetFreshDailyUseCase,
    switchCoDriverUseCase: SwitchCoDriverUseCase,
    clearLiveDatesUseCase: ClearLiveDatesUseCase,
    private val getUnsignedUseCase: GetUnsignedUseCase,
    private val updateUrlUseCase: UpdateUrlUseCase,
    private val loginDriverUseCase: LoginDriverUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val appModel: AppModel,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val insertInfoLogUseCase: InsertInfoLogUseCase,
    deviceManager: StopAllServiceUseCase,
    val preference: IPreference,
    val analiticsHelper: AnaliticsHelper,
    private val getAppServicesUseCase: GetAppServicesUseCase,
    private val postAppUpdatedUseCase: PostAppUpdatedUseCase
) : ViewModel() {

    /** The analytics helper under the names the login's actions read it by. */
    val _analiticsHelper get() = analiticsHelper
    val analyticsHelper get() = analiticsHelper

    /** The login's loading flag and warned request under the names the Continue anyway action reads them by. */
    val loginInProgress get() = loading
    val loginRequest get() = pendingRequest

    /** The login request sent with [onResponse] taking the server's answer (the Continue anyway action's coroutine). */
    suspend fun login(request: DriverLoginRequest, onResponse: (DriverLoginResponse?) -> Unit) = loginDriverUseCase.invoke(request, onResponse)

    /**
     * True while the login request is in-flight.
     */
    val loading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set to true after a successful login response.
     */
    val loginSuccess: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set to false when a login attempt starts.
     */
    val loginEnabled: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Set when the server returns update_required.
     */
    val updateRequired: MutableState<Boolean> = mutableStateOf(false)

    val dismissed: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set when the server returns warning=true.
     */
    val warningShown: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set when the server returns an error.
     */
    val errorShown: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Last error message from the server.
     */
    val errorMessage: MutableState<String> = mutableStateOf("")

    /**
     * The last login request for which the server returned a warning.
     */
    private val _pendingRequest = MutableLiveData<DriverLoginRequest?>()
    val pendingRequest: LiveData<DriverLoginRequest?> get() = _pendingRequest

    /**
     * All services available to the driver.
     */
    val appServices = SnapshotStateList<AppService>()

    /**
     * Services shown in the picker; mirrors [appServices] after [refreshServices].
     */
    val visibleServices = SnapshotStateList<AppService>()

    /**
     * Recently used services, newest first.
     */
    val selectedServices = SnapshotStateList<AppService>()

    /**
     * The service the driver tapped on the landing screen before authenticating.
     */
    val selectedService: MutableState<AppService?> = mutableStateOf<AppService?>(null)

    val pendingResult: MutableState<AppService?> = mutableStateOf<AppService?>(null)

    val syncing: MutableState<Boolean> = mutableStateOf(false)

    val filterText: MutableState<String> = mutableStateOf("")

    /** Title under the logo on the login screen: the provider last logged in with. */
    val headerText: MutableState<String> = mutableStateOf(AppStatePref.provider)

    /** When not empty, a daily log for this date is posted after a successful login. */
    var logDate: String = ""

    /** Driver of the daily log posted after a successful login. */
    var logDriver: String = ""

    val scope = CoroutineScope(Dispatchers.IO)
    private val LOG_TAG = toString()

    init {
        AppService(
            "provider",
            "https://uat.provider.example",
            "UAT ELD",
            "https://us.provider.example/docs/images/logo.png"
        )
        viewModelScope.launch { loadInitialState() }
    }

    // ── Initialisation ───────────────────────────────────────────────────────────────────────

    private suspend fun loadInitialState() {
        try {
            val result = getAppServicesUseCase()
            if (result is DataState.Success) {
                // A successful response may carry no body.
                result.data?.result?.let { appServices.addAll(it) }
                refreshServices()
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error loading app services: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // ── Service selection ────────────────────────────────────────────────────────────────────

    fun currentService(): AppService? {
        return selectedService.value
    }

    // ── Login ────────────────────────────────────────────────────────────────────────────────

    /**
     * Sends login credentials to the server.
     *
     * @param username  Driver email address.
     * @param password  Driver password.
     * @param autoLogin Passed on in the login request.
     * @param locationService GPS service to read last coordinates from. May be null.
     */
    fun login(username: String, password: String, autoLogin: Boolean, locationService: GpsLocationService?) {
        loading.value = true
        loginEnabled.value = false
        updateRequired.value = false

        // ── Step 1: capture GPS ──────────────────────────────────────────────────────────
        if (!TrackingPref.gpsValid() && !TrackingPref.fusedValid() && !TrackingPref.eldValid()) {
            // No cached fix—grab the last known coordinates from the already-running service.
            if (locationService != null && locationService.isGpsEnabled) {
                locationService.location?.let { locationService.latitude = it.latitude }
                val gpsLat_: Double = locationService.latitude
                locationService.location?.let { locationService.longitude = it.longitude }
                val gpsLng_: Double = locationService.longitude
                TrackingPref.lastGpsSavingTime = System.currentTimeMillis()
                TrackingPref.latGps = gpsLat_.toFloat()
                TrackingPref.lngGps = gpsLng_.toFloat()
            }
        }

        if (TrackingPref.lastLatLngValid()) {
            TrackingPref.address = getAddressUseCase()
        }

        // ── Step 2: build device info ────────────────────────────────────────────────────
        val pm = context.packageManager
        val app = pm.getPackageInfo(context.packageName, 1)
        val appVersion = app.versionName
        val versionCode = app.versionCode
        val deviceInfo: DriverDeviceInfo? = try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            val str = packageInfo.versionName ?: ""
            val code = packageInfo.versionCode
            val androidId: String =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val androidVersion: String = Build.VERSION.SDK_INT.toString()
            val model = Build.MODEL
            val fcm = AppStatePref.firebaseFcmToken
            val tablet = AppStatePref.isTablet
            DriverDeviceInfo(model!!, androidVersion, androidId, null, fcm, str, code, tablet)
        } catch (e: PackageManager.NameNotFoundException) {
            LogHelper.log(context, e.stackTraceToString(), LogUseCase.Type.Error)
            e.printStackTrace()
            null
        }

        val request = DriverLoginRequest(username, password, appVersion, versionCode, deviceInfo, autoLogin)

        // ── Step 3: refresh API URL for the selected service ─────────────────────────────
        updateUrlUseCase()

        // ── Step 4: execute login ─────────────────────────────────────────────────────────
        // Enables the login button again before the response is handled.
        val handler: (DriverLoginResponse?) -> Unit = LoginResponseHandler(this, request, 1)
        viewModelScope.launch {
            loginDriverUseCase.invoke(request, handler)
        }
    }

    /**
     * Processes the server's login response.
     *
     * @param data    Server response (may be null).
     * @param request The original login request.
     */
    fun handleLoginResponse(data: DriverLoginResponse?, request: DriverLoginRequest) {
        loading.value = false
        errorShown.value = false
        loginSuccess.value = false

        if (data == null) {
            errorShown.value = true
            loginSuccess.value = false
            errorMessage.value = "Incorrect username or password"
            return
        }

        if (data.update_required!!) {
            updateRequired.value = true
            loginSuccess.value = false
            analiticsHelper.sendUpdateRequired()
            return
        }

        if (data.warning!!) {
            _pendingRequest.value = request
            warningShown.value = true
            loginSuccess.value = false
            analiticsHelper.sendLoginWarning()
            return
        }

        if (data.error != null) {
            if (data.error!!.statusCode != 200) {
                errorShown.value = true
                loginSuccess.value = false
                errorMessage.value = data.error!!.message
            }
            return
        }

        // ── Persist login state ────────────────────────────────────────────────────────

        val selectedService = AppStatePref.selectedServis
        val arrayList = selectedService.split(",").toMutableList()
        val left = currentService()?.label
        if (left != null) {
            if (!arrayList.contains(left)) {
                arrayList.add(left)
                AppStatePref.selectedServis = arrayList.joinToString(",")
            } else {
                arrayList.remove(left)
                arrayList.add(left)
                AppStatePref.selectedServis = arrayList.joinToString(",")
            }
        }

        preference.saveUserPassword(request.password)
        analiticsHelper.sendLogin()

        UserPref.lg = request.email.toString()
        UserPref.pss = request.password.toString()
        val host = data.user?.company?.host ?: ""
        UserPref.customHostV2 = host
        UserPref.customUrlLeaveTruck = UserPref.customUrl
        updateUrlUseCase()

        preference.saveUserToken(data.id!!)
        preference.saveCompanyId(data.user!!.company!!.id ?: 0)
        preference.saveCompanyName(data.user!!.company!!.name)
        preference.saveAutoStartEnabled(true)
        preference.saveDriverFullName(
            data.user!!.firstName + " " + data.user!!.secondName
        )
        preference.saveLicenseNumber(data.user!!.licenseNumber)
        preference.saveLicenseState(data.user!!.licenseState)
        preference.saveUserMail(data.user!!.email)
        preference.saveUserId(data.userId!!)
        preference.saveMediaPauseEnabled(true)
        preference.saveVehicleName(data.user!!.vehicle?.model)
        preference.saveVehicleNumber(data.user!!.vehicle?.truckNumber)
        preference.saveVinNumber(data.user!!.vehicle?.vin)
        updateUrlUseCase()

        Firebase.crashlytics.setCustomKey("userId", data.userId!!)

        if (data.user!!.vehicle?.eld?.address != null) {
            preference.saveDeviceAddress(data.user!!.vehicle!!.eld?.address)
            EldPref.address = data.user!!.vehicle!!.eld?.address ?: ""
        }

        val eldType = if (data.user!!.vehicle?.eld?.name?.contains("IOSIX", true) == true) {
            "IOSIX"
        } else {
            "PT"
        }
        preference.saveEldType(eldType)

        data.user!!.vehicleId?.let {
            preference.saveVehicleId(it.toInt())
        }

        if (data.user!!.settings == null) {
            preference.savePersonalEnabled(true)
            preference.saveYardEnabled(true)
        } else {
            val settings = data.user!!.settings
            if (settings != null) {
                preference.savePersonalEnabled(settings.enablePersonalConveyance!!)
                preference.saveYardEnabled(settings.enableYardMove!!)
            }
        }

        updateUserInfoUseCase({}, scope, this@LoginLogoutViewModel.toString())

        preference.saveCompanyAddress(data.user!!.company!!.address)
        preference.saveCompanyTerminal(data.user!!.company!!.terminal_address)

        preference.saveTimeZone(data.user!!.company!!.tz?.value)

        if (preference.loadUserIdSaved() != preference.loadUserId()) {
            preference.saveLastOdometrStat(0)
            preference.saveEngineHoursStat("0")
        }

        insertInfoLogUseCase(
            scope,
            LogParameterEnum.LOGIN_DUTY.label,
            LogParameterEnum.LOGIN_DUTY.eventType,
            LogParameterEnum.LOGIN_DUTY.eventCode,
            null,
            null,
            null,
            null,
            "AppVersion: 4.13.7,760,eld: ${AppStatePref.eldConnection},device: ${Build.MODEL},appState: ${AppStatePref.appState}," + preference.loadEldRawData(),
            null, null, null,
            this.toString()
        )

        postAppUpdatedUseCase()

        if (logDate.isNotEmpty()) {
            postDailyLogUseCase(
                DailyLogRequest(null, null, null, logDriver, logDate, null),
                false, { }
            )
        }

        loginSuccess.value = true
        Log.d(LOG_TAG, "login after success")
    }

    // ── Services screen helpers ───────────────────────────────────────────────────

    /**
     * Keeps the three most recently used service labels and rebuilds [selectedServices]
     * from copies of the matching [appServices] entries, newest first.
     */
    fun refreshServices() {
        val savedLabels = AppStatePref.selectedServis.split(",").toList().takeLast(3)
        AppStatePref.selectedServis = savedLabels.joinToString(",")

        selectedServices.clear()

        val restored = savedLabels.mapNotNull { label ->
            appServices.firstOrNull { it.label == label }?.copy()
        }

        selectedServices.addAll(restored.reversed())

        visibleServices.clear()
        visibleServices.addAll(appServices)
    }

    /**
     * Closes the picker, keeping the service picked in it.
     */
    fun saveSelectedService() {
        syncing.value = false
    }

    /**
     * Sends [request] again, as "Continue anyway" does with force set after the server's warning.
     */
    // The older logout and co-driver screen's calls (LogoutFragment), on this model's use cases.
    private val olderSwitchCoDriver = switchCoDriverUseCase
    private val olderClearLiveDates = clearLiveDatesUseCase

    /** Closes an open on-duty or driving status with off-duty before the driver logs out. */
    fun insertOffDutyForLogout() = viewModelScope.launch {
        app.callbacks.AppComponent.insertDutyLogUseCase((context.applicationContext as com.dralator.app.App).component)
            .invokeSuspend(com.caltafen.core.enums.LogParameterEnum.OFF_DUTY, preference.loadUserToken(), "logout")
    }

    fun insertLogOut() = insertEvent(com.caltafen.core.enums.LogParameterEnum.LOG_OUT_DUTY)

    fun insertLoginLog() = insertEvent(com.caltafen.core.enums.LogParameterEnum.LOGIN_DUTY)

    private fun insertEvent(event: com.caltafen.core.enums.LogParameterEnum) = viewModelScope.launch {
        insertInfoLogUseCase.invokeSuspend(event.label, event.eventType, event.eventCode, token = preference.loadUserToken(), tag = "LogoutFragment")
    }

    /** Hands the shipping document and trailer on to the driver now active (today's form, [date]). */
    fun exchangeDocument(date: String, shipping: String, trailer: String) =
        postDailyLogUseCase.invoke(com.caltafen.domain.model.DailyLogRequest(trailer = trailer, document = shipping)) {}

    fun clearLiveDatas() = olderClearLiveDates.invoke()

    fun updateUserInfo() = updateUserInfoUseCase.invoke(scope = viewModelScope, tag = "LogoutFragment")

    fun unsignedDates() = viewModelScope.launch { getUnsignedUseCase.invoke() }

    fun switchCoDriver() = olderSwitchCoDriver.invoke()

    /**
     * The forced-login warning's form, on the older request and answer models (the same JSON):
     * logs in and hands the server's answer to [callback].
     */
    fun loginDriver(
        request: com.dralator.app.network.model.DriverLoginRequest,
        callback: (com.dralator.app.network.model.DriverLoginResponse?) -> Unit
    ) {
        val gson = com.google.gson.Gson()
        viewModelScope.launch {
            loginDriverUseCase.invoke(gson.fromJson(gson.toJson(request), DriverLoginRequest::class.java)) { response ->
                callback(response?.let { gson.fromJson(gson.toJson(it), com.dralator.app.network.model.DriverLoginResponse::class.java) })
            }
        }
    }

    fun loginDriver(request: DriverLoginRequest) {
        loading.value = true
        loginEnabled.value = false
        viewModelScope.launch {
            loginDriverUseCase.invoke(request, LoginResponseHandler(this@LoginLogoutViewModel, request, 1))
        }
    }

    /**
     * Opens the config socket (the remote ELD console) with the stored token. force first drops an
     * open socket, as the server's reconnect-config-socket push does.
     */
    fun reconnectSocket(force: Boolean) {
        val token = preference.loadUserToken()
        if (force) {
            BorderHelper.socket?.disconnect()
            BorderHelper.socket?.close()
            BorderHelper.socket = null
        }
        UiUtils.connectSocket(token)
    }

    /**
     * Fetches the dates the driver has not signed yet.
     */
    suspend fun getSwrAutoSync() {
        getUnsignedUseCase()
    }
}
