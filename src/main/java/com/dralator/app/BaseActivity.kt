/*
 * Serves as the common base for the app's activities. On creation it applies the saved night mode,
 * loads the user token, registers network and battery receivers that onDestroy unregisters,
 * records permission state as crash-report keys and may log an app pause/resume diagnostic. It
 * also gives subclasses helpers for choosing and dropping an ELD device, and for sending requests
 * to the PT tracker; each tracker helper does nothing while mTrackerBinder is null. Subclasses
 * supply the permissions list and the granted/denied callbacks, and onRequestPermissionsResult
 * routes each permission result to them by request code.
 */
package com.dralator.app

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.iosix.eldblelib.EldManager
import com.pt.sdk.TelemetryEvent
import com.pt.sdk.request.GetTrackerInfo
import com.pt.sdk.request.RetrieveStoredEvents
import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.commons.isPTEldRunning
import com.dralator.app.commons.longtoast
import com.dralator.app.commons.stopPtService
import app.usecases.EldConnector
import com.dralator.app.commons.startGpsService
import com.dralator.app.commons.startTrackingService
import com.caltafen.core.utils.EldConnection
import com.dralator.app.core.NetworkConnection
import com.dralator.app.custom.CustomBleManager
import com.dralator.app.database.log.LogDao
import com.dralator.app.database.log.LogDatabase
import com.caltafen.domain.config.AppModel
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.scanner.EldScannerFragment
import com.dralator.app.extensions.insertMalfunctionLog
import com.dralator.app.network.CommaxViewModel
import com.dralator.app.network.NetworkChangeReceiver
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.EldPref
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.messages.viewModel.ChatViewModel
import com.dralator.app.repository.SysRepository
import app.eld.service.TrackerBinder
import app.call.CallManager
import app.callbacks.DeviceStateReceiver
import com.caltafen.domain.usecase.NetworkModeChangeUseCase
import com.caltafen.domain.usecase.NetworkModeChangeUseCase_Factory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@AndroidEntryPoint
abstract class BaseActivity : AppCompatActivity() {
    @Inject
    lateinit var bleManager : CustomBleManager

    @Inject
    lateinit var preferences: IPreference

    @Inject
    lateinit var appModel: AppModel

    @Inject
    lateinit var eldConnection: EldConnection

    @Inject
    lateinit var mEldManager: EldManager

    @Inject
    lateinit var db: LogDatabase

    /** The legacy layer's repository (the app-use diagnostic logs through it). */
    @Inject
    lateinit var sysRepository: SysRepository
    /**
     * Lazy, so the DAO is only taken from the injected database on first use, after injection has
     * filled db.
     */
    val logDao: LogDao by lazy { db.loadLogDao() }

    /**
     * Runs on the IO dispatcher and is handed to insertMalfunctionLog for the diagnostic logs
     * written in checkAppUsedDiagnostic.
     */
    val unidentifiedScope = CoroutineScope(Job() + Dispatchers.IO)

    val viewModel: CommaxViewModel by viewModels()
    val chatViewModel: ChatViewModel by viewModels()

    /**
     * Set only in checkConnection; onDestroy reads it, so onCreate must have reached
     * checkConnection or the lateinit read throws.
     */
    lateinit var networkReceiver: BroadcastReceiver

    /** The network (mobile, Wi-Fi) and battery receivers of the newer layer (DeviceStateReceiver), paired with networkReceiver. */
    lateinit var deviceNetworkReceiver: DeviceStateReceiver
    lateinit var batteryReceiver: DeviceStateReceiver

    /** What DeviceStateReceiver reads from its activity, from the app's component. */
    open val pref: com.caltafen.domain.repository.IPreference get() = (application as App).component.preferenceProvider.get()
    /**
     * A getter, so every read asks the app component's provider again.
     */
    val callManager: CallManager get() = (application as App).component.provider2.get()
    /**
     * Every read builds a new use-case instance over the component's SysRepository.
     */
    val networkModeChangeUseCase: NetworkModeChangeUseCase
        get() = NetworkModeChangeUseCase_Factory.newInstance((application as App).component.sysRepositoryProvider.get())


    val SCAN_DURATION = 3 * 1000

    val TAG = "BaseActivity"


    /**
     * Keeps the location disclosure dialog so that, on API 29 and up, askLocationPermission does
     * not stack a second copy while one is showing.
     */
    var disclosure: AlertDialog? = null


