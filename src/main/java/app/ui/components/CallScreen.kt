package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.CallManager
import app.call.CallState
import app.theme.LocalAppColors

/** The office call over the home screen: the call's state, and End, which leaves the call. */
@Composable
fun CallScreen(callManager: CallManager) {
    Column(
        Modifier.fillMaxWidth().background(LocalAppColors.current.surface).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Call: ${callManager.callState.value.name}", color = LocalAppColors.current.textColor)
        TextButton(onClick = { callManager.callState.value = CallState.Idle }) { Text("End", color = LocalAppColors.current.alert) }
    }
}
