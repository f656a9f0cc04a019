/*
 * Runs the ELD connection as a started Android service and turns incoming OBD payloads into
 * dashboard values, driving checks, power-event logs and tracking positions. onCreate wires the
 * flow observers and the BleManager listener and goes foreground, onStartCommand triggers
 * autoConnectEld, and onDestroy tears down both connection paths and cancels the shared coroutine
 * scope. autoConnectEld either reconnects a saved "Protrux" device through BleManager or picks the
 * saved device from scan results and hands it to connectToDevice, which drives EldManager.
 * handleObdData receives parsed commands and splits EldData into live events and buffered events.
 * Readings flow into instance fields and the companion's Compose state, which code outside the
 * service reads.
 */
package com.dralator.app.eld

import app.eld.service.VinRequestHandler
import logging.DebugLogHolder
import eld.util.distanceMeters
import eld.util.hasBluetoothPermissions
import eld.util.isBluetoothEnabled
import bleScan.BleScanManager
import disconnect.DisconnectedUseCase
import app.eld.service.BleConnectionCallback
import app.eld.service.BleDataCallback
import app.eld.service.ConnectionWatchdog
import app.eld.service.EldServiceEvents
import app.eld.service.InjectedService
import app.eld.service.ProtruxCallback
import app.obd.format.ObdDataFormatter
import config.BorderHelper
import app.ui.UiUtils
import protrux.resetProtrux
import app.ble.BleController
import app.ble.BleManager
import app.callback.DownloadState
import com.fennovel.ble.bean.ObdDataItemConfigBean
import app.layout.spec.ParsedCommand
import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import app.eld.service.startForegroundNotification
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.asFlow
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.utils.EldConnection
import com.caltafen.core.utils.EldEvents
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.sendBroadcast
import com.caltafen.domain.model.ProtruxData
import com.caltafen.domain.model.VinData
import com.caltafen.domain.model.VirtualDashboardModel
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.CheckDrivingUseCase
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.DeviceInfoUseCase
import com.caltafen.domain.usecase.EldConnectErrorAnalyzer
import com.caltafen.domain.usecase.GetProtruxPasswordUseCase
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.ResetEldUseCase
import com.caltafen.domain.usecase.UndefinedUseCase
import com.caltafen.domain.usecase.VirtualDashboardUseCase
import com.caltafen.domain.usecase.api_calls.GetProtruxUpdateUseCase
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertPowerUseCase
import com.caltafen.domain.usecase.api_calls.IosixTruckInfoUseCase
import com.caltafen.domain.usecase.api_calls.LoggerUseCase
import com.google.gson.Gson
import com.iosix.eldblelib.EldBleError
import com.iosix.eldblelib.EldBroadcastTypes
import com.iosix.eldblelib.EldManager
import com.iosix.eldblelib.EldParameterTypes
import com.fennovel.ble.bean.BaseObdData
import com.dralator.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import java.util.EnumSet
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Started-only service whose dependencies are field-injected, so no injected field may be used
 * before injection has filled it.
 */
class EldService : InjectedService(0) {

    @Inject
    lateinit var manager: BleScanManager

    @Inject
    lateinit var preferences: IPreference

    /**
     * The same EldManager instance opens the connection in connectToDevice and closes it in
     * onDestroy.
     */
    @Inject
    lateinit var mEldManager: EldManager

    @Inject
    lateinit var appModel: AppModel

    @Inject
    lateinit var checkDrivingUseCase: CheckDrivingUseCase

    @Inject
    lateinit var getProtruxPasswordUseCase: GetProtruxPasswordUseCase

    @Inject
    lateinit var resetEldUseCase: ResetEldUseCase

    @Inject
    lateinit var sysRepository: SysRepository

    /**
     * Shared connection flag. It gates auto-connect and onStartCommand, is set true on every live
     * event, is set false on Protrux teardown, and is observed in rxSobserver.
     */
    @Inject
    lateinit var eldConnection: EldConnection

    @Inject
    lateinit var getProtruxUpdateUseCase: GetProtruxUpdateUseCase

    @Inject
    lateinit var insertInfoLogUseCase: InsertInfoLogUseCase

    @Inject
    lateinit var deviceInfoUseCase: DeviceInfoUseCase

    @Inject
    lateinit var virtualDashboardUseCase: VirtualDashboardUseCase

    @Inject
    lateinit var iosixTruckInfoUseCase: IosixTruckInfoUseCase

