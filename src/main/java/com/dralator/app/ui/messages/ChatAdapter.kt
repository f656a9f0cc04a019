/*
 * Shows a chat thread in a RecyclerView, picking a driver or dispatcher row layout by whether a
 * message's sender id equals `driver`. Both holders show text or audio messages, a read mark and a
 * time, and dispatcher rows also show alerts and the sender name. Every row shares one
 * MediaPlayer, the loaded clip path `soundUrl`, which the adapter itself only reads, and the saved
 * position `time`. Tapping play on the clip matching `soundUrl` pauses or resumes it, while
 * tapping any other clip goes through prepareMediaPlayer. Each tap and each completion is reported
 * to the hosting activity, which must implement IChatSoundListener.
 */
package com.dralator.app.ui.messages

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dralator.app.R
import com.dralator.app.commons.IChatSoundListener
import com.dralator.app.commons.toast
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.hhss
import com.dralator.app.extensions.toHHmm
import com.dralator.app.network.model.ChatData

/**
 * `data` is read by position on every bind, and `time` holds a MediaPlayer position in
 * milliseconds that holders and prepareMediaPlayer both read and write.
 */
class ChatAdapter(
    var data: ArrayList<ChatData>,
    var driver: Int,
    var player: MediaPlayer,
    var soundUrl: String,
    var time: Int
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns only these two values, and onCreateViewHolder gives the dispatcher
     * layout to any value other than TYPE_DRIVER.
     */
    private val TYPE_DRIVER = 1
    private val TYPE_DISPATCHER = 2

    private val TAG = "CHAT_ADAPTER"
    /**
     * Shared by all rows: it is cleared at the start of each prepareMediaPlayer call and set only
     * when that call throws, and the click handler reads it right after.
     */
    private var prepareFailed = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == TYPE_DRIVER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_driver_layout, parent, false)
            DriverViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_dispatcher_layout, parent, false)
            DispatcherViewHolder(view)
        }
    }

    /**
     * For example, with driver = 7, a message whose fromUserId is 7 gets TYPE_DRIVER, and a
     * message from any other user gets TYPE_DISPATCHER.
     */
    override fun getItemViewType(position: Int): Int {
        return if(data[position].fromUserId == driver) {
            TYPE_DRIVER
        } else {
            TYPE_DISPATCHER
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed here, and the cast holds because onCreateViewHolder built
        // the holder from the same rule for this position.
        if(getItemViewType(position) == TYPE_DRIVER) {
            val driverViewHolder = holder as DriverViewHolder
            val d = data[position]
            driverViewHolder.onBind(d)

        } else {
            val dispatcherViewHolder = holder as DispatcherViewHolder
            val d = data[position]
            dispatcherViewHolder.onBind(d)
        }
    }

    inner class DriverViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
        private val audioType = itemView.findViewById<LinearLayout>(R.id.audioType)
        private val tvDuration = itemView.findViewById<TextView>(R.id.tvDuration)
        private val isRead = itemView.findViewById<ImageView>(R.id.isRead)
        /**
         * Keeps the layout's starting drawable so a recycled row that showed ic_read can be put
         * back to unread.
         */
        private val unreadIcon = isRead.drawable
        private val btnPlayAudio = itemView.findViewById<ImageButton>(R.id.btnPlayAudio)
        private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        /**
         * scanForActivity unwraps ContextWrappers down to the activity, and the cast throws if
         * none is found or it does not implement IChatSoundListener.
         */
        private val listener = scanForActivity(itemView.context) as IChatSoundListener

        fun onBind(data: ChatData) {

            // For a type other than text or audio, neither branch runs, so both views keep the
            // visibility left from the row's last binding.
            if(data.type == "text") {
                tvMessage.visibility = View.VISIBLE
                audioType.visibility = View.GONE
                tvMessage.text = data.text

            } else if(data.type == "audio") {
                tvMessage.visibility = View.GONE
                audioType.visibility = View.VISIBLE
                // If extra or duration is null, the duration text is left empty.
                tvDuration.text = data?.extra?.duration?.let { toHHmm(it.toFloat()) } ?: ""
            }

            if(data.isRead == true) {
                isRead.setImageResource(R.drawable.ic_read)
            } else {
                isRead.setImageDrawable(unreadIcon)
            }

            // The row whose audio equals `soundUrl` shows the pause icon, and every other row
            // shows play.
            if(soundUrl == data.audio) {
                btnPlayAudio.setImageResource(R.drawable.ic_pause_audio)
            } else {
                btnPlayAudio.setImageResource(R.drawable.ic_play_audio)
            }

            btnPlayAudio.setOnClickListener {
                if(soundUrl == data.audio) {
                    // A playing clip past 1 ms is paused and its position saved, for example 4200
                    // ms; a paused clip past 0 ms is then sought back to `time` and started. If
                    // neither holds, such as while still preparing at position 0, the tap leaves
                    // the player alone but is still reported.
                    if(player.isPlaying && player.currentPosition > 1) {
                        player.pause()
                        time = player.currentPosition
                        Log.d(TAG, "PAUSED AT ${player.currentPosition}")
                        btnPlayAudio.setImageResource(R.drawable.ic_play_audio)
                    } else if(!player.isPlaying && player.currentPosition > 0) {
                        // The SEEK_CLOSEST overload exists only from API 26; older versions use
                        // the plain seekTo.
                        if(Build.VERSION.SDK_INT >= 26)
                            player.seekTo(time, MediaPlayer.SEEK_CLOSEST)
                        else
                            player.seekTo(time)
                        Log.d(TAG, "RESUMED AT $time")
                        player.start()
                    }
                } else {
                    // Requires a non-null audio path; loading a new clip also zeroes `time`.
                    prepareMediaPlayer(data.audio!!, itemView.context)
                }

                // Reports the tapped clip, or none if it could not be loaded, and the current saved
                // position on every tap.
                listener.onChatAudioClicked(if(prepareFailed) "" else data.audio, time)
            }

            // The player keeps a single completion listener, so each bind replaces it, and the
            // most recently bound row handles completion; it resets the player, zeroes `time` and
            // reports no clip.
            player.setOnCompletionListener {
                btnPlayAudio.setImageResource(R.drawable.ic_play_audio)
                Log.d(TAG, "Completed")
                player.reset()
                time = 0

                listener.onChatAudioClicked("", time)
            }

            // Requires createdAt to be non-null.
            tvDate.text = hhss(data.createdAt!!.datetime(itemView.context))
        }
    }

    /**
     * Works like DriverViewHolder, with an extra alert card and sender name.
     */
    inner class DispatcherViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
        private val message_layout = itemView.findViewById<LinearLayout>(R.id.message_layout)
        private val audioType = itemView.findViewById<LinearLayout>(R.id.audioType)
        private val alert_layout = itemView.findViewById<CardView>(R.id.alert_layout)
        private val tvDuration = itemView.findViewById<TextView>(R.id.tvDuration)
        private val tvAlertMessage = itemView.findViewById<TextView>(R.id.tvAlertMessage)
        private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        private val isRead = itemView.findViewById<ImageView>(R.id.isRead)
        private val unreadIcon = isRead.drawable
        private val btnPlayAudio = itemView.findViewById<ImageButton>(R.id.btnPlayAudio)
        private val tvDispatcher = itemView.findViewById<TextView>(R.id.tvDispatcher)
        private val listener = scanForActivity(itemView.context) as IChatSoundListener

        fun onBind(data: ChatData) {

            if(data.type == "text") {
                message_layout.visibility = View.VISIBLE
                tvMessage.visibility = View.VISIBLE
                audioType.visibility = View.GONE
                alert_layout.visibility = View.GONE
                tvMessage.text = data.text

            } else if(data.type == "audio") {
                tvMessage.visibility = View.GONE
                audioType.visibility = View.VISIBLE
                message_layout.visibility = View.VISIBLE
                alert_layout.visibility = View.GONE
                tvDuration.text = data?.extra?.duration?.let { toHHmm(it.toFloat()) } ?: ""
            } else if(data.type == "alert") {
                message_layout.visibility = View.GONE
                alert_layout.visibility = View.VISIBLE
                tvAlertMessage.text = data.text

            }

            tvDate.text = hhss(data.createdAt!!.datetime(itemView.context))

            if(data.isRead == true) {
                isRead.setImageResource(R.drawable.ic_read)
            } else {
                isRead.setImageDrawable(unreadIcon)
            }

            if(soundUrl == data.audio) {
                btnPlayAudio.setImageResource(R.drawable.ic_pause_audio)
            } else {
                btnPlayAudio.setImageResource(R.drawable.ic_play_audio)
            }

            // The sender name is shown on every dispatcher row, whatever its type.
            tvDispatcher.text = data.fromUser

            btnPlayAudio.setOnClickListener {
                if(soundUrl == data.audio) {
                    if(player.isPlaying && player.currentPosition > 1) {
                        player.pause()
                        time = player.currentPosition
                        Log.d(TAG, "PAUSED AT ${player.currentPosition}")
                        btnPlayAudio.setImageResource(R.drawable.ic_play_audio)
                    } else if(!player.isPlaying && player.currentPosition > 0) {
                        if(Build.VERSION.SDK_INT >= 26)
                            player.seekTo(time, MediaPlayer.SEEK_CLOSEST)
                        else
                            player.seekTo(time)
                        Log.d(TAG, "RESUMED AT $time")
                        player.start()
                    }
                } else {
                    prepareMediaPlayer(data.audio!!, itemView.context)
                }

                // Reports the clip, or none if loading threw, along with the current saved
                // position.
                listener.onChatAudioClicked(if(prepareFailed) "" else data.audio, time)
            }

            player.setOnCompletionListener {
                btnPlayAudio.setImageResource(R.drawable.ic_play_audio)
                Log.d(TAG, "Completed")
                player.reset()
                time = 0

                listener.onChatAudioClicked("", time)
            }

        }
    }

    /**
     * Clears the saved position and resets the player before setting the new source. The audio
     * path is appended to a fixed base. prepareAsync() returns at once, and playback starts in the
     * prepared listener. Any exception is logged and shown, and the clip is then not reported.
     */
    fun prepareMediaPlayer(audio: String, context: Context) {
        try {
            prepareFailed = false
            time = 0
            // MediaPlayer accepts a new data source only after reset puts it back in the Idle
            // state, so this must come before setDataSource.
            player.reset()
            player.setDataSource("https://chat.example$audio")
            player.prepareAsync()
            context.toast("Downloading...")
            Log.d(TAG, "PREPARING")

            // The listener is attached on every prepare and replaces the previous one.
            player.setOnPreparedListener {
                it.start()
                Log.d(TAG, "Playing")
            }
        } catch (e: Exception) {
            prepareFailed = true
            Log.d(TAG, "Failed to prepare")
            context.toast("Failed to play audio")
        }
    }

    /**
     * Follows the baseContext chain until it reaches an Activity, and returns null on a null
     * context or a context that is neither an Activity nor a ContextWrapper.
     */
    private fun scanForActivity(cont: Context?): Activity? {
        return when (cont) {
            null -> null
            is Activity -> cont
            is ContextWrapper -> scanForActivity(cont.baseContext)
            else -> null
        }
    }

}
