package com.dralator.app

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The home screen's activity; LoginActivity opens it after a login.
 */
class MainActivity : AppCompatActivity() {
    /** The address of the last location fix, which the duty status screen offers as the log's location. */
    val currentLocation: MutableState<String?> = mutableStateOf(null)

    companion object {
        /** The ELD link dropped (set by the ELD services, cleared by the next record). */
        val eldDisconnected: MutableState<Boolean> = mutableStateOf(false)

        /** Why the link dropped, when the ELD told. */
        val eldDisconnectReason: MutableState<String?> = mutableStateOf(null)
    }
}