    @Inject
    lateinit var dateHelper: DateHelper

    @Inject
    lateinit var insertPowerUseCase: InsertPowerUseCase

    @Inject
    lateinit var loggerUseCase: LoggerUseCase

    @Inject
    lateinit var disconnectedUseCase: DisconnectedUseCase

    @Inject
    lateinit var undefinedUseCase: UndefinedUseCase

    @Inject
    lateinit var debugInfoUseCase: DebugInfoUseCase

    @Inject
    lateinit var logUseCase: LogUseCase

    @Inject
    lateinit var eldConnectErrorAnalyzer: EldConnectErrorAnalyzer

    val logTag = "EldService"
    var scopeJob: Job? = null
    /**
     * SupervisorJob keeps one failing child from cancelling the others. The scope is cancelled in
     * onDestroy, and anything launched into it after that does not run.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Rolling window for updateAverageSpeed. It holds at most four samples between calls and is
     * trimmed to the last three on the next call.
     */
    private var speedSamples = mutableListOf<Float>()
    var averageSpeed = 0f
    /**
     * -1 until the first EldData event computes a value, after which a missing reading becomes 0
     * rather than -1.
     */
    var odometerValue = -1
    /**
     * Starts at -1.0, so the first non-negative reading always passes the stability check in
     * handleObdData.
     */
    var engineHours = -1.0
    private val notificationId = 151
    var currentSpeed = 0f
    /**
     * Counts consecutive live readings lower than the stored engineHours. Any reading that is
     * accepted resets it to zero.
     */
    var stableCount = 0
    /**
     * Accumulates across live events and is never cleared, so a field keeps its last value until a
     * later event supplies a new one.
     */
    private val eldDashboardModel = VirtualDashboardModel()
    var lastMessage: String = ""
    var triggerType: String = "EV_PERIODIC"
    var eldDevice: BluetoothDevice? = null
    /**
     * One-shot flag that is never reset in this class, so vinRequestHandler is invoked at most
     * once per service instance.
     */
    var vinRequestSent = false

    // Earliest time at which a new manual connection attempt is accepted
    private var connectThrottleTime = 0L

    /**
     * Rebuilt from scratch on each autoConnectEld call.
     */
    private val discoveredDevices = mutableListOf<BluetoothDevice>()

    /**
     * Receives every non-live EldData event whose eventId is not already in eventHistory.
     */
    val eventBuffer = ArrayList<BaseObdData.EldData>()

    val gson = Gson()

    /**
     * Returning null makes the service start-only, so bindService clients get no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Observers start before anything can change the connection flag, so the first state
        // change is not missed.
        rxSobserver()

        // The application context is stored rather than the service itself, so the shared
        // controller does not hold on to this service.
        BleController.getInstance().mContext = applicationContext
        // Paired with removeListener in onDestroy. Without that call the singleton would keep
        // calling into a destroyed service.
        BleManager.addListener(locationListener)

        // Without Bluetooth permissions the service stays an ordinary started service with no
        // foreground notification.
        if (hasBluetoothPermissions()) {
            val notification: Notification =
                startForegroundNotification(
                    this,
                    getString(R.string.app_name)
                )
            startForeground(
                notificationId,
                notification
            )
        }
    }


    /**
     * Data sink handed to EldManager.ConnectToEld in connectToDevice. Property initializers run at
     * construction, so it exists before onCreate.
     */
    private val eldDataListener = BleDataCallback(this)

    /**
     * Registered with BleManager for the "Protrux" connection path, which autoConnectEld starts
     * with BleManager.connect.
     */
    private val locationListener = ProtruxCallback(this)

    /**
     * Averages the previous three samples before appending the current speed, so the newest sample
     * only counts from the next call. Example: samples [10,20,30,40] are trimmed to [20,30,40],
     * averageSpeed becomes 30, and currentSpeed 50 is appended to give [20,30,40,50]. With fewer
     * than three samples, averageSpeed is 0.
     */
    fun updateAverageSpeed() {
        averageSpeed = if (speedSamples.size >= 3) {
            speedSamples = speedSamples.takeLast(3).toMutableList()
            speedSamples.average().toFloat()
        } else {
            0f
        }
        speedSamples.add(currentSpeed)
    }

