/*
 * Keeps the chat screen's messages, draft text, recording and playback state in Compose state, and
 * drives sending and uploading through the injected use cases. Messages reload every five seconds
 * through getMessagesUseCase, and each emitted result goes to DataStateHandlerCoroutine.
 * startRecording writes a WAV file into the external cache, and stopRecording then checks its
 * wall-clock length. A recording of at least one second goes to uploadAudioFile, which builds a
 * multipart part for UploadFileMessageUseCase. playAudioRoutine works on the same mediaPlayer and
 * flags, and onDispose releases that player.
 */
package app.chat.ui2

import android.media.AudioFormat
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import app.ui.runtime.DispatchLambda
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.dralator.app.App
import callbacks.UploadCompletionHandler
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.api_calls.GetAndReadMessagesUseCase
import com.caltafen.domain.usecase.api_calls.GetMessagesUseCase
import com.caltafen.domain.usecase.api_calls.ReadMessageUseCase
import com.caltafen.domain.usecase.api_calls.SendMessageUseCase
import com.caltafen.domain.usecase.api_calls.UploadFileMessageUseCase
import eld.util.showToast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import omrecorder.AudioRecordConfig
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.PullableSource
import omrecorder.Recorder

/**
 * Chat screen state. Construction starts the five-second message refresh, a 100 ms playback
 * progress poll and a one-second recording counter, all in the screen model's scope. Every
 * audio message plays through the one shared mediaPlayer.
 */
