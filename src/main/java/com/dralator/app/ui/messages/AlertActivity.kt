/*
 * Shows an alert with the text from the intent extra MESSAGE and finishes itself after 30 seconds
 * unless the driver acts first. One Handler holds the pending auto-close: onCreate posts it,
 * onResume reposts it from scratch and onPause removes it, so the countdown runs only while the
 * activity is in the foreground. The close button cancels the countdown, stops the injected
 * MediaPlayer and finishes. Each quick-reply button instead sends its own label through
 * ChatViewModel and then finishes. The driver id and co-user token are read from IPreference
 * during onCreate.
 */
package com.dralator.app.ui.messages

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.commons.hideKeyboard
import com.dralator.app.databinding.ActivityAlertBinding
import com.dralator.app.network.model.ChatData
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.messages.viewModel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlertActivity : Hilt_AlertActivity() {

    lateinit var binding: ActivityAlertBinding
    /**
     * Stays 0 until onCreate loads it from preferences.
     */
    var driverId: Int = 0

    @Inject
    lateinit var player: MediaPlayer

    @Inject
    lateinit var preferences: IPreference
    /**
     * lateinit, so reading it before onCreate assigns it throws.
     */
    lateinit var token: String

    val chatViewModel: ChatViewModel by viewModels()
    /**
     * Kept as one shared instance so removeCallbacks can match and cancel exactly the runnable
     * that was posted.
     */
    val alertRunnable = Runnable { finish() }
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Firebase.crashlytics.setCustomKey("Page", "AlertActivity")

        binding = ActivityAlertBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // A missing extra yields a null message, which leaves the alert text empty.
        if (intent != null) {
            val message = intent.getStringExtra("MESSAGE")
            binding.tvMessageAlert.text = message
        }

        // Close the alert automatically after 30 seconds
        handler.postDelayed(alertRunnable, 30 * 1000L)

        binding.btnClose.setOnClickListener {
            // Cancel the pending auto-close before finishing by hand.
            handler.removeCallbacks(alertRunnable)
            player.stop()
            finish()
        }

        driverId = preferences.loadUserId()
        token = preferences.loadCoUserToken()
        initFastReply()
    }

    /**
     * Each of the seven buttons sends its own visible label as the reply text, so changing a label
     * in the layout changes what is sent.
     */
    fun initFastReply() {
        binding.fastReplyLayout.btnReplyOk.setOnClickListener {
            onFastReply((it as Button).text.toString())
        }

        binding.fastReplyLayout.btnReplyGotIt.setOnClickListener {
            onFastReply((it as Button).text.toString())
        }

        binding.fastReplyLayout.btnReplyYes.setOnClickListener {
            onFastReply((it as Button).text.toString())
        }

        binding.fastReplyLayout.btnReplyNo.setOnClickListener {
            onFastReply((it as Button).text.toString())
        }

        binding.fastReplyLayout.btnReplyAccepted.setOnClickListener {
            onFastReply((it as Button).text.toString())
        }

        binding.fastReplyLayout.btnReplyFuel.setOnClickListener {
            onFastReply((it as Button).text.toString())
        }

        binding.fastReplyLayout.btnReplyTrouble.setOnClickListener {
            onFastReply((it as Button).text.toString())
        }
    }

    /**
     * An empty label sends nothing and keeps the alert open. Otherwise the label is sent as a
     * "text" message, getNewMessages is called, the keyboard is hidden and the activity finishes.
     */
    fun onFastReply(message: String) {
        if (message.isNotEmpty()) {
            chatViewModel.sendMessage(ChatData(message, "text", 0, 0)) {}
            chatViewModel.getNewMessages()
            hideKeyboard()
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Restart the 30 second timeout whenever the alert comes back to the foreground.
        handler.removeCallbacks(alertRunnable)
        handler.postDelayed(alertRunnable, 30 * 1000L)
    }

    override fun onPause() {
        super.onPause()
        // The timeout is posted again in onResume, so the alert still closes on its own after a
        // pause.
        handler.removeCallbacks(alertRunnable)
    }
}
