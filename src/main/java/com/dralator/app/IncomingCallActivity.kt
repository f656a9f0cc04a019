package com.dralator.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import app.call.CallManager
import app.call.CallState
import app.callback.ComposableContentLambda
import app.theme.AppTheme

/**
 * The ringing call over the lock screen (the call notification's full-screen intent): who calls,
 * and reject or accept (IncomingCallCallback). It closes once the call stops ringing.
 */
class IncomingCallActivity : ComponentActivity() {
    @JvmField
    var injected = false

    lateinit var callService: CallManager

    /** The call manager under the name the accept and reject callbacks read it by. */
    val appModel get() = callService

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!injected) {
            injected = true
            callService = (application as App).component.callServiceProvider.get()
        }
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        callService.isCallScreenOpen.value = true
        setContent {
            AppTheme {
                if (callService.callState.value != CallState.Incoming) LaunchedEffect(Unit) { finish() }
                // The screen's body is ComposableContentLambda's branch 1: the caller over the call image, accept and decline below.
                Scaffold(containerColor = Color(0xFF1A2239), content = ComposableContentLambda(this@IncomingCallActivity, 1) as @Composable (PaddingValues) -> Unit)
            }
        }
    }

    override fun onDestroy() {
        callService.isCallScreenOpen.value = false
        super.onDestroy()
    }
}
