/*
 * Collects a snapshot of permission grants, service states, battery level, connectivity and
 * coordinate checks, and sends it to the repository as one DeviceStatus. invoke is rate-limited
 * through the shared ApiTime.deviceInfo deadline, so repeated calls inside the window do nothing.
 * The private helpers each answer one check and are called only from invoke.
 */
package com.dralator.app.domain.usecase

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import com.dralator.app.commons.CheckStatus
import com.dralator.app.commons.DiagnosticUtil
import com.dralator.app.commons.isBluetoothEnabled
import com.dralator.app.commons.isLocationEnabled
import com.dralator.app.core.EldConnection
import com.dralator.app.network.model.DeviceStatus
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.EldPref
import com.dralator.app.repository.SysRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.joda.time.DateTime

class DeviceInfoUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    val sysRepository: SysRepository,
    val eldConnection: EldConnection,
    val diagnosticUtil: DiagnosticUtil
) {

    operator fun invoke() {

        // ApiTime.deviceInfo holds the earliest time the next report may go out. After a report at
        // 1000 ms it becomes 6000. A call at 4000 returns here, while a call at 6000 proceeds
        // because the comparison is strict.
        if (ApiTime.deviceInfo > System.currentTimeMillis())
            return

        // Throttle device status reports to one per 5 seconds
        ApiTime.deviceInfo = System.currentTimeMillis() + 5000

        // The deadline is moved before any check runs, so if a later step throws, calls stay
        // blocked for the full window.
        val appPackage = context.packageName
        val mPowerManager =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager

        val blOn = isBluetoothEnabled()

        // Location counts as granted only when fine location is granted and, from Android 10 on,
        // background location too.
        val locOn =
            context.checkCallingOrSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                            context.checkCallingOrSelfPermission(ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)
        // These are plain runtime-permission checks against the app's own process; nothing is
        // requested here.
        val cameraOn =
            context.checkCallingOrSelfPermission(CAMERA) == PackageManager.PERMISSION_GRANTED
        val recordOn =
            context.checkCallingOrSelfPermission(RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        val storageOn =
            context.checkCallingOrSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        val drawOn = checkDrawPermissionGranted(context)
        val notAllowAppSoundsOn = isPermissionToMuteSystemSoundGranted(context)
        val eldOn = eldConnection.isConnected()
        val batteryPst = batteryPst(context)
        val timestamp = DateTime.now().toString()

        val locServiceOn = context.isLocationEnabled()

        val ignoreBattery = mPowerManager.isIgnoringBatteryOptimizations(appPackage)

        // The three coordinate checks all read the shared CheckStatus.logs.
        val eldCoordinates = diagnosticUtil.checkEldCoordinates(CheckStatus.logs)
        val gpsCoordinates = diagnosticUtil.checkGpsCoordinates(CheckStatus.logs)
        val gpsFusedCoordinates = diagnosticUtil.checkFusedCoordinates(CheckStatus.logs)
        val networkQuality = diagnosticUtil.getNetworkQuality()
        val isWifi = diagnosticUtil.isWifi()
        val eldVersion = EldPref.eldVersion

        // Arguments are positional, so their order must match DeviceStatus's parameter order;
        // swapping two Boolean flags would still compile and silently mislabel them.
        val settings = DeviceStatus(
            eldOn,
            locOn,
            locServiceOn,
            blOn,
            cameraOn,
            storageOn,
            recordOn,
            drawOn,
            notAllowAppSoundsOn,
            batteryPst,
            timestamp,
            ignoreBattery,
            networkQuality,
            eldCoordinates,
            gpsCoordinates,
            gpsFusedCoordinates,
            isWifi,
            eldVersion
        )
        sysRepository.sendDeviceStatus(settings)
    }

    /**
     * This method is checking is the draw over option granted
     */
    private fun checkDrawPermissionGranted(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    private fun isPermissionToMuteSystemSoundGranted(context: Context): Boolean {
        // Below API 24 the access is reported as granted rather than queried. A missing
        // NotificationManager is treated the same way, so false only comes from the system's
        // answer.
        if (Build.VERSION.SDK_INT < 24) {
            return true
        }
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return true
        return nm.isNotificationPolicyAccessGranted
    }

    /**
     *
     * This method return battery info like battery percent
     */
    private fun batteryPst(context: Context): Float? {
        // A null receiver registers nothing and returns the last sticky ACTION_BATTERY_CHANGED
        // broadcast, or null if there is none, in which case the method returns null.
        val batteryIntent = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        batteryIntent?.apply {
            val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // The level is scaled to a percentage of the reported scale: level 45 of scale 100
            // gives 45.0, and level 3 of scale 4 gives 75.0.
            return (level * 100) / scale.toFloat()
        } ?: return null
    }
}
