package app.ui.focus

import androidx.compose.ui.focus.FocusState

/** The focus state of something that takes no focus. */
object FocusStates {
    val inactive: FocusState = object : FocusState {
        override val isFocused = false
        override val hasFocus = false
        override val isCaptured = false
    }
}

/** A resource closed when its holder goes. */
interface ResourceHolder : AutoCloseable
