package app.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A notice for the driver over the home screen; empty when there is none. */
val NoticeMessageState: MutableState<String> = mutableStateOf("")
