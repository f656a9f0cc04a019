// Members of the ExtensionsKt facade that start, stop or look for the ELD and location services;
// they build with those services (com.dralator.app.eld), which wait on the app.* layer.
package com.dralator.app.commons

import android.app.ActivityManager
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.TrackingService

fun Context.stopPtService() {
    stopService(Intent(this, TrackerService::class.java))
}

fun Context.isGpsRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Only instances running in the foreground count.
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        if (EldService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

fun Context.isTrackingRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        if (TrackingService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

fun Context.isEldRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE).orEmpty()) {
        // True if either the TrackerService or the EldService is in the foreground.
        if (TrackerService::class.java.name == service.service.className || EldService::class.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}

fun Context.isPTEldRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Integer.MAX_VALUE)
        ?.any { TrackerService::class.java.name == it.service.className && it.foreground } == true
}

fun Context.stopGpsService() {
    val intent = Intent(this.applicationContext, EldService::class.java)
    stopService(intent)
}

fun Context.stopTrackingService() {
    val intent = Intent(this.applicationContext, TrackingService::class.java)
    stopService(intent)
}

fun Context.startGpsService() {
    val gpsPerm =
        this.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    // Skipped if the EldService or the TrackerService is already in the foreground, or if fine
    // location is not granted. Start failures are swallowed.
    if (!isGpsRunning() && !isPTEldRunning() && gpsPerm) {
        val intent = Intent(this, EldService::class.java)
        try {
            startService(intent)
        } catch (e: Exception) { }
    }
}

fun Context.startTrackingService() {
    if (!isTrackingRunning()) {
        val intent = Intent(this, TrackingService::class.java)
        // From Android O on, a started foreground service must call startForeground soon after it
        // starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }
}
