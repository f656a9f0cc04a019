/*
 * Collects the phone's permission, connectivity, battery and ELD health state and hands it to
 * SysRepository.sendDeviceStatus as one DeviceStatus. Invocations are throttled through the shared
 * ApiTime.deviceInfo timestamp, so calls that arrive within the window return without doing
 * anything. Permission flags come from Android permission checks, and coordinate health and
 * network figures come from DiagnosticUtil. The ELD connection state comes from the caller or,
 * when the caller gives none, from EldConnection.
 */
package com.caltafen.domain.usecase

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.extensions.isLocationEnabled
import com.caltafen.domain.model.DeviceStatus
import com.caltafen.domain.repository.SysRepository
import org.joda.time.DateTime

class DeviceInfoUseCase(
    val context: Context,
    val sysRepository: SysRepository,
    val eldConnection: EldConnection,
    val diagnosticUtil: DiagnosticUtil
) {

    /**
     * Requires API 23 because it uses Settings.canDrawOverlays,
     * PowerManager.isIgnoringBatteryOptimizations and ConnectivityManager.activeNetwork. Passing
     * eldConnected overrides the EldConnection check with a state the caller already knows.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    operator fun invoke(
        eldConnected: Boolean? = null
    ) {
        // Device status is sent at most once every 5 seconds
        if (ApiTime.deviceInfo <= System.currentTimeMillis()) {
            // The next allowed time is stored before any work is done. A call at t=1000 ms sets
            // 6000, a call at 3000 is skipped, and a call at exactly 6000 runs again because the
            // check uses <=.
            ApiTime.deviceInfo = System.currentTimeMillis() + 5_000

            val pkg = context.packageName
            val pm = context.getSystemService(Context.POWER_SERVICE) as (PowerManager)

            val blueTooth = isBluetoothEnabled()
            // True only when fine location is granted and, from Android 10 on, background location too.
            val location = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)
            val camera = context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            val microphone = context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            val storage = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val displayOverAnotherApps = checkDrawPermissionGranted(context)

            val muteNotifications = isPermissionToMuteSystemSoundGranted(context)

            // A null argument falls back to asking EldConnection directly.
            val connection = eldConnected ?: eldConnection.isConnected()
            val battery = batteryPst(context)
            val date = DateTime.now().toString()

            val gps= context.isLocationEnabled()

            // True when the app is exempt from battery optimizations, not when optimization is
            // active.
            val ignoreBattery = pm.isIgnoringBatteryOptimizations(pkg)

            // Each coordinate check reads the current daily logs. With no logs loaded, each
            // receives an empty list and reports true.
            val eldCoors = diagnosticUtil.checkEldCoordinates(sysRepository.dailyLogsLiveData.value?.logs ?: listOf())
            val gpsCoors = diagnosticUtil.checkGpsCoordinates(sysRepository.dailyLogsLiveData.value?.logs ?: listOf())
            val fusedCoors = diagnosticUtil.checkFusedCoordinates(sysRepository.dailyLogsLiveData.value?.logs ?: listOf())

            val networkQuality = diagnosticUtil.getNetworkQuality()
            val wiFiEnabled = diagnosticUtil.isWifi()

            sysRepository.sendDeviceStatus(
                DeviceStatus(
                    eld_connection = connection,
                    location = location,
                    locationEnabled = gps,
                    bluetooth = blueTooth,
                    camera = camera,
                    storage = storage,
                    record_audio = microphone,
                    draw_system = displayOverAnotherApps,
                    system_sound = muteNotifications,
                    battery_level = battery,
                    device_time = date,
                    batteryOptimization = ignoreBattery,
                    net_status = networkQuality,
                    eld_working = eldCoors,
                    gps_working = gpsCoors,
                    fused_working = fusedCoors,
                    is_wifi = wiFiEnabled,
                    eld_version = EldPref.eldVersion
                )
            )
        }
    }

    private fun checkDrawPermissionGranted(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * Returns true when Do Not Disturb policy access is granted, and also when the notification
     * service is unavailable.
     */
    private fun isPermissionToMuteSystemSoundGranted(context: Context): Boolean {
        var notificationManager: NotificationManager? = null
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        return if (notificationManager == null) true else notificationManager.isNotificationPolicyAccessGranted
    }
}