    /**
     * Opens an EldManager connection to the given device. Broadcast record types are chosen from
     * the "disabled" preferences, and ELD_DATA_RECORD is always included.
     */
    fun connectToDevice(device: BluetoothDevice, force: Boolean) {

        // Example: an accepted call at t=0 sets the throttle to 5000. A non-forced call at t=3000
        // returns, while a forced call proceeds and moves the window to 8000.
        if (connectThrottleTime > System.currentTimeMillis() && !force) {
            Log.e("TTT ", "returning www")
            return
        } else {
            connectThrottleTime = System.currentTimeMillis() + 5000
        }

        eldDevice = device

        // The address is saved to both stores before the connect call, so it persists even when
        // ConnectToEld fails.
        preferences.saveDeviceAddress(device.address)
        EldPref.address = device.address
        val additionalBroadcastTypes = EnumSet.of(EldBroadcastTypes.ELD_DATA_RECORD)
        if (!preferences.loadDisabledEmission()) {
            additionalBroadcastTypes.add(EldBroadcastTypes.ELD_EMISSIONS_RECORD)
        }
        if (!preferences.loadDisabledEngineParam()) {
            additionalBroadcastTypes.add(EldBroadcastTypes.ELD_ENGINE_RECORD)
        }
        if (!preferences.loadDisabledTransmissionParam()) {
            additionalBroadcastTypes.add(EldBroadcastTypes.ELD_TRANSMISSION_RECORD)
        }
        if (!preferences.loadDisabledDriverBehavior()) {
            additionalBroadcastTypes.add(EldBroadcastTypes.ELD_DRIVER_BEHAVIOR_RECORD)
        }
        if (!preferences.loadDisabledDiagnosticParam()) {
            additionalBroadcastTypes.add(EldBroadcastTypes.ELD_DIAGNOSTIC_RECORD)
        }

        if (!preferences.loadDisabledFuel()) {
            additionalBroadcastTypes.add(EldBroadcastTypes.ELD_FUEL_RECORD)
        }

        Log.e("IOSIXELD", "connect to eld")
        // A non-SUCCESS result is only logged. Execution continues, so the connect time and status
        // below are saved either way.
        if (mEldManager.ConnectToEld(
                eldDataListener,
                additionalBroadcastTypes,
                eldCallback,
                device
            ) != EldBleError.SUCCESS
        ) {

            loggerUseCase("Connection Failed", false)

            Log.d(logTag, "Connection Failed\n")

        }
        preferences.saveLastDeviceConnectedTime(System.currentTimeMillis())
        // Mirrors handleDisconnect, which saves ELD_DISCONNECT into the same preference pair.
        preferences.saveLastPendingDeviceStatus(LogParameterEnum.ELD_CONNECT.label)

        // All seven parameter groups are enabled on every call. The disabled preferences above
        // shape only the broadcast types passed to ConnectToEld.
        mEldManager.EnableAdditionalParameters(EldParameterTypes.EMISSIONS_PARAMETERS)
        mEldManager.EnableAdditionalParameters(EldParameterTypes.ENGINE_PARAMETERS)
        mEldManager.EnableAdditionalParameters(EldParameterTypes.TRANSMISSION_PARAMETERS)
        mEldManager.EnableAdditionalParameters(EldParameterTypes.DRIVER_BEHAVIOR)
        mEldManager.EnableAdditionalParameters(EldParameterTypes.ASSIST_PARAMETERS)
        mEldManager.EnableAdditionalParameters(EldParameterTypes.DIAGNOSTIC_PARAMETERS)
        mEldManager.EnableAdditionalParameters(EldParameterTypes.FUEL_PARAMETERS)

    }

    /**
     * Tries the saved "Protrux" device through BleManager first. Failing that, it looks for the
     * saved address among scan results and connects to it through connectToDevice when its name
     * contains "iosix"; otherwise it sends an ELD_FOUND broadcast.
     */
    fun autoConnectEld() {


        // ApiTime.connectEldTime is a separate 5000 ms window from connectThrottleTime, so both
        // throttles apply on the path to connectToDevice.
        if (ApiTime.connectEldTime > System.currentTimeMillis()) {
            Log.e("TTT ", "returning")
            return
        } else {
            ApiTime.connectEldTime = System.currentTimeMillis() + 5000

        }

        Log.e("TTT", "connectToEld")


        // The throttle window is already set at this point, so a call made while auto-connect is
        // off still blocks calls for the next five seconds.
        if (EldPref.autoConnect.not()) {
            return
        }
        DebugLogHolder.logger.log()
        // The last connected type is compared case-insensitively, so "protrux" or "PROTRUX" also
        // take this path.
        if (preferences.loadDeviceAddress()
                .isNotEmpty() && EldPref.lastConnectedType
                .lowercase(Locale.ROOT) == "Protrux".lowercase(Locale.ROOT) && !eldConnection.isConnected()
        ) {
            // When the adapter is off, control falls through to the scan-based path instead of
            // returning.
            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                BleManager.connect(preferences.loadDeviceAddress())
                return
            }

        }

