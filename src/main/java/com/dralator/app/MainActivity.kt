package com.dralator.app

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dralator.app.commons.BACKGROUND_LOG
import com.dralator.app.commons.CHECK_MESSAGE
import com.dralator.app.commons.REBIRTH
import com.dralator.app.commons.rebirth
import com.dralator.app.commons.SHIPPING_DOCUMENT_CHANGE
import com.caltafen.domain.repository.IPreference
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.call.CallManager
import app.callbacks.MainActivityCallback
import app.callbacks.MainScreenContent
import app.dashboard.PermissionRequestState
import app.devices.ScanResultDevice
import app.host.PermissionState
import app.eld.service.TrackerBinder
import app.eld.service.TrackerManagerHolder
import app.navigation.AppNavigator
import app.theme.AppTheme
import bleScan.ConnectionService
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.api_calls.InsertDutyLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase
import disconnect.DisconnectedUseCase
import com.dralator.app.commons.IPermissionListener
import com.dralator.app.eld.BleProfileService
import com.dralator.app.eld.IBleListener
import com.dralator.app.eld.TrackerService
import com.dralator.app.ui.messages.AlertActivity
import com.dralator.app.ui.refresh.RefreshingFragment
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.dralator.app.extensions.show
import com.dralator.app.ui.documents.InstructionsFragment
import com.dralator.app.ui.refresh.RefreshingViewModel
import dagger.hilt.android.AndroidEntryPoint
import eld.util.startTrackingService
import eld.util.LeaveTruckHelper
import app.eld.EldConnectionListener
import app.callbacks.LeaveTruckCoroutine
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The home activity, which LoginActivity opens after a login: the logbook's Compose screens
 * (MainScreenContent, whose first screen is LogbookScreen) over the ELD tracker service binding of
 * BleProfileServiceReadyActivity. Its fields are filled from the app's component (Hilt_MainActivity).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IBleListener, IPermissionListener, EldConnectionListener, LeaveTruckHelper {

    lateinit var dataFlowsUseCase: DataFlowsUseCase

    lateinit var navigatorHandler: AppNavigator

    lateinit var speedNotification: ConnectionService

    lateinit var callService: CallManager

    lateinit var analytics: AnaliticsHelper

    /** The new layer's preferences; its screens read them as prefs, pref or preference. */
    lateinit var prefs: IPreference
    override val pref get() = prefs
    val preference get() = prefs

    /** The connected ELD dialog's readings (DashboardContentLambda): the last odometer and engine hours stored. */
    val mainViewModel get() = prefs

    /** The disconnect button's use cases (UpdateAndDisconnectAction). */
    lateinit var disconnectedUseCase: DisconnectedUseCase
    lateinit var logUseCase: LogUseCase

    /** Leaving the truck (LeaveTruckCoroutine): its duty and log-out entries, dated by the driver's clock. */
    lateinit var insertDutyLogUseCase: InsertDutyLogUseCase
    lateinit var insertInfoLogUseCase: InsertInfoLogUseCase
    lateinit var dateHelper: DateHelper
    /** The day's flows under the name leaving the truck reads the last log by. */
    val logsViewModel get() = dataFlowsUseCase
    /** The day's flows under the name the driving dashboard (MainScreenContent's DriveStatusPanel) reads the clocks and last log by. */
    fun mainViewModel() = dataFlowsUseCase

    /** The home screen's "Leave truck": the driver's logs of leaving, then the login screen, which offers the return. */
    override fun leaveTruck() {
        lifecycleScope.launch { LeaveTruckCoroutine(this@MainActivity).run(this) }
    }

    /** The ELD's model (the VIN the driver types goes to it). */
    val eldViewModel get() = viewModel

    /** The manual VIN dialog is open. */
    var isVinDialogShowing = false

    /** Play's in-app update, when the store offers one; its result comes back under [updateRequestCode]. */
    var appUpdateManager: AppUpdateManager? = null
    val updateRequestCode = 530

    /** Picture-in-picture is for driving, PC and yard moves only; other statuses turn it off. */
    fun disablePictureInPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setPictureInPictureParams(PictureInPictureParams.Builder().setAutoEnterEnabled(false).build())
        }
    }

    /** The incoming-call screens the system may show; the in-app call screen stands in for those off. */
    val callPreferences = mutableStateOf(CallPreferences(incomingCallsEnabled = true, incomingScreenEnabled = true))

    var trackerBinder: TrackerBinder? = null
    /** The bound PT tracker service's binder (TrackerService's TrackerManagerHolder). */
    val trackerManagerHolder: TrackerManagerHolder? get() = trackerBinder as TrackerManagerHolder?

    /** The address of the last location fix, which the duty status screen offers as the log's location. */
    val currentLocation: MutableState<String?> = mutableStateOf(null)

    /** False until the start-up refresh of the driver's day is done; the screens show a loading overlay until then. */
    private val isReady = mutableStateOf(false)

    val refreshingViewModel: RefreshingViewModel by viewModels()

    fun callViewModel(): CallManager = callService

    /** What the permissions screen shows; refreshState reads it again from the system. */
    val permissionState = mutableStateOf(PermissionState())

    fun refreshState() {
        permissionState.value = PermissionState.read(this)
    }

    /** The system's incoming-call screen needs the call notification and its full-screen intent; read again each time the app comes back. */
    override fun onResume() {
        super.onResume()
        val state = PermissionState.read(this)
        callPreferences.value = CallPreferences(incomingCallsEnabled = state.notification, incomingScreenEnabled = state.fullScreenAlerts)
    }

    /** The background location prompt while it is up, so another tap doesn't stack a second one. */
    var backgroundLocationDialog: Dialog? = null

    val bluetoothAdapter: BluetoothAdapter? get() = getSystemService(BluetoothManager::class.java).adapter

    /** The Bluetooth scan and connect permissions (from Android 12; older releases grant Bluetooth at install). */
    fun requestBluetoothPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), 6)
        }
    }

    override val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    override fun checkBackgroundLocation(): Boolean = checkSpecificPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    override fun checkMissingPermission(): Boolean = permissions.all { checkSpecificPermission(it) }

    /** True when nothing is missing; else the missing ones are asked for. */
    override fun requireMissingPermission(): Boolean = requestPermissions()

    /** True when the microphone may be used; else it is asked for (code 7). */
    override fun requireMicrophonePermission(): Boolean =
        checkSpecificPermission(Manifest.permission.RECORD_AUDIO).also { if (!it) requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 7) }

    override fun permissionGranted() {
        startTrackingService()
    }

    /** The home screen asks again (its permission dialog leads to the permissions screen). */
    override fun permissionDenied() {
        PermissionRequestState.showDialog.value = true
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setContent {
            AppTheme {
                MainScreenContent(this, isReady.value)
            }
        }
        // The older layer's screens (the manuals) are added over the home screen here, as the older home's nav host held them.
        addContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Only the activity on screen takes the request (one left behind, stopped, can't add a fragment).
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigatorHandler.manualsRequested.collect { show ->
                    if (show && supportFragmentManager.findFragmentByTag(InstructionsFragment.TAG) == null) {
                        InstructionsFragment().show(supportFragmentManager, InstructionsFragment.TAG)
                    }
                    navigatorHandler.manualsRequested.value = false
                }
            }
        }
    }

    /**
     * The app's own broadcasts (BACKGROUND_LOG) that the push service sends this screen: a shipping
     * document changed at the office or a new message is fetched again, as at the start; a
     * restart the office commands starts the app anew on this screen.
     */
    private val backgroundLogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra(SHIPPING_DOCUMENT_CHANGE)) viewModel.repository.getLastDocument { }
            if (intent.hasExtra(CHECK_MESSAGE)) viewModel.repository.getNewMessages()
            // The office's restart (its command, once the ELD is dropped and the app's model cleared).
            if (intent.hasExtra(REBIRTH)) rebirth()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backgroundLogReceiver)
        super.onDestroy()
    }

    /** The start-up refresh of the driver's day; the logs of the day then go to MainActivityCallback. */
    override fun onCreateCalled() {
        // The start-up screen over it (offline continue and retry, then the device-time check
        // against the server's time); it closes itself once the day is loaded.
        if (supportFragmentManager.findFragmentByTag("RefreshingFragment") == null) {
            RefreshingFragment().show(supportFragmentManager, "RefreshingFragment")
        }
        refreshingViewModel.refresh(MainActivityCallback(this, 0)) { isReady.value = true }
        LocalBroadcastManager.getInstance(this).registerReceiver(backgroundLogReceiver, IntentFilter(BACKGROUND_LOG))
        // The activity's ELD model starts its start-up reports (CommaxViewModel's init): device
        // status, the driver's device info, new messages and the last document.
        viewModel
        requestPermissions(permissions)
        popUpAlerts()
        // The store's in-app update: here the library's stand-in (FakeAppUpdateManager), which
        // offers no update unless a test's own call sets one.
        appUpdateManager = FakeAppUpdateManager(this).also { it.appUpdateInfo.addOnSuccessListener { info -> MainActivityCallback(this, 2)(info) } }
    }

    /**
     * An office alert that arrives while the driver is elsewhere (this screen not in front) pops up
     * over it with its quick replies (AlertActivity); in front, the home screen's alerts dialog lists it.
     */
    private fun popUpAlerts() = lifecycleScope.launch {
        snapshotFlow { refreshingViewModel.repository.alerts.value }.collect { alerts ->
            if (!alerts.isNullOrEmpty() && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                startActivity(Intent(this@MainActivity, AlertActivity::class.java).putExtra("MESSAGE", alerts.last().text))
            }
        }
    }

    override fun onServiceBound(service: TrackerBinder) {
        trackerBinder = service
    }

    override fun onServiceUnbound() {
        trackerBinder = null
    }

    override fun getServiceClass(): Class<out BleProfileService> = TrackerService::class.java

    override fun setDefaultUI() {
        showDeviceScreen.value = false
    }

    override fun getFilterUUID(): UUID? = null

    /** The tracker could not be reached: the connection screens are cleared. */
    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
        setDefaultUI()
    }

    /** Clears the connection screens and the start-up state before the activity is left (log-out). */
    fun resetUi() {
        setDefaultUI()
        isReady.value = false
    }

    override fun onEldConnecClicked() {
        showDeviceScreen.value = true
    }

    /**
     * The home screen's ELD button: while an ELD is connected, its dialog (readings, Disconnect);
     * otherwise the device screen, as the ELD banner opens it.
     */
    /** The connection status's tap: as the ELD button. */
    fun handleBleAction() = onEldButtonClicked()

    override fun onEldButtonClicked() {
        if (eldConnection.isConnected()) showConfirmation.value = true else onEldConnecClicked()
    }

    /** The permissions the home screen's actions check. */
    val permissionsState get() = permissionState

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    data class CallPreferences(val incomingCallsEnabled: Boolean, val incomingScreenEnabled: Boolean)

    /** A device event waiting to reach the ELD service: its label, code and data. */
    data class DeviceEvent(val label: String, val code: Int, val data: String?)

    companion object {
        /** The device event waiting to be delivered, and whether it shows. */
        val pendingDeviceEvent: MutableState<DeviceEvent?> = mutableStateOf(null)
        val showDeviceEvent: MutableState<Boolean> = mutableStateOf(false)

        /** The forced-update dialog was dismissed in this run. */
        val updateDismissed: MutableState<Boolean> = mutableStateOf(false)

        /** The connected ELD's dialog is shown. */
        val showConfirmation: MutableState<Boolean> = mutableStateOf(false)

        /** The ELD device screen is shown over the home screen. */
        val showDeviceScreen: MutableState<Boolean> = mutableStateOf(false)

        /** The device screen under the name its buttons close it by (the ELD search). */
        val showEldSearchDialog get() = showDeviceScreen

        /** The device the driver picked from the newly found ones. */
        val selectedDevice: MutableState<ScanResultDevice?> = mutableStateOf(null)

        /** The connect screen the speed notification's Connect opens: the device screen. */
        val showConnectDialog get() = showDeviceScreen

        /** Cleared when the driver disconnects the ELD. */
        val isEldConnected: MutableState<Boolean> = mutableStateOf(false)

        /** The ELD link dropped (set by the ELD services, cleared by the next record). */
        val eldDisconnected: MutableState<Boolean> = mutableStateOf(false)

        /** Why the link dropped, when the ELD told. */
        val eldDisconnectReason: MutableState<String?> = mutableStateOf(null)

        /** The activity's status colour (a Color, boxed): the home's status flash and duration colour set it. */
        @JvmField val colorState: MutableState<Any?> = mutableStateOf(null)
    }
}
