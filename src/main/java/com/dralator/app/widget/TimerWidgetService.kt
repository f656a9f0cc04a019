/*
 * While it exists, this service holds a partial wake lock that keeps the CPU awake, and it
 * releases the lock when destroyed; it refuses binding.
 */
package com.dralator.app.widget

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import android.view.WindowManager

class TimerWidgetService : Service() {
    lateinit var windowManager: WindowManager
    lateinit var mWakeLock: PowerManager.WakeLock
    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TimerWidgetService")
        // The timeout lets the lock lapse by itself after ten minutes, even if the service keeps
        // running.
        mWakeLock.acquire(10 * 60L * 1000L /*10 minutes*/)
    }

    override fun onDestroy() {
        super.onDestroy()
        mWakeLock?.let {
            // Skips release when the timeout has already freed the lock.
            if (mWakeLock.isHeld) mWakeLock.release()
        }
        stopForeground(true)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
