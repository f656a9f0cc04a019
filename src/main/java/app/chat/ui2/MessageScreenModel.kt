package app.chat.ui2

import app.actions.CallbackAdapter
import android.media.MediaPlayer
import android.util.Log
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import app.ui.runtime.DispatchLambda
import appcontext.AppContextProvider
import bleScan.PlaybackCompletionListener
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
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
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

/**
 * Chat screen state. Construction starts the five-second message refresh, a 100 ms playback
 * progress poll and a one-second recording counter, all in the scope from f8.f_2.n(this). Every
 * audio message plays through the one shared mediaPlayer.
 */
class MessageScreenModel(
    val activity: e.l,
    val appNavigator: AppNavigator,
    val preferences: IPreference,
    val getMessagesUseCase: GetMessagesUseCase,
    val readMessageUseCase: ReadMessageUseCase,
    val sendMessageUseCase: SendMessageUseCase,
    val uploadFileMessageUseCase: UploadFileMessageUseCase,
    val getAndReadMessagesUseCase: GetAndReadMessagesUseCase,
    val analiticsHelper: AnaliticsHelper
) : l3.a_2 {
    var recorder: G2.b_2? = null
    /**
     * Holds the start time in milliseconds while recording. stopRecording then overwrites it with
     * the elapsed milliseconds.
     */
    var recordingStartTime: Long = 0
    var isPaused = false
    var job: Job? = null
    val elapsedSeconds = mutableStateOf(0L)
    var audioFilePath = ""
    val messages = mutableStateOf(ArrayList<ChatData>())
    val isPlaying = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val playbackProgress = mutableFloatStateOf(0f)
    val recordingState = mutableStateOf(CurveSegment.IDLE)
    val messageText = mutableStateOf("")
    val mediaPlayer = MediaPlayer()
    val currentPosition = mutableStateOf(0f)
    val savedPosition = mutableStateOf(0f)
    /**
     * Identifies which message mediaPlayer holds, so a second tap on the same message pauses or
     * resumes it instead of reloading.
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
        mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this, 2))
        mediaPlayer.setOnPreparedListener(MediaPrepareListener(this))
        val scope2 = f8.f_2.n(this)
        scope2.launch(Dispatchers.Default) {
            while (true) {
                val isPlaying = isPlaying.value

                if (isPlaying) {
                    try {
                        // Position over duration, so 2500 ms of 10000 ms gives 0.25. Reading
                        // either value can throw while the player is reset or preparing; that poll
                        // is skipped and the next one runs 100 ms later.
                        playbackProgress.floatValue = mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration
                    } catch (_: Exception) {
                    }
                }
                delay(100L)
            }
        }
        f8.f_2.n(this).launch {
            while (true) {
                // Counts whole seconds, and only while recording.
                if (recordingState.value == CurveSegment.RECORDING) {
                    val value = elapsedSeconds.value
                    elapsedSeconds.value = value + 1
                }
                delay(1000L)
            }
        }
    }

    override fun a() {}

    fun startRecording() {
        val context = AppContextProvider.getContext()
        // Zero is PackageManager.PERMISSION_GRANTED. Without the permission nothing is recorded,
        // and the user has to start again after granting it.
        if (context != null && context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            Log.e("MessageScreenModel", "setupRecorder")
            recordingState.value = CurveSegment.RECORDING
            val context2 = AppContextProvider.getContext()
            val file = context2!!.externalCacheDir
            // The millisecond timestamp gives each recording its own file in the external cache.
            audioFilePath = file?.absolutePath + "/" + System.currentTimeMillis() + ".wav"
            val transport = d3.m(r9.a_2(h2.f_2(17)), com.google.firebase.c_2(17))
            val mExternalStorageFile = File(audioFilePath)
            val newRecorder = G2.b_2()
            newRecorder.o = Executors.newSingleThreadExecutor()
            newRecorder.q = D4.h_2(newRecorder, 22)
            newRecorder.m_2 = transport
            newRecorder.n = mExternalStorageFile
            recorder = newRecorder
            val currentTimeMillis = System.currentTimeMillis()
            recordingStartTime = currentTimeMillis
            val activeRecorder = recorder
            if (activeRecorder != null) {
                val file2 = activeRecorder.n as File?
                if (file2 == null) {
                    throw RuntimeException("file is null !")
                }
                try {
                    // The stream is opened on the calling thread, so a bad path throws from this
                    // call rather than inside the executor.
                    val fileOutputStream = FileOutputStream(file2)
                    activeRecorder.p = fileOutputStream
                    val runnable = activeRecorder.q
                    val executorService = activeRecorder.o
                    (executorService as ExecutorService).submit(runnable as D4.h_2)
                } catch (e: FileNotFoundException) {
                    throw RuntimeException("could not build OutputStream from this file " + file2.name, e)
                }
            }
            return
        }
        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.RECORD_AUDIO"), 1)
    }

    fun stopRecording() {
        Log.e("MessageScreenModel", "stopRecorder")
        val context = AppContextProvider.getContext()
        if (context != null && context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            val activeRecorder = recorder
            if (activeRecorder != null) {
                activeRecorder.J()
            }
            val currentTimeMillis = System.currentTimeMillis()
            // From here the field holds the duration. Starting at 10000 and stopping at 12500
            // gives 2500 ms, which is 2 seconds after integer division. Anything under 1000 ms
            // shows a toast and is not uploaded.
            recordingStartTime = currentTimeMillis - recordingStartTime
            val durationSeconds = recordingStartTime / 1000
            if (durationSeconds >= 1) {
                recordingState.value = CurveSegment.IDLE
                uploadAudioFile()
            } else {
                val context2 = AppContextProvider.getContext()
                showToast(
                    context2!!,
                    "Audio message length can not be less than a second"
                )
                recordingState.value = CurveSegment.IDLE
            }
        }
    }

    fun cancelRecording() {
        val context = AppContextProvider.getContext()
        if (context != null && context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            try {
                val activeRecorder = recorder
                // Cancelling stops the recorder without uploading. A failure here is logged and
                // does not propagate.
                activeRecorder?.J()

            } catch (e: Exception) {
                val stackTrace = e.stackTraceToString()
                LogHelper.log(activity, stackTrace, LogUseCase.Type.Error)
            }
            val value = currentPosition.value
            savedPosition.value = value
            recordingState.value = CurveSegment.IDLE
        }
    }

    fun sendMessage(messageData: ChatData, onResult: (Any?) -> Unit) {
        val callback = CallbackAdapter(4, onResult)
        sendMessageUseCase.invoke(messageData, callback)
    }

    fun uploadAudioFile() {
        val file = File(audioFilePath)
        // This separate player is prepared synchronously only to read the duration in
        // milliseconds, which goes to the upload completion handler. An IOException from prepare
        // is not caught here.
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(file.absolutePath)
        mediaPlayer.prepare()
        val duration = mediaPlayer.duration
        val mediaType = "*/*".toMediaType()
        val requestBody = file.asRequestBody(mediaType)
        // The server receives the audio in the multipart field "file" under its local file name.
        val formDataPart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        uploadFileMessageUseCase.invoke(
            formDataPart,
            DispatchLambda(UploadCompletionHandler(this, duration, 2), 20)
        )
    }

    // Reloads the messages, then schedules the next reload five seconds later.
    private fun startRefresh() {
        f8.f_2.n(this).launch {
            // loadMessages only launches a job and returns at once, so reloads start about every
            // five seconds however long a request takes. The cycle ends only when the scope is
            // cancelled.
            loadMessages()
            delay(5000L)
            startRefresh()
        }
    }

    fun loadMessages() {
        f8.f_2.n(this).launch {
            val result = getMessagesUseCase.invoke(1)
            result.onEach(DataStateHandlerCoroutine(this@MessageScreenModel))
                .launchIn(f8.f_2.n(this@MessageScreenModel))
        }
    }
}
