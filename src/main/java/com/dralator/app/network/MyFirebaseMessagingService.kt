/*
 * Receives Firebase Cloud Messaging pushes and routes each data message by its "type" value to
 * call handling, logout, road-event reporting, device and log upload use cases, socket
 * reconnection, or a fetch of server-side commands. onNewToken stores each refreshed registration
 * token in AppStatePref. Suspending work is launched on scope, whose coroutines run on
 * Dispatchers.IO as children of parentJob, while the other branches run synchronously on the
 * thread that delivers the message. Shared state lives outside the class in CallPref,
 * TrackingPref, PermissionRequestState, PowerOnState, BorderHelper and the lists held by
 * reportingService, and the injected fields must be set by Hilt before any message is handled.
 */
package com.dralator.app.network

import bleScan.PreferenceWrapper
import bleScan.ReportType
import bleScan.ReportingEvent
import app.call.CallManager
import app.callbacks.PowerOnState
import config.BorderHelper
import app.dashboard.PermissionRequestState
import protrux.sendProtruxCommand
import app.sidesheet.UiUtils
import disconnect.DisconnectedUseCase
import eld.util.distanceMeters
import eld.util.getClearDatabaseIds
import eld.util.getClearDtcIds
import eld.util.getDisconnectEldIds
import eld.util.getForceStopIds
import eld.util.getRebirthCommandIds
import eld.util.getRequestPermissionIds
import eld.util.getResetEldIds
import eld.util.getRestartBluetoothIds
import eld.util.getRetrieveEventIds
import eld.util.getShippingDocumentChangeIds
import eld.util.getUpdateUserInfoIds
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.CallPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.sendBroadcast
import com.caltafen.domain.model.CallStatus
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.ClearDTCUseCase
import com.caltafen.domain.usecase.DbUploadUseCase
import com.caltafen.domain.usecase.DeviceInfoUseCase
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.PrefUploadUseCase
import com.caltafen.domain.usecase.ResetEldUseCase
import com.caltafen.domain.usecase.RestartBluetoothUseCase
import com.caltafen.domain.usecase.RoadUseCase
import com.caltafen.domain.usecase.StopAllServiceUseCase
import com.caltafen.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.usecase.UploadTimerFileUseCase
import com.google.firebase.messaging.RemoteMessage
import com.dralator.app.App
import com.dralator.app.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import okhttp3.ResponseBody

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    companion object {
        private const val TAG = "MyFirebaseMsgService"

        // Response callbacks that app/support/ActionLambda cases 12-15 name: no file holds their
        // bodies, and nothing constructs those cases.
        fun processText(text: String): Unit = throw UnsupportedOperationException()
        fun applyConfig(body: ResponseBody): Unit = throw UnsupportedOperationException()
        fun prepareConfig(body: ResponseBody): Unit = throw UnsupportedOperationException()
        fun extendConfig(body: ResponseBody): Unit = throw UnsupportedOperationException()
    }

    /**
     * Parent of every coroutine launched through scope; combined with Dispatchers.IO it puts
     * launched work on a background thread pool.
     */
    private val parentJob = Job()
    /**
     * Builds a new context on each read, but scope reads it only once at construction, so later
     * reads do not change where scope runs its work.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.IO
    private val scope = CoroutineScope(coroutineContext)

    @Inject
    lateinit var db: LogDatabase

    @Inject
    lateinit var callService: CallManager

    @Inject
    lateinit var disconnectedUseCase: DisconnectedUseCase

    @Inject
    lateinit var appModel: AppModel

    @Inject
    lateinit var sysRepository: SysRepository

    @Inject
    lateinit var preferences: IPreference

    @Inject
    lateinit var logUseCase: LogUseCase

    /**
     * Supplies both the preferences checked for the road-event opt-out and the two event lists
     * that road-event messages append to.
     */
    @Inject
    lateinit var reportingService: PreferenceWrapper

    @Inject
    lateinit var prefUploadUseCase: PrefUploadUseCase

    @Inject
    lateinit var resetEldUseCase: ResetEldUseCase

    @Inject
    lateinit var forceStopUseCase: ForceStopUseCase

    @Inject
    lateinit var restartBluetoothUseCase: RestartBluetoothUseCase

    @Inject
    lateinit var deviceInfoUseCase: DeviceInfoUseCase

    @Inject
    lateinit var dbUploadUseCase: DbUploadUseCase

    @Inject
    lateinit var roadUseCase: RoadUseCase

    @Inject
    lateinit var clearDTCUseCase: ClearDTCUseCase

    @Inject
    lateinit var updateUserInfoUseCase: UpdateUserInfoUseCase

    @Inject
    lateinit var uploadTimerFileUseCase: UploadTimerFileUseCase

    @Inject
    lateinit var stopAllServiceUseCase: StopAllServiceUseCase

    override fun onNewToken(token: String) {
        // The newest token overwrites any stored one before the superclass is notified.
        AppStatePref.firebaseFcmToken = token
        super.onNewToken(token)
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
    }

    /**
     * Only the data payload is inspected; a message whose data map is empty, lacks "type", or
     * carries a type with no branch below does nothing beyond the superclass call at the end.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (remoteMessage.data.isNotEmpty()) {
            // The whole data map is written to the Api log before dispatch, so every handled and
            // unhandled type leaves a trace.
            LogHelper.log(this, "Notification recieved ${remoteMessage.data}", LogUseCase.Type.Api)
            remoteMessage.data["type"]?.let {
                when (it) {
                    "logs" -> {
                        // Launched and not awaited, so the sync finishes after onMessageReceived
                        // has returned.
                        scope.launch { sysRepository.syncLogs() }
                    }
                    "change-call-status" -> {
                        val callId = remoteMessage.data["callId"]
                        val callStatus = remoteMessage.data["status"]
                        // A disconnect happens only when the status is Cancelled and the callId
                        // matches the call stored in CallPref; any other status, or a cancel for a
                        // different call, is ignored.
                        if (callStatus == CallStatus.Cancelled.value && CallPref.callId == callId) {
                            callService.disconnect()
                        }
                    }
                    "try-call" -> {
                        val callId = remoteMessage.data["callId"]
                        val callerId = remoteMessage.data["callerId"]
                        val driverUid = remoteMessage.data["driverUid"]
                        if (callId != null && callerId != null) {
                            // A call counts as a co-driver call when driverUid is present and
                            // differs from the stored user uid, for example driverUid "d2" against
                            // userUid "d1" gives true.
                            CallPref.coDriverCall = driverUid != null && driverUid != CallPref.userUid
                            CallPref.callId = callId
                            CallPref.callerId = callerId
                            // Missing name parts become empty strings, so first_name "Ann" with no
                            // second_name yields "Ann " with a trailing space, and with both
                            // missing the name is a single space.
                            CallPref.callerName =
                                "${remoteMessage.data["first_name"] ?: ""} ${remoteMessage.data["second_name"] ?: ""}"
                            // The CallPref values above are already written when this check runs,
                            // so they persist even when a co-driver call is dropped for lack of a
                            // co-user token.
                            if (CallPref.coDriverCall && preferences.loadCoUserToken().isEmpty()) {
                                // This return leaves onMessageReceived entirely, so the superclass
                                // call at the end is skipped for this case only.
                                return
                            }
                            // startCall runs on scope, so the call is started on an IO thread
                            // after this method returns.
                            scope.launch { callService.startCall(callId) }
                        }
                    }
                    "logout" -> {
                        stopAllServiceUseCase()
                        appModel.invalidate()
                        // Clearing CallPref is launched asynchronously and may finish after
                        // LoginActivity has been started.
                        scope.launch { CallPref.clear() }
                        val intent = Intent(App.instanceContext!!, LoginActivity::class.java)
                        // NEW_TASK is required to start an activity from a non-activity context,
                        // and CLEAR_TASK removes the existing activities of the task so the login
                        // screen becomes its only activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        App.instanceContext!!.startActivity(intent)
                    }
                    "clear_dtc" -> {
                        clearDTCUseCase()
                    }
                    "road-event" -> {
                        val status = remoteMessage.data["status"]
                        val reportId = remoteMessage.data["id"]
                        val reportType = remoteMessage.data["roadEventType"]
                        val reportDistance = remoteMessage.data["distance"]
                        val reportTitle = remoteMessage.data["title"]
                        val reportLoc = remoteMessage.data["coordinates"]
                        val reportLastCheckedTime = remoteMessage.data["lastCheckedTime"]

                        Log.e("TAG777", "onMessageReceived: ${remoteMessage.data}")

                        // When present, coordinates must be a JSON object with numeric "lat" and
                        // "lng"; org.json throws when the text is not a JSON object or a key is
                        // missing or not a number.
                        val coordinates = if (reportLoc != null) JSONObject(reportLoc) else null
                        val reportLat = coordinates?.getDouble("lat")
                        val reportLng = coordinates?.getDouble("lng")

                        // id, roadEventType and distance are required; return@let only leaves the
                        // let block, so the superclass call still runs.
                        if (reportId == null || reportType == null || reportDistance == null) {
                            return@let
                        }

                        // send acknowledgment
                        scope.launch { roadUseCase.markAsRead(reportId) }

                        // The opt-out is checked after markAsRead has been launched, so a disabled
                        // user still acknowledges the event, but nothing is stored.
                        if (reportingService.preferences.loadDisableRoadEvent()) return@let

                        // Type strings map one-to-one, for example "police" gives Police, and any
                        // unknown string gives InvalidType; the distance is recomputed from the
                        // last tracked position, and missing coordinates fall back to 0.0, 0.0,
                        // while the payload's own distance value is only checked for presence.
                        val reportingEvent = ReportingEvent(
                            reportType = when (reportType) {
                                "traffic-jam" -> ReportType.TrafficJam
                                "police" -> ReportType.Police
                                "radar" -> ReportType.Radar
                                "weigh-station" -> ReportType.WeighStation
                                else -> ReportType.InvalidType
                            },
                            reportTitle = reportTitle,
                            reportDistance = distanceMeters(
                                TrackingPref.lastLat,
                                TrackingPref.lastLng,
                                reportLat ?: 0.0,
                                reportLng ?: 0.0
                            ).toInt(),
                            reportStatus = status,
                            reportId = reportId,
                            reportTime = System.currentTimeMillis(),
                            reportCoordinates = Coordinates(
                                lat = reportLat ?: 0.0,
                                lng = reportLng ?: 0.0
                            ),
                            reportAlerted = false,
                            reportLastAlertDistance = reportLastCheckedTime
                        )

                        // Each list is deduplicated by reportId on its own, so the same event
                        // instance can be added to one list while the other already holds that id.
                        if (reportingService.reportingMessageList.none { reportId == it.reportId }) {
                            reportingService.reportingMessageList.add(reportingEvent)
                        }
                        if (reportingService.reportingApprovedMessageList.none { reportId == it.reportId }) {
                            reportingService.reportingApprovedMessageList.add(reportingEvent)
                        }
                    }
                    "request_missing_permission" -> {
                        // Sets the same shared flag that the request-permission server command
                        // sets below.
                        PermissionRequestState.requested.value = true
                    }
                    "force_stop" -> {
                        forceStopUseCase()
                    }
                    "reset_eld" -> {
                        resetEldUseCase()
                    }
                    "upload_db_file" -> {
                        dbUploadUseCase()
                    }
                    "upload_timer_file" -> {
                        uploadTimerFileUseCase()
                    }
                    "reconnect-config-socket" -> {
                        // The token is read before teardown; the old socket is disconnected,
                        // closed and its reference cleared before a new connection is opened with
                        // that token.
                        val token = preferences.loadUserToken()
                        BorderHelper.socket?.disconnect()
                        BorderHelper.socket?.close()
                        BorderHelper.socket = null
                        UiUtils.connectSocket(token)
                    }
                    "dashcam" -> {
                        // The commands come from the server through getMediaMessages and not from
                        // the push payload; the second lambda passed to it is empty, so a failed
                        // fetch has no effect here.
                        Log.d(TAG, "notification received")
                        // Each command group returned by the server is acknowledged and then executed
                        sysRepository.getMediaMessages({ commands ->
                            if (commands.isNotEmpty()) {
                                // Each get...Ids helper is called twice per group, once to test
                                // and once to pass the ids; most receive a fresh ArrayList copy of
                                // commands, while getRetrieveEventIds receives commands itself.
                                // Groups are handled in this fixed order, and a batch that holds
                                // several kinds triggers every matching action.
                                if (getDisconnectEldIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getDisconnectEldIds(ArrayList(commands))) {
                                        disconnectedUseCase.invoke()
                                    }
                                }
                                // Retrieve-event and shipping-document-change groups are only
                                // marked read, because their callbacks are empty.
                                if (getRetrieveEventIds(commands).isNotEmpty()) {
                                    sysRepository.readCommand(getRetrieveEventIds(commands)) { }
                                }
                                if (getRequestPermissionIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getRequestPermissionIds(ArrayList(commands))) {
                                        PermissionRequestState.requested.value = true
                                    }
                                }
                                if (getResetEldIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getResetEldIds(ArrayList(commands))) {
                                        resetEldUseCase()
                                    }
                                }
                                if (getShippingDocumentChangeIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getShippingDocumentChangeIds(ArrayList(commands))) { }
                                }
                                if (getForceStopIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getForceStopIds(ArrayList(commands))) {
                                        forceStopUseCase()
                                    }
                                }
                                if (getUpdateUserInfoIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getUpdateUserInfoIds(ArrayList(commands))) {
                                        updateUserInfoUseCase(
                                            scope = scope,
                                            tag = this@MyFirebaseMessagingService.toString()
                                        )
                                    }
                                }
                                // A rebirth command disconnects first, then invalidates the app
                                // model, then broadcasts "rebirth".
                                if (getRebirthCommandIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getRebirthCommandIds(ArrayList(commands))) {
                                        disconnectedUseCase.invoke()
                                        appModel.invalidate()
                                        sendBroadcast(App.instanceContext!!, "rebirth", null, true)
                                    }
                                }
                                if (getClearDatabaseIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getClearDatabaseIds(ArrayList(commands))) {
                                        // The table wipe is launched on scope, so it runs on an IO
                                        // thread and is not awaited by the callback.
                                        scope.launch { db.clearAllTables() }
                                    }
                                }
                                if (getRestartBluetoothIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getRestartBluetoothIds(ArrayList(commands))) {
                                        restartBluetoothUseCase()
                                    }
                                }
                                if (getClearDtcIds(ArrayList(commands)).isNotEmpty()) {
                                    sysRepository.readCommand(getClearDtcIds(ArrayList(commands))) {
                                        clearDTCUseCase()
                                    }
                                }
                            }
                        }, { })
                    }
                    "message" -> {
                        sysRepository.getNewMessages()
                    }
                    "protrux-command" -> {
                        val cmd = remoteMessage.data["command"]
                        // Nothing is sent when the payload has no "command" entry.
                        cmd?.let { sendProtruxCommand(it) }
                    }
                    "device_info" -> {
                        deviceInfoUseCase()
                    }
                    "upload_pref_file" -> {
                        prefUploadUseCase()
                    }
                    "upload_error_log_file" -> {
                        val date = remoteMessage.data["date"]
                        // The "date" entry may be absent and is passed on as null; the log upload
                        // branches differ only in the LogUseCase.Type they pass.
                        logUseCase.upload(LogUseCase.Type.Error, host = "https://us.eld-api.example", date)
                    }
                    "upload_log_file" -> {
                        val date = remoteMessage.data["date"]
                        logUseCase.upload(LogUseCase.Type.Api, host = "https://us.eld-api.example", date)
                    }
                    "upload_action_log_file" -> {
                        val date = remoteMessage.data["date"]
                        logUseCase.upload(LogUseCase.Type.Action, host = "https://us.eld-api.example", date)
                    }
                    "upload_protrux_logs" -> {
                        // Any exception thrown by the upload call is caught and dropped, so a
                        // failure here neither propagates out of onMessageReceived nor skips the
                        // superclass call.
                        try {
                            val date1 = remoteMessage.data["date"]
                            logUseCase.uploadProtrux("https://us.eld-api.example", date1)
                        } catch (e: Exception) {
                        }
                    }
                    "upload_eld_log_file" -> {
                        // Same handling as the protrux branch: a thrown exception is discarded
                        // without logging.
                        try {
                            val date = remoteMessage.data["date"]
                            logUseCase.upload(LogUseCase.Type.Eld, host = "https://us.eld-api.example", date)
                        } catch (e: Exception) {
                        }
                    }
                    "make_power_on" -> {
                        // Only raises the shared flag; no power-on work runs in this service.
                        PowerOnState.powerOnRequested.value = true
                    }
                    "upload_screenshot_file" -> {
                        // These two branches only broadcast an action name; App.instanceContext!!
                        // throws a NullPointerException when no context has been set.
                        sendBroadcast(App.instanceContext!!, "UPLOAD_SCREENSHOT_FILE", null, true)
                    }
                    "shipping_document_change" -> {
                        sendBroadcast(App.instanceContext!!, "SHIPPING_DOCUMENT_CHANGE", null, true)
                    }
                }
            }
        }
        // Reached for every message except the co-driver case that returns early or a branch that
        // throws.
        super.onMessageReceived(remoteMessage)
    }

    override fun onSendError(msgId: String, e: Exception) {
        super.onSendError(msgId, e)
    }

    private fun createBitmapFromUrl(url: String): Bitmap? {
        return try {
            val imageUrl = URL(url)
            val connection: URLConnection = imageUrl.openConnection()
            connection.setDoInput(true)
            connection.connect()
            val inputStream: InputStream = connection.getInputStream()
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
}