class MessageScreenModel(
    val activity: ComponentActivity,
    val appNavigator: AppNavigator,
    val preferences: IPreference,
    val getMessagesUseCase: GetMessagesUseCase,
    val readMessageUseCase: ReadMessageUseCase,
    val sendMessageUseCase: SendMessageUseCase,
    val uploadFileMessageUseCase: UploadFileMessageUseCase,
    val getAndReadMessagesUseCase: GetAndReadMessagesUseCase,
    val analiticsHelper: AnaliticsHelper
) : ScreenModel {
    /**
     * Null until the first successful startRecording, and replaced by each new one.
     */
    var recorder: Recorder? = null
    /**
     * Holds the start time in milliseconds while recording, and stopRecording overwrites it with
     * the elapsed length.
     */
    var recordingStartTime: Long = 0
    var isPaused = false
    var job: Job? = null
    val elapsedSeconds = mutableStateOf(0L)
    /**
     * Path of the latest recording, which uploadAudioFile reads.
     */
    var audioFilePath = ""
    val messages = mutableStateOf(ArrayList<ChatData>())
    val isPlaying = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val playbackProgress = mutableFloatStateOf(0f)
    val recordingState = mutableStateOf(ChatState.IDLE)
    val messageText = mutableStateOf("")
    val mediaPlayer = MediaPlayer()
    val currentPosition = mutableStateOf(0f)
    val savedPosition = mutableStateOf(0f)
    /**
     * Identifies the message that mediaPlayer holds; playAudioRoutine compares against it to
     * choose pause, resume or a fresh start.
     */
    var currentAudioUrl = ""
    val quickReplies = listOf(
        "Ok",
        "Got it!",
        "Yes",
        "No",
        "Accepted",
        "Fuel",
        "Trouble"
    )

    init {
        startRefresh()
        mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this))
        mediaPlayer.setOnPreparedListener(MediaPrepareListener(this))
        val scope2 = screenModelScope
        scope2.launch(Dispatchers.Default) {
            while (true) {
                val isPlaying = isPlaying.value

                if (isPlaying) {
                    try {
                        // Progress is a fraction, so 3000 ms into a 12000 ms clip gives 0.25; an
                        // exception from the player in a state that cannot report position skips
                        // only this tick.
                        playbackProgress.floatValue = mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration
                    } catch (_: Exception) {
                    }
                }
                delay(100L)
            }
        }
        screenModelScope.launch {
            while (true) {
                // This counts loop ticks, not exact time, so the first increment can come sooner
                // than one second after recording starts.
                if (recordingState.value == ChatState.RECORDING) {
                    val value = elapsedSeconds.value
                    elapsedSeconds.value = value + 1
                }
                delay(1000L)
            }
        }
    }

    override fun onDispose() {
        mediaPlayer.release()
    }

    fun startRecording() {
        val context = App.getContext()
        // A value of 0 is PERMISSION_GRANTED; without the permission nothing is recorded, the
        // runtime request uses code 1, and the user must start again after granting.
        if (context != null && context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            Log.e("MessageScreenModel", "setupRecorder")
            recordingState.value = ChatState.RECORDING
            val context2 = App.getContext()
            val file = context2!!.externalCacheDir
            audioFilePath = file?.absolutePath + "/" + System.currentTimeMillis() + ".wav"
            // Captures 16-bit mono PCM from the microphone at 44100 Hz, with no chunk listener.
            val transport = PullTransport.Default(PullableSource.Default(AudioRecordConfig.Default(
                MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO, 44100)), null)
            val mExternalStorageFile = File(audioFilePath)
            recorder = OmRecorder.wav(transport, mExternalStorageFile)
            val currentTimeMillis = System.currentTimeMillis()
            recordingStartTime = currentTimeMillis
            // The shown length counts from this recording's start
            elapsedSeconds.value = 0L
            recorder?.startRecording()
            return
        }
        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.RECORD_AUDIO"), 1)
    }

    fun stopRecording() {
        Log.e("MessageScreenModel", "stopRecorder")
        val context = App.getContext()
        // Without the permission this does nothing, so recordingState stays RECORDING.
        if (context != null && context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            val activeRecorder = recorder
            if (activeRecorder != null) {
                activeRecorder.stopRecording()
            }
            val currentTimeMillis = System.currentTimeMillis()
            // Integer division truncates, so 10000 to 12500 ms gives 2500 ms and 2 s, which is
            // uploaded, while 900 ms gives 0 and shows the toast.
            recordingStartTime = currentTimeMillis - recordingStartTime
            val durationSeconds = recordingStartTime / 1000
            if (durationSeconds >= 1) {
                recordingState.value = ChatState.IDLE
                uploadAudioFile()
            } else {
                val context2 = App.getContext()
                context2!!.showToast(
                    "Audio message length can not be less than a second"
                )
                recordingState.value = ChatState.IDLE
            }
        }
    }

    fun cancelRecording() {
        val context = App.getContext()
        if (context != null && context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            try {
                val activeRecorder = recorder
                // The recording file stays on disk and is not uploaded, and a stop failure is
                // logged rather than thrown.
                activeRecorder?.stopRecording()

            } catch (e: Exception) {
                val stackTrace = e.stackTraceToString()
                LogHelper.log(activity, stackTrace, LogUseCase.Type.Error)
            }
            val value = currentPosition.value
            savedPosition.value = value
            recordingState.value = ChatState.IDLE
        }
    }

    fun sendMessage(messageData: ChatData, onResult: (Any?) -> Unit) {
        sendMessageUseCase.invoke(messageData, onResult)
    }

    fun uploadAudioFile() {
        val file = File(audioFilePath)
        // A separate player is prepared synchronously only to read the clip length in
        // milliseconds, so the shared mediaPlayer's source and position are left alone.
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(file.absolutePath)
        mediaPlayer.prepare()
        val duration = mediaPlayer.duration
        mediaPlayer.release()
        val mediaType = "*/*".toMediaType()
        val requestBody = file.asRequestBody(mediaType)
        // The server receives the recording under the form field "file" with its timestamped name.
        val formDataPart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        uploadFileMessageUseCase.invoke(
            formDataPart,
            DispatchLambda(UploadCompletionHandler(this, duration, 2), 20)
        )
    }

    // Reloads the messages, then schedules the next reload five seconds later.
    private fun startRefresh() {
        // Each pass launches a new coroutine instead of looping, and the chain ends when
        // screenModelScope is cancelled; because loadMessages only launches, the five seconds
        // count from the start of the load, not from its end.
        screenModelScope.launch {
            loadMessages()
            delay(5000L)
            startRefresh()
        }
    }

    fun loadMessages() {
        screenModelScope.launch {
            val result = getMessagesUseCase.invoke(1)
            // The use case returns a flow whose items are handed one by one to
            // DataStateHandlerCoroutine, collected in screenModelScope.
            result.onEach(DataStateHandlerCoroutine(this@MessageScreenModel, null) as suspend (Any?) -> Unit)
                .launchIn(screenModelScope)
        }
    }
}