        discoveredDevices.clear()

        manager.getUniqueDevices().forEach {
            discoveredDevices.add(it.device)
        }

        // manager.device is appended after the scan results and may duplicate an entry already in
        // the list.
        manager.device?.let {
            discoveredDevices.add(
                it
            )

        }

        manager.getUniqueDevices().also { list ->
            if (list.any { it.device.address == preferences.loadDeviceAddress() }) {

                if (isBluetoothEnabled(
                    ) && !eldConnection.isConnected()
                ) {
                    // Auto-connect to a scanned device proceeds only when a driver full name is
                    // stored.
                    if (preferences.loadDriverFullName().isNotEmpty()) {
                        // The list is fetched again. first does not throw as long as it still
                        // contains the match that any found above.
                        val foundDevice = manager.getUniqueDevices()
                            .first { it.device.address == preferences.loadDeviceAddress() }
                        // A missing BLUETOOTH_CONNECT grant returns silently, with no broadcast
                        // and no log.
                        if (ContextCompat.checkSelfPermission(
                                this,
                                android.Manifest.permission.BLUETOOTH_CONNECT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                        // The name match is case-insensitive. Passing force=false keeps
                        // connectToDevice's own 5000 ms window in effect.
                        foundDevice.device?.let {
                            if (it.name?.lowercase(Locale.getDefault())
                                    ?.contains("iosix") == true
                            ) {
                                connectToDevice(it, false)
                                return
                            }
                        }
                        Log.d(logTag, "474")

                        // Reached when the saved device is among the scan results but its name
                        // does not match, so a broadcast is sent instead of a connection attempt.
                        sendBroadcast(
                            "ELD_FOUND",
                            null,
                            true
                        )
                        Log.d(logTag, "eld device not found")
                        return
                    }
                }
            }

        }


        // This only logs; no callback is removed here.
        if (eldConnection.isConnected()) {
            Log.e("TTT", "removeCallback\n")
        }
    }

    /**
     * Connection-state callback passed to ConnectToEld alongside eldDataListener.
     */
    private val eldCallback = BleConnectionCallback(this)

    /**
     * Submits a VIN at most once per 3000 ms window shared through ApiTime. The flow is collected
     * in scope and its emissions are ignored. Example: a call at t=0 sets the window to 3000, and
     * a call at t=2000 is dropped.
     */
    fun insertVin(vin: String) {
        val isThrottled = ApiTime.insertVinThrottleTime > System.currentTimeMillis()
        if (isThrottled) return
        ApiTime.insertVinThrottleTime = System.currentTimeMillis() + 3000
        sysRepository.insertvin(
            VinData(
                vin
            )
        ).onEach {
        }.launchIn(scope)
    }

    /**
     * Routes a parsed command by payload type. VinBean and ErrorBean update logs and state.
     * EldData is logged and forwarded, then handled either as a live event (dashboard, driving
     * check, tracking) or as a buffered event (deduplicated and recorded as a power event).
     */
    fun handleObdData(command: ParsedCommand) {
        when (val data = command.payload()) {
            // Raw data flow frames are ignored
            is BaseObdData.DataFlow -> Unit
            is BaseObdData.VinBean -> {
                logUseCase.appendText("VIN: ${data.vinCode}", LogUseCase.Type.Eld)

                val raw = data.vinCode
                val responseEntity = JSONObject().apply {
                    put("command", "eld_response")
                    put("text", raw)
                }
                // Emitted whenever a socket exists; the EldData branch below additionally requires
                // socket_enabled.
                BorderHelper.socket?.emit("device-response", responseEntity)

            }
            is BaseObdData.ErrorBean -> {
                // Only the first ECU's codes are kept, and the value is null when ecuList is
                // empty.
                eldDashboardModel.dtcError = (data.ecuList.firstOrNull()?.errorCodeList)
                errorState.value = data
                logUseCase.appendText("ErrorBean: $data", LogUseCase.Type.Eld)

            }
            is BaseObdData.EldData -> {
                // Every EldData, live or buffered, is logged as ProtruxData JSON before any
                // deduplication.
                val dataRaw = data
                logUseCase.appendText(
                    gson.toJson(
                        ProtruxData(
                            dataRaw.eventId,
                            dataRaw.dataType,
                            dataRaw.eventTime,
                            dataRaw.eventType,
                            dataRaw.gpsRotation,
                            dataRaw.gpsSpeed,
                            dataRaw.gpsTime,
                            dataRaw.isLiveEvent,
                            dataRaw.latitude,
                            dataRaw.longitude,
                            dataRaw.msgSubtype,
                            dataRaw.time,
                            dataRaw.type,
                            dataRaw.vehicleType,
                            ObdDataFormatter.getStringValue65260(data),
                            ObdDataFormatter.getIntValue65265(data),
                            ObdDataFormatter.getIntValue61444(data),
                            ObdDataFormatter.getDoubleValue65248(data),
                            ObdDataFormatter.getDoubleValue65217(data),
                            ObdDataFormatter.getEngineHours(data),
                            ObdDataFormatter.getDoubleValue65253(data),
                            ObdDataFormatter.getDoubleValue65276(data),
                            ObdDataFormatter.getIntValue1320(data),
                            ObdDataFormatter.getIntValue1333(data),
                            ObdDataFormatter.getIntValue1339(data),
                            ObdDataFormatter.getDoubleValue1347(data),
                            ObdDataFormatter.getDoubleValue1348(data),
                            ObdDataFormatter.getDoubleValue1335(data),
                            ObdDataFormatter.getCoolantTemp(data),
                            ObdDataFormatter.getDoubleValue65257(data),
                            EldPref.bleVersion,
                            EldPref.mcuVersion
                        )).toString()
                    , LogUseCase.Type.Eld)

                val raw = gson.toJson(data)
                val responseEntity = JSONObject().apply {
                    put("command", "eld_response")
                    put("text", raw)
                }
                if (BorderHelper.socket_enabled) {
                    BorderHelper.socket?.emit("device-response", responseEntity)
                }

                // This runs before the live check, so buffered power events also update
                // powerEventState.
                if (data.eventType == 1 || data.eventType == 2) {
                    powerEventState.value = data.eventType
                    logUseCase.appendText(
                        "Power ${
                            when (data.eventType) {
                                1 -> "On"
                                2 -> "Off"
                                else -> "Undefined"
                            }
                        } ", LogUseCase.Type.Eld
                    )
                }
                // Live events update the dashboard, speed, odometer and engine hours, then feed
                // the driving check and tracking position.
                if (data.isLiveEvent == 1) {
                    EldEvents.setEventTime()
                    liveDataState.value = data
                    // Each reading is applied only when the formatter returns non-null. date is
                    // reset by every applied field, so it ends up holding the time of the last
                    // field written.
                    ObdDataFormatter.getIntValue61444(data)?.let {
                        eldDashboardModel.engineRPM = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getStringValue65260(data)?.let {
                        eldDashboardModel.VIN = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    // Kilometres to miles, rounded to two decimals
                    ObdDataFormatter.getDoubleValue65248(data)?.let {
                        // Example: 100 km gives 100 × 0.621371 × 100 = 6213.71, which rounds to
                        // 6214 and divides to 62.14 miles.
                        eldDashboardModel.engineOdometer = (
                            (it.toFloat() * 0.621371f * 100f)
                                .roundToInt() / 100.0
                        )
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getDoubleValue65276(data)?.let {
                        // Rounds to two decimals. Example: 45.678 gives 4567.8, which rounds to
                        // 4568 and divides to 45.68.
                        eldDashboardModel.fuelLevelPercent = ((it * 100.0f).roundToInt() / 100.0)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getStringValue1328(data)?.let {

                        eldDashboardModel.voltage = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    // The preference chooses between the two engine-hours sources, and the same
                    // choice is repeated for the engineHours field below.
                    if (preferences.loadUseEngineRunTime()) {
                        ObdDataFormatter.getEngineHours(data)?.let {
                            // Truncates to one decimal rather than rounding. Example: 1234.56
                            // gives 12345.6, then 12345, then 1234.5.
                            eldDashboardModel.totalEngineHours = (
                                (it * 10).toInt() / 10.0
                            )
                            eldDashboardModel.date = (dateHelper.getDateTime().toString())
                        }
                    } else {
                        ObdDataFormatter.getDoubleValue65253(data)?.let {
                            eldDashboardModel.totalEngineHours = (
                                (it * 10).toInt() / 10.0
                            )
                            eldDashboardModel.date = (dateHelper.getDateTime().toString())
                        }
                    }
                    ObdDataFormatter.getIntValue1320(data)?.let {
                        eldDashboardModel.totalMilage = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getIntValue1333(data)?.let {
                        eldDashboardModel.vehicleSpeed = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getIntValue1334(data)?.let {
                        eldDashboardModel.engineSpeedRpm = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getIntValue1339(data)?.let {
                        eldDashboardModel.fuelPressure = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getDoubleValue1347(data)?.let {
                        eldDashboardModel.fuelLevelLiter = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getDoubleValue1348(data)?.let {
                        eldDashboardModel.fuelLevel = ((it * 100.0f).roundToInt() / 100.0)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getDoubleValue1335(data)?.let {
                        eldDashboardModel.fuelConsumption = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getCoolantTemp(data)?.let {
                        eldDashboardModel.coolantTemperature = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getDoubleValue65257(data)?.let {
                        eldDashboardModel.engineTotalFuelUsed = (it)
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    ObdDataFormatter.getIntValue65265(data)?.let {
                        // Converts and truncates. Example: 100 gives 62.1371, which becomes 62.
                        eldDashboardModel.wheelBasedSpeed = (((it ?: 0) * 0.621371).toInt())
                        eldDashboardModel.date = (dateHelper.getDateTime().toString())
                    }
                    // Send the virtual dashboard at most every five minutes
                    if ((ApiTime.virtualDashboardThrottlePtTime <= System.currentTimeMillis())) {
                        // vehicleId is filled in only when the model is about to be sent.
                        eldDashboardModel.vehicleId = (preferences.loadVehicleId())
                        // 300000 ms is five minutes. The window is set before invoke, so a failing
                        // send is not retried until the window ends.
                        ApiTime.virtualDashboardThrottlePtTime = System.currentTimeMillis() + 300000
                        virtualDashboardUseCase.invoke(
                            "PROTRUX",
                            eldDashboardModel
                        )
                    }
                    debugInfoUseCase.setJimiData(data)

                    val vin: String? =
                        ObdDataFormatter.getStringValue65260(data)
                    // Only a 17-character VIN is stored. The preference is updated only when
                    // insertVin is not throttled, so a VIN that cannot be sent yet is tried again later.
                    if (vin != null && vin.length == 17) {
                        if (preferences.loadVinNumber() != vin &&
                            ApiTime.insertVinThrottleTime <= System.currentTimeMillis()
                        ) {
                            preferences.saveVinNumber(vin)

                            insertVin(vin)
                        }
                    } else {
                        // Runs whenever the VIN is missing or not 17 characters, but
                        // vinRequestSent limits the request to once.
                        if (!vinRequestSent) {
                            vinRequestSent = true
                            vinRequestHandler(Unit)
                        }
                    }
                    // Reset on every live event, so checkDrivingUseCase always receives
                    // "EV_PERIODIC" from this path.
                    triggerType =
                        "EV_PERIODIC"
                    val bearing =
                        data.gpsRotation
                    // When the reading is missing, currentSpeed keeps its previous value.
                    // EldEvents receives the ELD speed even if the GPS speed overrides it below.
                    ObdDataFormatter.getIntValue65265(data)?.let {
                        currentSpeed = (it.toFloat()) * 0.621371F
                        EldEvents.setSpeed(currentSpeed.toInt())
                    }
                    // A missing reading counts as 0 instead of keeping the previous odometer.
                    // Example: 1000.9 km gives 621.93, which becomes 621.
                    val odometerGPS =
                        (ObdDataFormatter.getDoubleValue65217(data)?.times(
                            0.621371
                        ) ?: 0.0).toInt()
                    val odometerEngine =
                        (ObdDataFormatter.getDoubleValue65248(data)?.times(
                            0.621371
                        ) ?: 0.0).toInt()
                    odometerValue =
                        if (preferences.loadPreferHighResolutionOdometer()) odometerGPS else odometerEngine

                    // Truncated to one decimal, and a missing reading becomes 0.0, which then goes
                    // through the stability rule like any lower reading.
                    val newEngineHours = ((if (preferences.loadUseEngineRunTime()) {
                        ObdDataFormatter.getEngineHours(data)
                    } else {
                        ObdDataFormatter.getDoubleValue65253(data)
                    } ?: 0.0) * 10).toInt() / 10.0
                    // A lower reading is only accepted after ten consecutive samples
                    if (engineHours > newEngineHours && stableCount < 10) {
                        stableCount++
                    } else {
                        stableCount = 0
                        engineHours = newEngineHours
                    }

                    // Each live event's JSON overwrites this preference with a "KD : " prefix.
                    preferences.saveEldRawData("KD : " + Gson().toJson(data))

                    if (odometerValue != -1 && engineHours >= -1)
                        engineHours.also { }
                    // The GPS speed replaces the ELD speed for the average, the driving check and
                    // the tracking snapshot.
                    if (preferences.loadGpspeedEnabled()) {
                        currentSpeed = TrackingPref.speedGps
                    }
                    // Runs after currentSpeed is final, so the value used here is the one that
                    // enters the speed window.
                    updateAverageSpeed()
                    checkDrivingUseCase(
                        currentSpeed,
                        odometerValue,
                        triggerType,
                        engineHours,
                        true,
                        averageSpeed
                    )
                    // Live power events are recorded through insertInfoLogUseCase, while buffered
                    // ones below use insertPowerUseCase.
                    when (data.eventType) {
                        1 -> insertInfoLogUseCase(
                            scope,
                            LogParameterEnum.POWER_ON.label,
                            LogParameterEnum.POWER_ON.eventType,
                            LogParameterEnum.POWER_ON.eventCode,
                            null, null, null, null, gson.toJson(data).toString(), null,
                            null, null, toString()
                        )

                        2 -> insertInfoLogUseCase(
                            scope,
                            LogParameterEnum.POWER_OFF.label,
                            LogParameterEnum.POWER_OFF.eventType,
                            LogParameterEnum.POWER_OFF.eventCode,
                            null, null, null, null, gson.toJson(data).toString(), null,
                            null, null, toString()
                        )
                    }
                    // The position is saved only when distanceMeters reports more than 1.0 between
                    // the stored ELD position and this event, and the speed and bearing are saved
                    // with it.
                    if (distanceMeters(
                            TrackingPref.latEld.toDouble(),
                            TrackingPref.lngEld.toDouble(),
                            data.latitude,
                            data.longitude
                        ) > 1.0
                    ) {
                        Log.e("tracking", "saving Eld tracking")
                        TrackingPref.latEld = data.latitude.toFloat()
                        TrackingPref.lngEld = data.longitude.toFloat()
                        TrackingPref.lastEldSavingTime = System.currentTimeMillis()
                        TrackingPref.speedEld = currentSpeed
                        TrackingPref.bearingEld = bearing.toFloat()


                    }
                    // Set on every live event. rxSobserver's distinctUntilChanged drops the
                    // repeats.
                    eldConnection.setEldConnection(true)

                    // Only the latest live event is retained.
                    liveEventBuffer.clear()
                    liveEventBuffer.add(data)
                } else {
                    // Skip buffered events that were already processed
                    if (eventHistory.any { (it as BaseObdData.EldData).eventId == data.eventId }) {
                        return
                    }
                    eventBuffer.add(data)

                    // Overwrites odometerValue, which the live path also uses. The next live event
                    // recomputes it before use.
                    val odometerGPS =
                        (ObdDataFormatter.getDoubleValue65217(data)?.times(
                            0.621371
                        ) ?: 0.0).toInt()
                    val odometerEngine =
                        (ObdDataFormatter.getDoubleValue65248(data)?.times(
                            0.621371
                        ) ?: 0.0).toInt()

                    odometerValue =
                        if (preferences.loadPreferHighResolutionOdometer()) odometerGPS else odometerEngine
                    // Unlike the live path, this value is neither truncated nor subject to the
                    // stability rule.
                    val newEngineHours =
                        (if (preferences.loadUseEngineRunTime()) {
                            ObdDataFormatter.getEngineHours(data)

                        } else {
                            ObdDataFormatter.getDoubleValue65253(data)
                        } ?: 0.0)

                    when (data.eventType) {
                        1 -> {
                            // The event's own timestamp is converted to ISO format, so the power
                            // record carries the device time rather than the receive time.
                            insertPowerUseCase(
                                LogParameterEnum.POWER_ON,
                                UiUtils.convertToIsoDate(data.time),
                                gson.toJson(data).toString(),
                                odometerValue,
                                newEngineHours,
                                data.latitude,
                                data.longitude,
                                "Protrux"
                            )
                        }
                        2 -> {
                            insertPowerUseCase(
                                LogParameterEnum.POWER_OFF,
                                UiUtils.convertToIsoDate(data.time),
                                gson.toJson(data).toString(),
                                odometerValue,
                                newEngineHours,
                                data.latitude,
                                data.longitude,
                                "Protrux"
                            )
                        }
                    }

                    // Added only after processing, so an exception above leaves the eventId
                    // unrecorded and the event can be handled again.
                    eventHistory.add(data)
                }
            }
        }
    }

    /**
     * Receives scope and a reference to insertVin. handleObdData invokes it with Unit at most once
     * per service instance.
     */
    val vinRequestHandler = VinRequestHandler({},
        {},
        scope,
        ::insertVin)

    /**
     * Runs on every start request, and on restarts because of START_STICKY, attempting
     * auto-connect each time the flag reports disconnected.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (!eldConnection.isConnected()) {
            autoConnectEld()
        }
        val token = preferences.loadUserToken()
        if (token.isEmpty()) {
            // stopSelf does not return. The GPS flag is still set and START_STICKY is still
            // returned in this call.
            stopSelf()
        }

        appModel.setGpsRunning(true)
        Log.d(logTag, "onStartCommand")
        return START_STICKY
    }

    /**
     * Records the disconnect time and status in the same preferences that connectToDevice writes
     * on connect.
     */
    fun handleDisconnect() {
        loggerUseCase("onEldDisconnected", false)
        disconnectedUseCase()
        Log.d(logTag, "stopSelf")
        preferences.saveLastDeviceConnectedTime(System.currentTimeMillis())
        preferences.saveLastPendingDeviceStatus(LogParameterEnum.ELD_DISCONNECT.label)

    }


    override fun onDestroy() {
        // A failure here is logged so that listener removal and scope cancellation still happen.
        try {
            mEldManager.DisconnectEld()
        } catch (e: Exception) {
            LogHelper.log(
                this,
                e.stackTraceToString(),
                LogUseCase.Type.Error
            )
        }
        Log.e("TTT", "removeCallback\n")
        scopeJob?.cancel()
        // Exact, case-sensitive match, unlike the case-insensitive check in autoConnectEld.
        // BleManager teardown happens only here. The listener is removed for every type.
        BleManager.removeListener(locationListener)
        if (EldPref.lastConnectedType == "Protrux") {
            resetProtrux()
            BleManager.disconnect()
            eldConnection.setEldConnection(false)

        }
        // Cancelled last, so the flows started in rxSobserver and any pending insert calls stop
        // only after teardown.
        scope.cancel()
        super.onDestroy()
    }


    /**
     * Collects two flows in scope. The first consumes EldServiceEvents without acting on them. The
     * second passes connection changes to ConnectionWatchdog only after a value has held for 1000
     * ms. Example: true, false, true within one second delivers only the final true once the
     * second passes.
     */
    private fun rxSobserver() {
        EldServiceEvents.events.asSharedFlow().onEach {
        }.launchIn(scope)

        eldConnection.getEldConnection().asFlow().distinctUntilChanged()
            .debounce(1000)
            .onEach {
                Log.e("HandlerConnect000", "EldConnection updated" + it)
            }.onEach(ConnectionWatchdog(this, null) as suspend (Boolean) -> Unit).launchIn(scope)
    }


    companion object {
        /**
         * Not assigned anywhere in this class.
         */
        var isServiceStarted: Boolean = false

        /**
         * Starts at 0 and then holds 1 or 2 from power events.
         */
        val powerEventState: MutableState<Int?> = mutableStateOf(0)
        val liveDataState = mutableStateOf<BaseObdData?>(null)
        val errorState = mutableStateOf<BaseObdData?>(null)
        /**
         * Holds at most one element, because each live event clears it before adding.
         */
        private val liveEventBuffer = mutableStateListOf<BaseObdData>()
        /**
         * Grows with every new buffered event and is used to reject repeated eventIds.
         */
        private val eventHistory = mutableStateListOf<BaseObdData>()
        /**
         * A default Channel has no buffer, so a sender suspends until a receiver takes the value.
         */
        val eventChannel = Channel<DownloadState?>()
        val connectionState = mutableStateOf<ObdDataItemConfigBean?>(null)
    }

}
