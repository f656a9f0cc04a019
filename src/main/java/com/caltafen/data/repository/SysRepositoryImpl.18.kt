package com.caltafen.data.repository

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.extensions.isOnline
import com.caltafen.domain.extensions.toDvirData
import com.caltafen.domain.model.DriverDeviceInfo
import com.caltafen.domain.model.OfflineDvirRequest
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SysRepositoryImpl : SysRepository {

    private var offlineTrackingJob: Job? = null
    private var forefroundTaskJob: Job? = null
    private var updateUserInfoJob: Job? = null

    private lateinit var context: Context
    private lateinit var preferences: IPreference
    private lateinit var sys: SysApiInterface
    private lateinit var config: AppConfig


    private lateinit var scope: CoroutineScope

    private var isTaskRunning = false

    fun stopForegroundTask() {
        isTaskRunning = false
        forefroundTaskJob?.cancel()
        offlineTrackingJob?.cancel()
        updateUserInfoJob?.cancel()
    }

    override fun switchCoDriver() {
        clearLiveDatas()
        getFreshDaily()

        val cResolver: ContentResolver = context.contentResolver

        val versionName = config.versionName()
        val versionCode = config.versionCode()

        // May be null when OneSignal has no device state yet.
        val pushID = OneSignal.getDeviceState()?.userId

        val android_id: String = Settings.Secure.getString(cResolver, Settings.Secure.ANDROID_ID)
        val sdkVersion = Build.VERSION.SDK_INT
        val deviceModelNumber = Build.MODEL

        Log.e(
            "IDD77",
            "version $versionName , versionCode $versionCode"
        )



        sendDriverInfo(
            DriverDeviceInfo(
                deviceModelNumber,
                sdkVersion.toString(),
                android_id,
                pushID,
                AppStatePref.firebaseFcmToken,
                versionName,
                versionCode,
                AppStatePref.isTablet
            )
        )

        scope.launch {

            // The offline timers are reset before the log entry, devices and malfunctions are
            // reloaded for the new driver.
            getOfflineSsbTimerLiveData().value = null
            getOffilneTimersLiveData().value = null
            getLogEntry()
            getLastDevices()
            getAppMalfunctions()
        }
    }

    // Uploads locally stored DVIRs, then sends the queued DVIR deletions; any failure ends the sync.
    override suspend fun syncOfflineDvirs() {
        if (!context.isOnline())
            return

        try {
            val dvirList = getDvirDao().loadDvirs(preferences.loadUserId())
            // Without a stored token nothing is uploaded and the queued deletions are not sent.
            if (preferences.loadUserToken().isNullOrEmpty()) {
                return
            } else {
                if (dvirList.isNotEmpty()) {
                    sys.createOfflineDvirs(
                        preferences.loadUserToken(), OfflineDvirRequest(dvirList.map {
                            it.toDvirData()
                        })
                    )
                    // The local DVIRs are deleted only after createOfflineDvirs returns without
                    // throwing, so a failed upload keeps them for the next sync.
                    getDvirDao().deleteDvir(dvirList)
                }
            }


        } catch (e: Exception) {
            // A failed upload also skips the queued deletions below until a later sync.
            return
        }


        try {
            // Each comma-separated entry must parse as an Int; any other entry throws, and the
            // stored list is then kept.
            val idList = EldPref.deletetDvirList.split(",").map { it.toInt() }.toList()
            if (idList.isEmpty()) {
                return
            } else {
                    deleteDvir(idList)
            }
            // Cleared only after deleteDvir returns, so a throw leaves the queued IDs for a retry.
            EldPref.deletetDvirList = ""

        } catch (e: Exception) {

        }




    }


}
