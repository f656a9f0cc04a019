package com.dralator.app.ui.messages

import android.media.MediaPlayer

/** Seeks to a position in milliseconds given as an Int (the chat's progress bar gives one). */
fun MediaPlayer.seekTo(msec: Int, mode: Int) = seekTo(msec.toLong(), mode)
