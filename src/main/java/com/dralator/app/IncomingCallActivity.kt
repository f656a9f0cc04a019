package com.dralator.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.call.CallManager
import app.call.CallState
import app.callbacks.IncomingCallCallback
import app.theme.AppTheme
import components.IncomingCallButtons
import widgets.CallHeader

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
                Column(
                    modifier = Modifier.fillMaxSize().background(Color(0xFF1A2239)),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CallHeader(callService)
                    IncomingCallButtons(
                        rejectText = "Reject call",
                        acceptText = "Accept call",
                        rejectIconTint = Color.White,
                        rejectColor = Color(0xFFFF404C),
                        acceptColor = Color(0xFF27AE60),
                        acceptIconTint = Color.White,
                        rejectIcon = painterResource(R.drawable.ic_call_end),
                        acceptIcon = painterResource(R.drawable.ic_call_accept),
                        onReject = IncomingCallCallback(this@IncomingCallActivity, 1),
                        onAccept = IncomingCallCallback(this@IncomingCallActivity, 0),
                        showLabels = true,
                        compact = false,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        callService.isCallScreenOpen.value = false
        super.onDestroy()
    }
}
