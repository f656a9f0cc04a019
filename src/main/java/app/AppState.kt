package app

import androidx.compose.runtime.mutableStateOf

/** The app's offline mode, in which the screens show the clocks computed on the phone; nothing in the app turns it on. */
object AppState {
    val offlineMode = mutableStateOf(false)
}