    /**
     * Stores the chosen address in appModel, the preferences and EldPref, then starts the GPS and
     * tracking services and closes the scanner dialog if it is open.
     */
    fun onIosixDeviceSelected(device: BluetoothDevice) {
        appModel.deviceId = device.address
        preferences.saveDeviceAddress(device.address)
        EldPref.address = device.address
        startGpsService()
        startTrackingService()
        longtoast(getString(R.string.connecting))
        val dialog =
            supportFragmentManager.findFragmentByTag(EldScannerFragment.TAG)
        if (dialog != null && dialog is DialogFragment) dialog.dismiss()
        Log.d(TAG, "ELD " + device.address + " found, now connecting...\n")
    }

    /**
     * Runs the same steps as onIosixDeviceSelected, in the same order.
     */
    fun onBlueLinkDeviceSelected(device: BluetoothDevice) {
        appModel.deviceId = device.address
        preferences.saveDeviceAddress(device.address)
        EldPref.address = device.address
        startGpsService()
        startTrackingService()
        longtoast(getString(R.string.connecting))
        val dialog =
            supportFragmentManager.findFragmentByTag(EldScannerFragment.TAG)
        // The tag lookup can return null or a fragment that is not a DialogFragment; both cases
        // skip the dismiss.
        if (dialog != null && dialog is DialogFragment) dialog.dismiss()
        Log.d(TAG, "ELD " + device.address + " found, now connecting...\n")
    }

