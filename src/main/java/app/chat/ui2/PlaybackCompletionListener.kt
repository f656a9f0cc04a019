package app.chat.ui2

import android.media.MediaPlayer

/** A voice note played to its end: nothing plays and the progress starts over. */
class PlaybackCompletionListener(private val model: MessageScreenModel) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        model.isPlaying.value = false
        model.isPaused = false
        model.playbackProgress.floatValue = 0f
    }
}
