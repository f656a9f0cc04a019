/*
 * Runs as a foreground service that collects location from two sources: the platform GPS provider
 * through LocationManager and the fused location provider. It also starts or stops the BLE scan on
 * appModel.connection as the Bluetooth adapter turns on or off. In onCreate, locationManager and
 * gpsFrequency must be set before the two start methods run, because both read them. GPS start
 * retries every 5 s while permissions are missing, but fused start just gives up. onDestroy undoes
 * each registration.
 */
package com.dralator.app.eld

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.a_2
import android.util.Log
import app.callbacks.BluetoothStateReceiver
import app.compose.util.ComposeUiHelpers
import app.eld.service.GpsLocationListener
import app.eld.service.InjectedService
import app.eld.service.LocationUpdateCallback
import bleScan.ConnectionService
import bleScan.PreferenceWrapper
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import compat.PermissionCompat
import eld.util.hasFineLocationPermission
import eld.util.isLocationEnabled
import javax.inject.Inject

class TrackingService : InjectedService(1) {

    /**
     * Interval in ms for fused location requests. The default of 30,000 (30 s) is replaced in
     * onCreate by the stored preference before startLocationUpdates reads it.
     */
    private var gpsFrequency = 30_000

    @Inject lateinit var appModel: AppModel
    @Inject lateinit var repository: SysRepository
    @Inject lateinit var preferences: IPreference
    @Inject lateinit var connection: EldConnection
    @Inject lateinit var getAddressUseCase: GetAddressUseCase
    @Inject lateinit var logUseCase: LogUseCase
    @Inject lateinit var connectionService: ConnectionService
    @Inject lateinit var dataSync: PreferenceWrapper

    companion object {
        val logger = ComposeUiHelpers.createChannel(0, 7, null)
    }

    /**
     * Reads the adapter's current state rather than the broadcast extra. Only STATE_ON starts
     * scanning, and every other state (turning on, turning off, off) stops it.
     */
    private val bluetoothReceiver = BluetoothStateReceiver {
        val state = BluetoothAdapter.getDefaultAdapter().state
        if (state == BluetoothAdapter.STATE_ON) {
            appModel.connection.startScan()
        } else {
            appModel.connection.stopScan()
        }
    }

    /**
     * Returning null means clients can start this service but cannot bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(123456, a_2.I(this))
        // Must be assigned before startGpsUpdates and onDestroy touch this lateinit field, or they
        // throw UninitializedPropertyAccessException.
        locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Loaded before startLocationUpdates so the fused request uses the stored interval instead
        // of the 30 s default.
        gpsFrequency = preferences.loadGpsTrackingFrequency()
        preferences.loadTrackingFrequency()

        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(
            bluetoothReceiver, filter
        )
        startGpsUpdates()
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        // Both fine and coarse permission are required. If either is missing, the method returns
        // with no request and no retry, unlike startGpsUpdates.
        if (PermissionCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || PermissionCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // With a 30,000 ms interval, updates still may arrive as often as every 5,000 ms
            // (fastestInterval) when other requests produce fixes.
            locationRequest.interval = gpsFrequency.toLong()
            locationRequest.fastestInterval = 5000L
            LocationServices.getFusedLocationProviderClient(this)
                .requestLocationUpdates(
                    locationRequest,
                    fusedLocationCallback,
                    Looper.getMainLooper()
                )
        }
    }

    private fun startGpsUpdates() {
        if (PermissionCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || PermissionCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permissions are missing, try again later
            handler.postDelayed(retryGpsRunnable, 5000)
        } else {
            // If location is off or the device has no GPS provider, nothing is requested and no
            // retry is scheduled.
            val locationEnabled = isLocationEnabled(this)
            if (locationEnabled) {
                val isGpsExist = locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)
                if (isGpsExist) {
                    Log.e("Gpssss", "Gps enabled")
                    // 3,000 ms minimum time and 0 m minimum distance, so fixes are delivered even
                    // when the device has not moved.
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        3000,
                        0f,
                        locationListener
                    )
                }
            }
        }
    }

    private var minDistance = 0f
    /**
     * Created during construction on the service's main thread, so the retry runs on the main
     * looper.
     */
    private val handler = Handler()
    /**
     * Calls startGpsUpdates again, which reposts this runnable, forming a 5 s loop until both
     * permissions are granted.
     */
    private val retryGpsRunnable = Runnable {
        startGpsUpdates()
    }
    private lateinit var locationManager: LocationManager

    private val locationListener = GpsLocationListener(this)

    private val locations = ArrayList<Any>()

    override fun onDestroy() {
        super.onDestroy()
        LocationServices.getFusedLocationProviderClient(this)
            .removeLocationUpdates(fusedLocationCallback)
        LocationServices.getFusedLocationProviderClient(this)
            .removeLocationUpdates(fusedLocationCallback)
        // Stops a pending permission retry from restarting GPS after the service is gone.
        handler.removeCallbacks(retryGpsRunnable)
        locationManager.removeUpdates(locationListener)
        unregisterReceiver(bluetoothReceiver)
    }

    private lateinit var locationRequest: LocationRequest

    private val fusedLocationCallback = LocationUpdateCallback(this)

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        try {
            if (hasFineLocationPermission()) {
                // Only fine-location permission is checked here. Without it the service stops
                // itself but still returns START_STICKY.
                startForeground(123456, a_2.I(this))
            } else {
                stopSelf()
            }
        } catch (ex: Exception) {
            // The failure is recorded twice, through LogHelper and through logUseCase. Then the
            // service returns START_NOT_STICKY so the system does not recreate it.
            LogHelper.log(this, ex.stackTraceToString(), LogUseCase.Type.Error)
            stopSelf()
            logUseCase.appendText(ex.stackTraceToString(), type = LogUseCase.Type.Error)
            return START_NOT_STICKY
        }
        return START_STICKY
    }
}
