/*
 * Shows a full-screen chat dialog. It loads 50-message pages from the activity-scoped
 * ChatViewModel, polls the current page every 5 seconds while resumed, and rebuilds the
 * RecyclerView adapter on each emission. It sends text, quick-reply labels and push-to-talk WAV
 * recordings, which are uploaded as multipart and then sent as audio messages. The chat observer,
 * the scroll listener and the load buttons coordinate through the shared fields page,
 * moreRequested, isLastPage, count and lastMessage. onAttach must supply permissionListener, and
 * onViewCreated creates player before any adapter or preview uses it; onDestroyView releases it.
 */
package com.dralator.app.ui.messages

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.AudioFormat
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.IPermissionListener
import com.dralator.app.commons.hideKeyboard
import com.dralator.app.commons.messageIds
import com.dralator.app.commons.toast
import com.dralator.app.databinding.MessageFragmentBinding
import com.dralator.app.network.model.ChatData
import com.dralator.app.network.model.Extra
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.messages.viewModel.ChatHolder
import com.dralator.app.ui.messages.viewModel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import omrecorder.AudioRecordConfig
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.PullableSource
import omrecorder.Recorder
import ru.ldralighieri.corbind.view.clicks

/**
 * Hilt injects preferences during attach, so it is ready by onCreate, which reads the user id from
 * it.
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment() {
    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MessageFragmentBinding
    /**
     * Scoped to the host activity, so chat LiveData and its cached lists outlive this dialog.
     */
    val viewModel: ChatViewModel by activityViewModels()
    /**
     * Size of the last non-empty list; the scroll listener compares positions against it to decide
     * when the end is near.
     */
    var count = 1
    /**
     * Page passed to getMessages: btnLoadMore raises it, btnLoadNext lowers it, sends reset it to
     * 1, and polling reloads whatever value it holds.
     */
    var page = 1

    @Inject
    lateinit var preferences: IPreference
    /**
     * Filled by casting the host context in onAttach, so a host that does not implement
     * IPermissionListener makes attach throw ClassCastException.
     */
    lateinit var permissionListener: IPermissionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
        )
        // Marks the ids that messageIds(userId) picks from the shared unread list as read,
        // ignoring the result.
        if (!ChatHolder.unreadList.isNullOrEmpty()) {
            val userId = preferences.loadUserId()
            viewModel.readMessage(ChatHolder.unreadList!!.messageIds(userId)) { }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionListener = context as IPermissionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Firebase.crashlytics.setCustomKey("Page", TAG)
        // The theme set in onCreate is fullscreen; clearing the flag brings the status bar back so
        // the bar colours below are visible.
        requireDialog().window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requireDialog().window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.statusBarColor)
        requireDialog().window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.statusBarColor)
        binding = MessageFragmentBinding.inflate(inflater)
        return binding.root
    }

    var lastMessage = 1

    /**
     * Reloads the current page and then reschedules itself, forming a 5-second polling loop on the
     * main thread.
     */
    val messageRunnable = Runnable {
        viewModel.getMessages(page)
        requestMessages()
    }
    val messageHandler = Handler(Looper.getMainLooper())
    private fun requestMessages() {
        messageHandler.postDelayed(messageRunnable, 5 * 1000)
    }

    override fun onPause() {
        super.onPause()
        // The runnable reposts itself, so without this removal polling would continue while the
        // dialog is paused.
        messageHandler.removeCallbacks(messageRunnable)
    }

    override fun onResume() {
        super.onResume()
        requestMessages()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Records in global app state which screen is in front.
        AppStatePref.currentPage = "MessageFragment"
    }

    override fun onDestroyView() {
        // Stops a recording still in progress when the view goes away mid-press, because no
        // ACTION_UP will arrive to stop it.
        if (isRecordingStarted) {
            recorder?.stopRecording()
            isRecordingStarted = false
        }
        // The next onViewCreated creates a fresh player, so a recreated view never sees the
        // released one.
        player.release()
        super.onDestroyView()
    }

    /**
     * True once a page shorter than 50 or an empty page arrives; it suppresses the load-more
     * button.
     */
    var isLastPage = false
    /**
     * Set just before user-triggered fetches (paging, sending) and cleared by the observer, which
     * lets it tell those results apart from polling.
     */
    var moreRequested = false

    private fun initializeMediaPlayer() {
        player = MediaPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeMediaPlayer()

        val userId = preferences.loadUserId()
        // The first load always asks for page 1, whatever page holds.
        viewModel.getMessages(1)
        viewModel.chatLiveData.observe(viewLifecycleOwner) { chatList ->
            if (chatList.isNotEmpty()) {
                // Saves the scroll position before the adapter is replaced, so a poll with an
                // unchanged last message can restore it below.
                preState = binding.rvChat.layoutManager?.onSaveInstanceState()!!
                // Removing before re-observing keeps observers from piling up on every chat
                // emission; each sound map emission builds a new adapter over a reversed copy, so
                // index size-1 holds the first element of chatList.
                viewModel.soundTimeLiveData.removeObservers(viewLifecycleOwner)
                viewModel.soundTimeLiveData.observe(viewLifecycleOwner) { soundTimeMap ->
                    viewModel.soundLiveData.removeObservers(viewLifecycleOwner)
                    viewModel.soundLiveData.observe(viewLifecycleOwner) { soundMap ->
                        val chatAdapter = ChatAdapter(
                            ArrayList(chatList.reversed()),
                            userId,
                            player,
                            soundMap,
                            soundTimeMap
                        )
                        binding.rvChat.adapter = chatAdapter
                    }
                }

                // A list shorter than 50 counts as the final page; for example, 37 messages scroll
                // to index 36 and set isLastPage.
                if (chatList.size < 50) {
                    binding.rvChat.scrollToPosition(chatList.size - 1)
                    isLastPage = true
                } else {
                    // A full page the user asked for scrolls to index 49 and leaves older pages
                    // loadable.
                    if (moreRequested && chatList.size == 50) {
                        binding.rvChat.scrollToPosition(chatList.size - 1)
                        isLastPage = false
                    } else if (moreRequested && chatList.isEmpty()) {
                        page = 1
                        viewModel.getMessages(page)
                        binding.rvChat.scrollToPosition(chatList.size - 1)
                        isLastPage = false
                    } else {
                        // A poll whose last id matches the previous one restores the saved
                        // position, so the user's scroll is kept; a new last id jumps to the end.
                        if (lastMessage == chatList.last().id) {
                            binding.rvChat.layoutManager!!.onRestoreInstanceState(preState)
                        } else {
                            binding.rvChat.scrollToPosition(chatList.size - 1)
                        }
                    }
                }
                moreRequested = false

                // Marks the ids selected by messageIds(userId) as read, then asks the view model
                // for new messages once that succeeds.
                if (chatList.messageIds(userId).isNotEmpty()) {
                    viewModel.readMessage(chatList.messageIds(userId)) {
                        Log.d("CHAT", "ALL MESSAGES MARKED AS READ")
                        viewModel.getNewMessages()
                    }
                }

                // Feeds the scroll listener and the next poll's last-id comparison.
                count = chatList.size
                lastMessage = chatList.last().id!!
            } else {
                // An empty page ends paging; if the user requested it, for example page 3 coming
                // back empty, page resets to 1 and reloads.
                isLastPage = true
                if (moreRequested) {
                    page = 1
                    moreRequested = false
                    viewModel.getMessages(page)
                }
            }
        }
        initFastReply()

        binding.btnMenuBack.setOnClickListener {
            dismiss()
        }

        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast assumes a LinearLayoutManager; any other manager throws here.
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (binding.rvChat != null) {
                    // Shows load-more when one of the first five items is fully visible and more
                    // pages may exist; NO_POSITION (-1) is excluded because it is also below 5.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() < 5 && !isLastPage
                        && layoutManager.findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION
                    ) {
                        binding.btnLoadMore.visibility = View.VISIBLE
                        binding.btnLoadNext.visibility = View.GONE
                    } else if (layoutManager.findFirstCompletelyVisibleItemPosition() > count - 5 && page > 1) {
                        binding.btnLoadMore.visibility = View.GONE
                        binding.btnLoadNext.visibility = View.VISIBLE
                    } else {
                        binding.btnLoadMore.visibility = View.GONE
                        binding.btnLoadNext.visibility = View.GONE
                    }
                }
            }
        })

        binding.btnLoadMore.setOnClickListener {
            binding.btnLoadMore.visibility = View.GONE
            page += 1
            moreRequested = true
            requireContext().toast("Loading...")
            viewModel.getMessages(page)
        }
        binding.btnLoadNext.setOnClickListener {
            binding.btnLoadNext.visibility = View.GONE
            // This button only appears when page > 1, so this path keeps page at 1 or more.
            page -= 1
            moreRequested = true
            viewModel.getMessages(page)
        }

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text shows the record button and any text shows send; recording sets the text
            // to the recording string, which counts as non-empty.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty() && s.toString() != getString(R.string.chat_recording)) {
                    binding.btnSend.visibility = View.GONE
                    binding.btnRecord.visibility = View.VISIBLE
                } else {
                    binding.btnRecord.visibility = View.GONE
                    binding.btnSend.visibility = View.VISIBLE
                }
            }

        })

        binding.btnSend.setOnClickListener {
            val message = binding.etMessage.text.toString()
            if (message.isNotEmpty()) {
                // On success, resets to page 1 with moreRequested set so the observer scrolls to
                // the end, then clears the input.
                viewModel.sendMessage(ChatData(message, "text", null, 0)) {
                    moreRequested = true
                    page = 1
                    viewModel.getMessages(1)
                    binding.etMessage.setText("")
                    hideKeyboard(this)
                }
            }
        }


        /**
         * Audio player and recorder
         */

        val color = if (AppStatePref.nightMode) {
            Color.WHITE
        } else {
            Color.GRAY
        }
        // The "**" key path applies the night-mode-dependent tint to every layer of the animation.
        binding.lottie1.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        binding.btnRecord.setOnTouchListener { v, event ->
            if (permissionListener.requireMicrophonePermission()) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // ACTION_MOVE also reaches this branch, so the flag keeps repeated move
                        // events from recreating the recorder.
                        if (!isRecordingStarted) {
                            // Each press picks a new file name, so fileName always points at the
                            // latest recording.
                            setupRecorder()
                            binding.linearLayout.setBackgroundResource(R.drawable.oval_red_chat_shape)
                            binding.etMessage.isEnabled = false
                            binding.etMessage.setText(getString(R.string.chat_recording))
                            // Holds the start time here and is turned into the duration on
                            // release.
                            time = System.currentTimeMillis()
                            binding.btnRecord.setImageResource(R.drawable.ic_mic_pressed)
                            binding.linearVoice.setBackgroundResource(R.drawable.ic_pressed_bg)
                            recorder?.startRecording()
                            isRecordingStarted = true
                        }
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (isRecordingStarted) {
                            time = System.currentTimeMillis() - time
                            recorder?.stopRecording()
                            binding.linearLayout.setBackgroundResource(R.drawable.oval_chat_shape)
                            binding.etMessage.setText("")
                            binding.etMessage.hint = "Type something..."
                            binding.etMessage.isEnabled = true
                            binding.btnRecord.setImageResource(R.drawable.ic_mic)
                            binding.linearVoice.setBackgroundResource(R.drawable.oval_chat_shape)
                            // Posting queues the scale reset on the UI thread after this event,
                            // returning the button to normal size.
                            binding.btnRecord.post {
                                animateVoice(0F)
                            }
                            isRecordingStarted = false
                            // Integer division: 1999 ms gives 1, which is not above 1, so the
                            // toast shows; 2000 ms gives 2 and the preview panel appears.
                            if (time / 1000 > 1) {
                                binding.audioLayout.visibility = View.VISIBLE
                                binding.linearLayout.visibility = View.GONE
                                binding.linearVoice.visibility = View.GONE
                            } else {
                                requireContext().toast("Audio message length can not be less than a minute")
                            }
                        }
                        true
                    }
                    else -> false
                }
            } else {
                false
            }
        }

        binding.btnDelete.setOnClickListener {
            // Stops any preview playback and returns to the input row.
            player.reset()
            binding.audioLayout.visibility = View.INVISIBLE
            binding.linearLayout.visibility = View.VISIBLE
            binding.linearVoice.visibility = View.VISIBLE
        }

        binding.btnSendAudio.setOnClickListener {
            binding.audioLayout.visibility = View.INVISIBLE
            binding.linearLayout.visibility = View.VISIBLE
            binding.linearVoice.visibility = View.VISIBLE
            hideKeyboard(this)
            binding.btnRecord.visibility = View.GONE
            binding.lottieUploading.visibility = View.VISIBLE
            val file = File(fileName)
            val requestFile: RequestBody =
                file.asRequestBody("*/*".toMediaTypeOrNull())

            // Uploads the latest recording as multipart part "file"; response.result goes into the
            // audio ChatData, and Extra carries whole seconds, for example 3450 ms becoming 3.0.
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            viewModel.uploadChat(body) { response ->
                viewModel.sendMessage(
                    ChatData(
                        null, "audio", null, 0, null, response.result, null, null,
                        Extra((time / 1000).toDouble())
                    )
                ) {
                    moreRequested = true
                    page = 1
                    viewModel.getMessages(1)
                    binding.etMessage.setText("")
                    binding.lottieUploading.visibility = View.GONE
                    binding.btnRecord.visibility = View.VISIBLE
                    hideKeyboard(this)
                }
            }
        }

        binding.btnPlay.setOnClickListener {
            // reset returns the player to its idle state so setDataSource is allowed on every
            // press; prepare runs synchronously before start.
            player.reset()
            try {
                player.setDataSource(fileName)
                player.prepare()
                player.start()
            } catch (e: IOException) {
                Log.e(LOG_TAG, "prepare() failed")
            }
        }
    }

    @OptIn(FlowPreview::class)
    private fun initFastReply() {
        // Each click is emitted only after 2000 ms without another click, so rapid taps send one
        // reply, two seconds late; collection follows the fragment's lifecycleScope.
        binding.fastReplyLayout.btnReplyOk.clicks()
            .debounce(2000)
            .onEach {
                // Sends the button's current label as the message.
                onFastReply(binding.fastReplyLayout.btnReplyOk.text.toString())
            }
            .launchIn(lifecycleScope)

        binding.fastReplyLayout.btnReplyGotIt.clicks()
            .debounce(2000)
            .onEach {
                onFastReply(binding.fastReplyLayout.btnReplyGotIt.text.toString())
            }
            .launchIn(lifecycleScope)
        binding.fastReplyLayout.btnReplyYes.clicks()
            .debounce(2000)
            .onEach {
                onFastReply(binding.fastReplyLayout.btnReplyYes.text.toString())
            }
            .launchIn(lifecycleScope)
        binding.fastReplyLayout.btnReplyNo.clicks()
            .debounce(2000)
            .onEach {
                onFastReply(binding.fastReplyLayout.btnReplyNo.text.toString())
            }
            .launchIn(lifecycleScope)
        binding.fastReplyLayout.btnReplyAccepted.clicks()
            .debounce(2000)
            .onEach {
                onFastReply(binding.fastReplyLayout.btnReplyAccepted.text.toString())
            }
            .launchIn(lifecycleScope)
        binding.fastReplyLayout.btnReplyFuel.clicks()
            .debounce(2000)
            .onEach {
                onFastReply(binding.fastReplyLayout.btnReplyFuel.text.toString())
            }
            .launchIn(lifecycleScope)
        binding.fastReplyLayout.btnReplyTrouble.clicks()
            .debounce(2000)
            .onEach {
                onFastReply(binding.fastReplyLayout.btnReplyTrouble.text.toString())
            }
            .launchIn(lifecycleScope)
    }

    /**
     * An empty label is ignored. On success it does the same reset as a typed send; inside apply
     * the receiver is the EditText, hence the this@MessageFragment qualifier.
     */
    fun onFastReply(message: String) {
        if (message.isNotEmpty()) {
            viewModel.sendMessage(ChatData(message, "text", 0, 0, null, null, null, null, null)) {
                binding.etMessage.apply {
                    moreRequested = true
                    page = 1
                    viewModel.getMessages(1)
                    binding.etMessage.setText("")
                    hideKeyboard(this@MessageFragment)
                }
            }
        }
    }

    // audio recording feature
    var fileName: String = ""
    /**
     * Created by setupRecorder on each press and stopped on release or in onDestroyView.
     */
    var recorder: Recorder? = null
    var isRecordingStarted = false
    /**
     * Start timestamp while recording and duration in ms afterwards.
     */
    var time = 0L
    private val LOG_TAG = "AudioRecording"

    private fun setupRecorder() {
        // Names the file by the current millisecond inside the external cache directory.
        fileName = "${requireContext().externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.wav"
        // Writes the PCM pulled from mic() into a WAV file; each pulled chunk's peak drives the
        // button animation.
        recorder = OmRecorder.wav(
            PullTransport.Default(mic(), PullTransport.OnAudioChunkPulledListener {
                val amplitude = it.maxAmplitude()
                // Scales the peak by 1/200; for example, 400 gives 2.0, so the button grows to
                // three times its size.
                animateVoice((amplitude / 200.0).toFloat())
            }), File(fileName)
        )
    }

    private fun mic(): PullableSource {
        // Records 16-bit mono PCM at 44100 Hz from the microphone source.
        return PullableSource.Default(
            AudioRecordConfig.Default(
                MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT,
                AudioFormat.CHANNEL_IN_MONO, 44100
            )
        )
    }

    private fun animateVoice(maxPeak: Float) {
        // A peak of 0 resets the scale to 1; the 10 ms duration lets frequent chunk updates follow
        // each other closely.
        binding.btnRecord.animate().scaleX(1 + maxPeak).scaleY(1 + maxPeak).setDuration(10).start()
    }

    /**
     * Shared by every ChatAdapter built in the observer and by the preview buttons.
     */
    lateinit var player: MediaPlayer

    /**
     * Written in the chat observer before any restore reads it.
     */
    lateinit var preState: Parcelable


    companion object {
        /**
         * Sent to Crashlytics as the Page key in onCreateView.
         */
        val TAG = "message_fragment"
    }
}
