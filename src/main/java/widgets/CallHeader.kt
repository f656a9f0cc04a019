package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.call.CallManager
import app.call.CallState
import com.caltafen.core.prefs.CallPref
import com.dralator.app.R
import utils.dpToSp
import utils.scaledDp

/**
 * The call panel's head (app/ui/call/ScreenContent's call branch): the caller's picture (the call
 * icon while connecting or on the call), the caller's name, and under it "is calling you",
 * "Connecting.." or "On Call - " and the call's length.
 */
@Composable
fun CallHeader(callState: CallManager) {
    val state = callState.callState.value
    val onCall = state == CallState.InCall || state == CallState.Connecting
    Box {
        Image(
            painterResource(if (onCall) R.drawable.ic_driver else R.drawable.ic_call_avatar), "",
            Modifier.size(scaledDp(250), scaledDp(300)).alpha(0.1f).blur(15.dp).padding(top = 0.dp),
        )
        Column(Modifier.padding(30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(12.dp))
            if (state == CallState.Incoming) {
                Image(painterResource(R.drawable.ic_call_avatar), "", Modifier.size(scaledDp(64)))
            }
            if (onCall) {
                Image(painterResource(R.drawable.ic_driver), "",
                    Modifier.size(scaledDp(80)).background(Color.White.copy(alpha = 0.1f), CircleShape).padding(12.dp))
            }
            Spacer(Modifier.height(12.dp))
            val white = Color.White
            Text(CallPref.callerName, Modifier.padding(top = 6.dp), color = white, fontSize = dpToSp(scaledDp(22)),
                fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.app_semibold)))
            val secondary = white.copy(alpha = 0.6f)
            if (state == CallState.Connecting) {
                Text("Connecting..", Modifier.padding(top = 6.dp), color = secondary, fontSize = dpToSp(scaledDp(16)))
            }
            if (state == CallState.Incoming) {
                Text("is calling you", Modifier.padding(top = 6.dp), color = secondary, fontSize = dpToSp(scaledDp(16)))
            }
            if (state == CallState.InCall) {
                val size = dpToSp(scaledDp(16))
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = secondary, fontSize = size)) { append("On Call - ") }
                        withStyle(SpanStyle(color = white, fontSize = size)) { append(callState.callDuration.value) }
                    },
                    Modifier.padding(top = 6.dp),
                )
            }
        }
    }
}
