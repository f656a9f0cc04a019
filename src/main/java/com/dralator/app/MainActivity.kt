package com.dralator.app

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The home screen's activity; LoginActivity opens it after a login.
 */
class MainActivity : AppCompatActivity() {
    companion object {
        /** The ELD link dropped (set by the ELD services, cleared by the next record). */
        val eldDisconnected: MutableState<Boolean> = mutableStateOf(false)

        /** Why the link dropped, when the ELD told. */
        val eldDisconnectReason: MutableState<String?> = mutableStateOf(null)
    }
}
