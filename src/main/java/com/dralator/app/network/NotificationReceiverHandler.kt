/*
 * Reacts to push notifications by reading a "type" string from each notification's additional data
 * and running the matching action: logout, ELD reset, force stop, log refresh, broadcasts to the
 * UI, or a batch of remote commands fetched through SysRepository. In its init block the singleton
 * collects the LiveData in NotificationServiceExtension as a flow on an IO-backed supervisor
 * scope, which it also reuses for the coroutines it launches. Notifications shown while the app is
 * in the foreground are removed. Processing is gated by a timestamp kept in ApiTime, and GPS and
 * tracking services are started first whenever the ELD link is down.
 */
package com.dralator.app.network

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.asFlow
import androidx.preference.PreferenceManager
import com.iosix.eldblelib.EldManager
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.dralator.app.App
import com.dralator.app.commons.DiagnosticUtil
import com.dralator.app.commons.clearDatabase
import com.dralator.app.commons.disconnectEld
import com.dralator.app.commons.forceStop
import com.dralator.app.commons.reBirth
import com.dralator.app.commons.reEnableSound
import com.dralator.app.commons.requirePermission
import com.dralator.app.commons.resetEld
import com.dralator.app.commons.restartBluetooth
import com.dralator.app.commons.retrieveEvents
import com.dralator.app.commons.sendBroadcast
import com.dralator.app.commons.shippingDocumentChange
import com.dralator.app.commons.startGpsService
import com.dralator.app.commons.startTrackingService
import com.dralator.app.commons.updateUserInfo
import com.dralator.app.core.EldConnection
import com.dralator.app.database.log.LogDatabase
import com.dralator.app.domain.usecase.DeviceInfoUseCase
import com.dralator.app.domain.usecase.ForceStopUseCase
import com.dralator.app.domain.usecase.ResetEldUseCase
import com.dralator.app.domain.usecase.RestartBluetoothUseCase
import com.dralator.app.domain.usecase.StopAllServiceUseCase
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.config.AppModel
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.IPreference
import com.dralator.app.repository.SysRepository
import com.dralator.app.ui.login.LoginActivity
import com.dralator.app.utils.TextLogHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class NotificationReceiverHandler @Inject constructor(
    val preferences: IPreference,
    val sysRepository: SysRepository,
    val mEldManager: EldManager,
    val appModel: AppModel,
    val eldConnection: EldConnection,
    val stopAllServiceUseCase: StopAllServiceUseCase,
    val forceStopUseCase: ForceStopUseCase,
    val resetEldUseCase: ResetEldUseCase,
    val restartBluetoothUseCase: RestartBluetoothUseCase,
    val updateUserInfoUseCase: UpdateUserInfoUseCase,
    val diagnosticUtil: DiagnosticUtil,
    val db: LogDatabase,
    val deviceInfoUseCase: DeviceInfoUseCase
) : OneSignal.OSNotificationWillShowInForegroundHandler {

    val TAG = "NotificationReceiverHandler"
    /**
     * A SupervisorJob lets a failed child, such as a database clear, fail alone without cancelling
     * the scope and with it the notification collector.
     */
    private val parentJob = SupervisorJob()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.IO
    /**
     * The getter adds the same parentJob to the IO dispatcher on every read, so all launches share
     * one job.
     */
    private val scope = CoroutineScope(coroutineContext)

    init {
        // Collection lasts as long as the singleton; events emitted while App.appContext is null
        // are dropped unprocessed.
        NotificationServiceExtension.eventHolder.asFlow().onEach {
            App.appContext?.let { context ->
                try {
                    onNotificationProcessing(context, it)
                } catch (e: Exception) {
                    Log.e(TAG, "notification processing failed", e)
                }
            }
        }.launchIn(scope)
    }

    /**
     * Called for notifications arriving in the foreground: removes that notification by its
     * Android id, then clears all OneSignal notifications; a null event does nothing.
     */
    override fun notificationWillShowInForeground(p0: OSNotificationReceivedEvent?) {
        p0?.let {
            OneSignal.removeNotification(it.notification.androidNotificationId)
            OneSignal.clearOneSignalNotifications()
        }
    }

    private fun onNotificationProcessing(
        context: Context, notificationReceivedEvent: OSNotificationReceivedEvent?
    ): Boolean {
        // Ignore notifications arriving within a second of the previous one
        if (ApiTime.onNotificationProcessing > System.currentTimeMillis()) {
            return false
        }
        // Example: a notification handled at t=5000 sets the gate to 6000; one at 5500 returns
        // false, while one at 6000 proceeds because 6000 > 6000 is false.
        ApiTime.onNotificationProcessing = System.currentTimeMillis() + 1000

        // Services are checked before dispatch, so they are restarted on every accepted
        // notification, whatever its type.
        checkService(context)
        context.reEnableSound()
        var type = ""
        notificationReceivedEvent?.let {
            it.notification?.let { oSNotification ->
                type = oSNotification.additionalData?.opt("type") as? String ?: ""
                OneSignal.removeNotification(oSNotification.androidNotificationId)
            }
        }

        Log.e(
            "Notification777",
            "type = $type notification = ${notificationReceivedEvent?.notification}"
        )

        when (type) {
            "dashcam" -> {
                Log.d(TAG, "notification received")
                // Fetches the pending command messages; the second lambda is the failure callback
                // and does nothing. Each extension filter below selects one kind of command and is
                // evaluated twice, once to test and once to pass to readCommand, whose lambda
                // holds the action for that kind.
                sysRepository.getMediaMessages({
                    if (it.isNotEmpty()) {
                        if (ArrayList(it).disconnectEld().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).disconnectEld()) {
                                eldConnection.disconnected()
                            }
                        }

                        // Only the command is read for retrieved events and shipping document
                        // changes; their callbacks are empty.
                        if (it.retrieveEvents().isNotEmpty()) {
                            sysRepository.readCommand(it.retrieveEvents()) {

                            }
                        }

                        if (ArrayList(it).requirePermission().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).requirePermission()) {
                                context?.let {
                                    it.sendBroadcast(
                                        "REQUEST_MISSING_PERMISSIONS",
                                        valueBool = true
                                    )
                                }
                            }
                        }

                        if (ArrayList(it).resetEld().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).resetEld()) {
                                // The ELD reset callback reuses the same use case as the
                                // "reset_eld" type.
                                resetEldUseCase.invoke()
                            }
                        }

                        if (ArrayList(it).shippingDocumentChange().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).shippingDocumentChange()) {
                            }
                        }

                        if (ArrayList(it).forceStop().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).forceStop()) {
                                forceStopUseCase.invoke()
                            }
                        }

                        if (ArrayList(it).updateUserInfo().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).updateUserInfo()) {
                                updateUserInfoUseCase.invoke(scope = scope, tag = this.toString())
                            }
                        }

                        if (ArrayList(it).reBirth().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).reBirth()) {
                                // Rebirth disconnects the ELD, invalidates the app model, then
                                // broadcasts "rebirth" in that order.
                                eldConnection.disconnected()
                                appModel.invalidate()
                                context.sendBroadcast("rebirth", valueBool = true)
                            }
                        }

                        if (ArrayList(it).clearDatabase().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).clearDatabase()) {
                                // The clear runs as a coroutine on the IO scope rather than inside
                                // the readCommand callback.
                                scope.launch {
                                    db.clearAllTables()
                                }
                            }
                        }
                        if (ArrayList(it).restartBluetooth().isNotEmpty()) {
                            sysRepository.readCommand(ArrayList(it).restartBluetooth()) {
                                restartBluetoothUseCase.invoke()
                            }
                        }
                    }
                }, {

                })
            }
            "logs" -> {
                scope.launch {
                    // Refreshes the changed logs list in the background; nothing waits for the
                    // result.
                    sysRepository.changedLogsList()
                }
            }

            "shipping_document_change" -> {
                context?.let { it.sendBroadcast("SHIPPING_DOCUMENT_CHANGE", valueBool = true) }
            }

            "device_info" -> {
                deviceInfoUseCase.invoke()
            }

            "request_missing_permission" -> {
                context?.let {
                    it.sendBroadcast(
                        "REQUEST_MISSING_PERMISSIONS",
                        valueBool = true
                    )
                }
            }

            "logout" -> {
                // Logout stops all services and invalidates the model before preferences are
                // cleared and the login screen opens.
                stopAllServiceUseCase.invoke()
                appModel.invalidate()

                scope.launch {
                    // The default shared preferences are cleared asynchronously, so the login
                    // activity below can start before the clear completes.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
                }
                val intent = Intent(context, LoginActivity::class.java).apply {
                    // NEW_TASK is required because the context here is the application context,
                    // not an Activity; CLEAR_TASK removes the existing back stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                context.startActivity(intent);

            }

            "force_stop" -> {
                forceStopUseCase.invoke()
            }

            "reset_eld" -> {
                resetEldUseCase.invoke()
            }

            "upload_log_file" -> {
                // Uploads the text log, authorised with the user token loaded from preferences.
                TextLogHelper.upload(preferences.loadUserToken())

            }

            "message" -> {
                // "message" and every unmatched type, including "", send the same CHECK_MESSAGE
                // action and differ only in the value.
                context?.let { it.sendBroadcast("CHECK_MESSAGE", "MESSAGE_RECIEVED") }
            }

            else -> {
                context?.let { it.sendBroadcast("CHECK_MESSAGE", "RECEIVED") }
            }
        }
        // Every path returns false, and the collector in init ignores the result.
        return false
    }

    /**
     * Starts the GPS and tracking services only while the ELD is disconnected; a null context does
     * nothing.
     */
    fun checkService(context: Context?) {
        if (!eldConnection.isConnected()) {
            context?.let { it.startGpsService() }
            context?.let { it.startTrackingService() }
        }
    }

}
