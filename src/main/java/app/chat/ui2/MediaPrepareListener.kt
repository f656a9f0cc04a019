/*
 * Player-prepared listener that keeps a MessageScreenModel and reads the prepared player's
 * duration.
 */
package app.chat.ui2

import android.media.MediaPlayer

/**
 * Media player listener
 */
class MediaPrepareListener(
    val viewModel: MessageScreenModel
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.duration
    }
}