    /**
     * Returns true only when TrackerService or EldService is listed among the running services and
     * is marked foreground. A TrackerService that is running but not foreground counts as not
     * running.
     */
    fun isEldRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for the whole list instead of a capped number of entries.
        val runningServices = manager.getRunningServices(Int.MAX_VALUE)
        if (runningServices != null) {
            for (service in runningServices) {
                if (TrackerService::class.java.name == service.service.className || EldService::class.java.name == service.service.className) {
                    if (service.foreground) {
                        return true
                    }
                }
            }
        }
        return false
    }

    var mTrackerBinder: TrackerBinder? = null

    /** Drops the ELD link: the IOSIX one (EldConnector), then the PT tracker's service. */
    fun disconnectEld() {
        // Builds an EldConnector and calls it right away through invoke. The PT service is stopped
        // after that.
        EldConnector(this, bleManager, mEldManager, eldConnection)()
        stopPtService()
    }

    fun disconnectPT() {
        // Skips all work when there is no binder and the PT service is not running. If either one
        // is present, the service is stopped.
        if (mTrackerBinder == null && !isPTEldRunning()) return
        if (mTrackerBinder != null) mTrackerBinder!!.disconnect(this@BaseActivity)
        stopService(Intent(applicationContext, TrackerService::class.java))
    }


    /**
     * A frequency of 0 means no configuration, so all five values are ignored. For example, (0,
     * 30, 50, 100, 10) saves nothing, while (60, 30, 50, 100, 10) saves all five.
     */
    fun setCustomConfig(
        frequency: Int,
        gpsFrequency: Int,
        minDistance: Int,
        updateDistance: Int,
        chatUpdate: Int,
    ) {
        if (frequency != 0) {
            preferences.saveTrackingFrequency(frequency)
            preferences.saveMinTrackingDistance(minDistance)
            preferences.saveGpsTrackingFrequency(gpsFrequency)
            preferences.saveUpdateDistance(updateDistance)
            preferences.saveChatUpdateFrequency(chatUpdate)
        }
    }

    /**
     * Both receivers listen to connectivity changes for mobile and Wi-Fi. networkReceiver
     * publishes availability to NetworkConnection, and DeviceStateReceiver gets the same type
     * list. The battery receiver gets the system BatteryManager and listens for battery-changed
     * broadcasts.
     */
    private fun checkConnection() {
        val filter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        val type = intArrayOf(
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_WIFI
        )
        networkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A new NetworkChangeReceiver is made for each broadcast and used only for its
                // availability check.
                if (NetworkChangeReceiver().isNetWorkAvailable(context, type)) {
                    NetworkConnection.setNetworkConnection(true)
                } else {
                    NetworkConnection.setNetworkConnection(false)
                }
            }
        }

        // Registered in onCreate and unregistered in onDestroy, so every receiver lives for the
        // activity's lifetime.
        registerReceiver(networkReceiver, filter)
        deviceNetworkReceiver = DeviceStateReceiver(type, this)
        registerReceiver(deviceNetworkReceiver, filter)
        batteryReceiver = DeviceStateReceiver(this, getSystemService(BatteryManager::class.java))
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    /**
     * Sends a RetrieveStoredEvents request over the bound tracker. It then marks
     * appModel.wereSERequested, which this class only ever sets to true and never clears.
     */
    fun retrieveStoredEvents() {
        if (mTrackerBinder == null) return
        val rse = RetrieveStoredEvents()
        mTrackerBinder!!.tracker.sendRequest(rse, null, null)
        if (!appModel.wereSERequested) appModel.wereSERequested = true
    }

    /**
     * Sends a GetTrackerInfo request only when no tracker info is cached yet and a binder is
     * bound. When info is cached, or there is no binder, nothing is sent.
     */
    fun updateTrackerInfo() {
        if (appModel.mTrackerInfo != null)
            appModel.mTrackerInfo
        else if (mTrackerBinder != null) {
            val getInfo = GetTrackerInfo()
            mTrackerBinder!!.tracker.sendRequest(getInfo, null, null)
        }
    }


    /**
     * Calls doneAction at once with the cached last event. With no binder or no cached event,
     * doneAction is never called, so callers must not wait on it.
     */
    fun retrieveEvent(doneAction: (ev: TelemetryEvent) -> Unit) {
        if (mTrackerBinder == null) {
            return
        }
        if (appModel.mLastSEvent == null) return
        doneAction(appModel.mLastSEvent!!)
    }

    /**
     * Loaded in onCreate from the saved user token.
     */
    var token: String = ""

    /**
     * Unregisters the three receivers that checkConnection registered, before the superclass
     * teardown.
     */
    override fun onDestroy() {
        unregisterReceiver(networkReceiver)
        unregisterReceiver(deviceNetworkReceiver)
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    /**
     * The night mode is applied right after super.onCreate. The token is loaded before
     * checkConnection and the diagnostic check, which come later in this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppStatePref.nightMode)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        token = preferences.loadUserToken()
        checkConnection()
        preferences.saveKeepScreenOn(true)
        setCrashlightsKeys()
        checkAppUsedDiagnostic()

    }

    /**
     * Logs a pause/resume pair only if more than 5 * 60 * 1000 = 300000 ms have passed since the
     * last saved use, app-use diagnostics are on and the diagnostic parameter is not disabled. For
     * example, a last use 360000 ms ago logs both entries, while 200000 ms ago logs nothing. When
     * the check fails, the saved time is not refreshed here.
     */
    private fun checkAppUsedDiagnostic() {
        if (System.currentTimeMillis() - preferences.loadLastAppUsedTime() > 5 * 60 * 1000 && preferences.loadIsAppUsingDiagnostic() && !preferences.loadDisabledDiagnosticParam()) {
            // APP_PAUSED is stamped with the last saved use time, shown in the saved time zone.
            // The pause record therefore carries when the app was last used, not the current time.
            insertMalfunctionLog(
                unidentifiedScope,
                sysRepository,
                LogParameterEnum.APP_PAUSED.label,
                LogParameterEnum.APP_PAUSED.eventType,
                LogParameterEnum.APP_PAUSED.eventCode,
                LogParameterEnum.APP_PAUSED.eventCode.toString(),
                null,
                DateTime(
                    preferences.loadLastAppUsedTime(),
                    DateTimeZone.forID(preferences.loadTimeZone())
                ).toString()
            )
            // APP_RESUMED is logged with no explicit time, after the pause entry.
            insertMalfunctionLog(
                unidentifiedScope,
                sysRepository,
                LogParameterEnum.APP_RESUMED.label,
                LogParameterEnum.APP_RESUMED.eventType,
                LogParameterEnum.APP_RESUMED.eventCode,
                LogParameterEnum.APP_RESUMED.eventCode.toString(),
            )
            // Refreshing the time after logging keeps a second activity created within five
            // minutes from logging the pair again.
            preferences.saveLastAppUsedTime(System.currentTimeMillis())
        }
    }

    /**
     * Records the user id and a granted/denied boolean for each permission as Crashlytics custom
     * keys. Background location is recorded only on API 29 and up. The Bluetooth keys are the API
     * 31 scan/connect/advertise set, or else the legacy BLUETOOTH and BLUETOOTH_ADMIN pair.
     */
    private fun setCrashlightsKeys() {
        Firebase.crashlytics.setCustomKeys {
            key("userId", preferences.loadUserId())
            key("FINE_LOCATION", checkSpecificPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            key(
                "COARSE_LOCATION",
                checkSpecificPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                key(
                    "BACKGROUND_LOCATION",
                    checkSpecificPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                key("BLUETOOTH_SCAN", checkSpecificPermission(Manifest.permission.BLUETOOTH_SCAN))
                key(
                    "BLUETOOTH_CONNECT",
                    checkSpecificPermission(Manifest.permission.BLUETOOTH_CONNECT)
                )
                key(
                    "BLUETOOTH_ADVERTISE",
                    checkSpecificPermission(Manifest.permission.BLUETOOTH_ADVERTISE)
                )
            } else {
                key("BLUETOOTH", checkSpecificPermission(Manifest.permission.BLUETOOTH))
                key("BLUETOOTH_ADMIN", checkSpecificPermission(Manifest.permission.BLUETOOTH_ADMIN))
            }
            key(
                "WRITE_EXTERNAL_STORAGE",
                checkSpecificPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
            key(
                "READ_EXTERNAL_STORAGE",
                checkSpecificPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            )
            key("RECORD_AUDIO", checkSpecificPermission(Manifest.permission.RECORD_AUDIO))
        }
    }

    private val SPES_REQUEST_CODE = 103
    val storedEvents = ArrayList<TelemetryEvent>()
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the activity.
     */
    val updateHanlder = Handler()

    /**
     * Request code for general permission requests. onRequestPermissionsResult maps it to
     * permissionGranted or permissionDenied.
     */
    private val REQUEST_CODE = 102

    val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * The event name is used both as the analytics event and as the value of a parameter named by
     * tag.
     */
    fun logEvent(tag: String, event: String) {
        firebaseAnalytics.logEvent(event) {
            param(tag, event)
        }
    }

    /**
     * Calls permissionGranted at once if every listed permission is already granted. Otherwise it
     * asks with REQUEST_CODE, and the callback comes later through onRequestPermissionsResult. An
     * empty array returns false and fires neither callback, because checkAllPermission is false
     * and requestPermission skips empty arrays.
     */
    fun requestPermissions(permissions: Array<String>): Boolean {
        if (checkAllPermission(permissions)) {
            permissionGranted()
            return true
        }
        requestPermission(permissions)
        return false
    }

    abstract val permissions: Array<String>

    protected abstract fun permissionDenied()

    abstract fun permissionGranted()

    /**
     * Only on API 33 and up, and only for a signed-in user with a non-empty saved token, asks for
     * notification permission. It uses request code 23, which onRequestPermissionsResult passes to
     * the superclass only.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var token = preferences.loadUserToken()
            if (token.isNotEmpty() && checkSpecificPermission(Manifest.permission.POST_NOTIFICATIONS).not()) {
                requestPermission(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 23)
            }
        }
    }

    /**
     * Same flow as the overload above, over the subclass's own permissions list.
     */
    fun requestPermissions(): Boolean {
        if (checkAllPermission(permissions)) {
            permissionGranted()
            return true
        }
        requestPermission(permissions)
        return false
    }

    fun checkPermission(): Boolean {
        return checkAllPermission(permissions)
    }

    /**
     * On API 29 and up, shows the disclosure when any of fine, coarse or background location is
     * missing. Its button asks with REQUEST_CODE for foreground location plus the Bluetooth set
     * for the API level, but not for background location. Background location is asked next, from
     * onRequestPermissionsResult once the first result is granted.
     */
    fun askLocationPermission() {
        Log.e("pernission", "main 608")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (checkAllPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                )
                    .not()
            ) {
                // Returns early while the dialog is up, so a repeated call does not open a second
                // disclosure.
                if (disclosure?.isShowing == true) return
                disclosure =
                    MaterialAlertDialogBuilder(
                        this,
                        R.style.Theme_MyApp_Dialog_Alert
                    )
                        .setTitle(getString(R.string.required_permission))
                        .setMessage(getString(R.string.location_permission))
                        .setPositiveButton(
                            getString(R.string.i_understand)
                        ) { dialog, which ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                requestPermission(
                                    arrayOf(
                                        Manifest.permission.BLUETOOTH_SCAN,
                                        Manifest.permission.BLUETOOTH_CONNECT,
                                        Manifest.permission.BLUETOOTH_ADVERTISE,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                )
                            } else {
                                requestPermission(
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.BLUETOOTH,
                                        Manifest.permission.BLUETOOTH_ADMIN
                                    )
                                )
                            }
                        }
                        .setNegativeButton(getString(R.string.dismiss)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()

                disclosure?.run {
                    show()
                }
            }
        } else {
            // Below API 29, granted location moves on to the storage step and then the microphone
            // step. Otherwise the disclosure is shown here without the isShowing guard.
            if (checkAllPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            ) {
                askStoragePermission()
            } else {
                disclosure =
                    MaterialAlertDialogBuilder(
                        this,
                        R.style.Theme_MyApp_Dialog_Alert
                    )
                        .setTitle(getString(R.string.required_permission))
                        .setMessage(getString(R.string.location_permission))
                        .setPositiveButton(
                            getString(R.string.i_understand)
                        ) { dialog, which ->
                            requestPermission(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.BLUETOOTH,
                                    Manifest.permission.BLUETOOTH_ADMIN
                                )
                            )
                        }
                        .setNegativeButton(getString(R.string.dismiss)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                disclosure?.run {
                    show()
                }
            }
        }
    }

    /**
     * Chains to askRecordPermission when write storage is already granted. Otherwise it shows a
     * dialog whose button asks for write and read storage with REQUEST_CODE.
     */
    fun askStoragePermission() {
        if (checkSpecificPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            askRecordPermission()
        } else {
            MaterialAlertDialogBuilder(
                this, R.style.Theme_MyApp_Dialog_Alert
            )
                .setTitle(getString(R.string.required_permission))
                .setMessage(getString(R.string.storage_permission))
                .setPositiveButton(
                    getString(R.string.i_understand)
                ) { dialog, which ->
                    requestPermission(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                }
                .setNegativeButton(getString(R.string.dismiss)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    /**
     * Shows the microphone disclosure only when RECORD_AUDIO is not granted. Its button asks with
     * REQUEST_CODE.
     */
    fun askRecordPermission() {
        if (checkSpecificPermission(Manifest.permission.RECORD_AUDIO).not()) {
            MaterialAlertDialogBuilder(
                this, R.style.Theme_MyApp_Dialog_Alert
            )
                .setTitle(getString(R.string.required_permission))
                .setMessage(getString(R.string.microphone_permission))
                .setPositiveButton(
                    getString(R.string.i_understand)
                ) { dialog, which ->
                    requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO))
                }
                .setNegativeButton(getString(R.string.dismiss)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    /**
     * Asks only for background location, on API 29 and up, with request code 3.
     * onRequestPermissionsResult handles that result separately.
     */
    private fun requestBackgroundLocation() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    3
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Empty arrays are skipped. A null requestCode falls back to REQUEST_CODE, so only
     * requestNotificationPermission uses another code here.
     */
    private fun requestPermission(permission: Array<String>, requestCode: Int? = null) {
        if (permission.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permission,
                requestCode ?: REQUEST_CODE
            )
        }
    }

    /**
     * Uses SPES_REQUEST_CODE, whose result triggers permissionDenied only when the first result is
     * not granted.
     */
    fun requestSpecificPermission(permission: String) {
        if (permission.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                SPES_REQUEST_CODE
            )
        }
    }

    /**
     * Returns false on the first permission that is not granted, logging its name, and true only
     * when all are granted. An empty array counts as false, not as trivially granted.
     */
    private fun checkAllPermission(permissions: Array<String>): Boolean {
        return if (permissions.isNotEmpty()) {
            permissions.forEach { permission ->
                run {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.e("Permission", permission)
                        // The labelled return leaves checkAllPermission itself, not just the
                        // forEach lambda.
                        return@checkAllPermission false
                    }
                }
            }
            true
        } else {
            false
        }
    }

    fun checkSpecificPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * For REQUEST_CODE, only the first result is read: for example, [GRANTED, DENIED] still calls
     * permissionGranted and then asks for background location. For code 3, a denial opens this
     * app's system settings page, and anything else reruns requestPermissions(). For
     * SPES_REQUEST_CODE, only a denial is acted on. Other codes reach the superclass only.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE) {
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                permissionGranted()
                requestBackgroundLocation()
            } else {
                permissionDenied()
            }
        } else if (requestCode == 3) {
            // A denial here leads to the app details screen, where the user can grant background
            // location by hand.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_DENIED
            ) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            } else {
                // Reruns the subclass list check, which calls permissionGranted if everything is
                // now granted or asks again.
                requestPermissions()
            }
        } else if (requestCode == SPES_REQUEST_CODE && (grantResults.isNotEmpty()
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED)
        ) {
            permissionDenied()
        }
        // Called for every code, after the handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Gives the same result as checkPermission.
     */
    fun justCheckPermission(): Boolean {
        return checkAllPermission(permissions)
    }
}
