package app.call

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import com.caltafen.core.prefs.CallPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.CallStatus
import com.caltafen.domain.model.DataState
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.RepositoryEventBus
import com.dralator.app.IncomingCallActivity
import com.dralator.app.R
import com.dralator.app.network.CallReceiver
import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.webrtc.SessionDescription

/**
 * The driver's voice calls with the office: the call's state the screens follow (the call
 * screen over the home screen, the incoming-call screen), its status on the server, its signalling
 * with the office's call gateway (Janus, over a websocket) and its audio (AudioRouter).
 */
class CallManager(
    val context: Context,
    val sysRepository: SysRepository,
    val preference: IPreference,
    val eventBus: RepositoryEventBus,
    val logUseCase: LogUseCase,
) {
    val callState: MutableState<CallState> = mutableStateOf(CallState.Idle)

    /** The call's state under the name the network receiver sets it by. */
    val state get() = callState

    /** The call screen is already shown (as its own activity), so the home screen doesn't show it again. */
    val isCallScreenOpen: MutableState<Boolean> = mutableStateOf(false)

    val isMuted = mutableStateOf(false)

    /** The call panel is open (false: minimized). */
    val isExpanded = mutableStateOf(true)

    /** How long the call has lasted, "mm:ss" (CallTimerTask). */
    val durationText = mutableStateOf("00:00")
    val callDuration get() = durationText

    /** The audio outputs the call can use, and the one it uses. */
    val audioDevices = mutableStateListOf<SelectedDevice>()
    val selectedDevice = mutableStateOf(SelectedDevice(LinearEasing))

    /** The gateway's session and plugin handle, and the replies awaited by transaction. */
    var sessionId: Long? = null
    var handleId: Long? = null
    val pendingCallbacks = ConcurrentHashMap<String, (Any?) -> Unit>()

    var callStartTime = 0L
    var durationTimer: Timer? = null
    var timeoutTimer: Timer? = null

    private val audioRouter = AudioRouter(context, JanusHandler(this, 0))
    private var socket: WebSocket? = null
    private var ringtone: Ringtone? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        scope.launch { EventCollector(this@CallManager)(this) }
    }

    /** A call the office places (push try-call): it rings while the server still has it pending. */
    suspend fun startCall(callId: String) {
        val dataState = sysRepository.getCallStatus(callId)
        if (dataState is DataState.Success && dataState.data?.data?.isPendingStatus() == true) {
            sysRepository.changeCallState(callId, CallStatus.Ringing.value)
            scope.launch { showIncomingCall() }
        }
    }

    /**
     * The call rings: the ringtone plays and the call notification (id 123) offers answer and
     * decline, with the incoming-call screen as its full-screen intent.
     */
    fun showIncomingCall() {
        callState.value = CallState.Incoming
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        ringtone?.play()
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Calls", NotificationManager.IMPORTANCE_HIGH))
        val screen = PendingIntent.getActivity(context, 0, Intent(context, IncomingCallActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        fun action(name: String) = PendingIntent.getBroadcast(context, name.hashCode(),
            Intent(context, CallReceiver::class.java).setAction(name), PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_call_accept)
            .setContentTitle(CallPref.callerName)
            .setContentText("is calling you")
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setFullScreenIntent(screen, true)
            .addAction(R.drawable.ic_call_end, "Decline", action("HANGUP_CALL"))
            .addAction(R.drawable.ic_call_accept, "Answer", action("ANSWER_CALL"))
            .build()
        manager.notify(123, notification)
    }

    fun stopRingtone() {
        ringtone?.stop()
        ringtone = null
    }

    /**
     * The driver answers: the server learns the driver is ready, and the app registers with the
     * call gateway for this call, whose offer it then answers (AudioRouter).
     */
    fun acceptCall(context: Context? = null) {
        stopRingtone()
        this.context.getSystemService(NotificationManager::class.java).cancel(123)
        callState.value = CallState.Connecting
        sysRepository.changeCallState(CallPref.callId, CallStatus.Ready.value)
        val request = Request.Builder().url(janusUrl()).header("Sec-WebSocket-Protocol", "janus-protocol").build()
        socket = OkHttpClient().newWebSocket(request, GatewayListener())
    }

    fun connect() = acceptCall()
    fun answer() = acceptCall()

    /** The driver declines the ringing call: the server has it cancelled. */
    fun rejectCall() {
        sysRepository.changeCallState(CallPref.callId, CallStatus.Cancelled.value)
        disconnect()
    }

    fun declineCall() = rejectCall()
    fun cancelCall() = rejectCall()

    /** The driver ends the call: the gateway hangs up, the server has it finished. */
    fun endCall() {
        if (callState.value == CallState.Idle) return
        sendMessage(JSONObject().put("janus", "message").put("session_id", sessionId).put("handle_id", handleId)
            .put("transaction", newTransactionId()).put("body", JSONObject().put("request", "hangup")).toString())
        sysRepository.changeCallState(CallPref.callId, CallStatus.Finished.value)
        disconnect()
    }

    fun hangUp() = endCall()

    /** The call ends here (the office cancelled it, or it was declined or ended): sound, notification, media and signalling stop. */
    fun disconnect() {
        stopRingtone()
        context.getSystemService(NotificationManager::class.java).cancel(123)
        durationTimer?.cancel()
        timeoutTimer?.cancel()
        durationTimer = null
        timeoutTimer = null
        socket?.close(1000, null)
        socket = null
        sessionId = null
        handleId = null
        pendingCallbacks.clear()
        audioRouter.release()
        isMuted.value = false
        durationText.value = "00:00"
        callState.value = CallState.Idle
        CallPref.clearCall()
    }

    fun minimize() {
        isExpanded.value = false
    }

    fun toggleMute() {
        isMuted.value = !isMuted.value
        audioRouter.setMuted(isMuted.value)
    }

    fun toggleSpeaker() = switchDevice(SelectedDevice(if (selectedDevice.value.device == Speaker) LinearEasing else Speaker))

    /** The outputs of this phone: earpiece and speaker, and a Bluetooth headset when one is there. */
    fun loadAudioDevices() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val bluetooth = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
        audioDevices.clear()
        audioDevices.addAll(listOfNotNull(LinearEasing, Speaker, if (bluetooth) ColorOwner else null).map { SelectedDevice(it) })
    }

    /** The next output in the list. */
    fun switchAudioDevice() {
        if (audioDevices.isEmpty()) return
        val index = audioDevices.indexOfFirst { it.device == selectedDevice.value.device }
        switchDevice(audioDevices[(index + 1) % audioDevices.size])
    }

    /** The next output, as the call screen's device button asks for it. */
    fun switchToNextDevice() = switchAudioDevice()

    fun switchDevice(device: SelectedDevice) {
        selectedDevice.value = device
        audioRouter.setAudioDevice(device)
        audioRouter.speakerState.value = device.device == Speaker
    }

    fun sendMessage(message: String) {
        socket?.send(message)
    }

    /** The gateway's address: the app's server host, on its websocket path. */
    private fun janusUrl(): String = UserPref.getHost("https://us.server.example").replaceFirst("http", "ws") + "/janus"

    /** The gateway's messages: replies go to the handler awaiting their transaction; the office's offer is answered; a hang-up ends the call. */
    private inner class GatewayListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val transaction = newTransactionId()
            pendingCallbacks[transaction] = JanusHandler(this@CallManager, 1)
            webSocket.send(JSONObject().put("janus", "create").put("transaction", transaction).toString())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = JSONObject(text)
            if (json.optString("janus") == "success") {
                pendingCallbacks.remove(json.optString("transaction"))?.invoke(json)
                return
            }
            val event = json.optJSONObject("plugindata")?.optJSONObject("data")?.optJSONObject("result")?.optString("event")
            val jsep = json.optJSONObject("jsep")
            scope.launch {
                when {
                    event == "incomingcall" && jsep != null ->
                        audioRouter.answer(SessionDescription(SessionDescription.Type.OFFER, jsep.getString("sdp")))
                    event == "accepted" -> callState.value = CallState.InCall
                    event == "hangup" -> disconnect()
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            scope.launch { if (socket === webSocket) disconnect() }
        }
    }

    companion object {
        private const val CHANNEL = "calls"

        fun newTransactionId(): String = UUID.randomUUID().toString().take(12)
    }
}
