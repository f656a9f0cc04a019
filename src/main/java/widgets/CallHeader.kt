package widgets

import androidx.compose.runtime.Composable
import app.call.CallManager
import app.ui.call.ScreenContent

/** The call panel's head as CallScreen.kt names it; its compiled body is app.ui.call.ScreenContent's branch 3. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CallHeader(callState: CallManager) {
    (ScreenContent(callState, 3) as @Composable () -> Unit)()
}
