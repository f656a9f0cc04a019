package app.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.call.CallManager

/** The office call over the home screen: the call panel (app.ui.compose2's CallScreen) on the call screen's dark card. */
@Composable
fun CallScreen(callManager: CallManager) {
    app.ui.compose2.CallScreen(
        containerColor = Color(0xFF1A2239),
        callState = callManager,
        insets = WindowInsets.systemBars,
        contentColor = Color.White,
        backgroundColor = Color(0xFF2C3550),
        context = LocalContext.current,
    )
}
