/*
 * Call-screen controls. The private CallBar builds the pill bars: a control such as mute, and the
 * full-width end-call bar. RoundCallButton builds the two circles that answer or reject a ringing
 * call. Bar heights and circle sizes go through scaledDp, while icon sizes, corners and gaps stay
 * in plain dp. Every colour comes from the caller except the round buttons' labels, which are
 * always white.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import utils.scaledDp

/** A call control (mute): its icon beside its label, on a rounded pill. */
@Composable
fun CallActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    icon: Painter,
    backgroundColor: Color,
    contentColor: Color,
) = CallBar(modifier, text, onClick, true, icon, backgroundColor, contentColor)

/** Ends the call: a full-width red bar with its icon and label. */
@Composable
fun EndCallButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    icon: Painter,
    backgroundColor: Color,
    contentColor: Color,
) = CallBar(modifier.fillMaxWidth(), text, onClick, enabled, icon, backgroundColor, contentColor)

/**
 * The shared body of both bars. EndCallButton adds fillMaxWidth before passing its modifier in,
 * and CallActionButton always passes enabled as true.
 */
@Composable
private fun CallBar(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean, icon: Painter, backgroundColor: Color, contentColor: Color) {
    // Clip comes before background and clickable, so the fill and the touch ripple both keep the
    // rounded corners. When enabled is false, taps are ignored but the bar looks the same, because
    // no colour depends on it.
    Row(
        modifier = modifier.height(scaledDp(52)).clip(RoundedCornerShape(8.dp)).background(backgroundColor)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the text beside it gives the meaning. It
        // takes the same tint as the label, so both show in contentColor.
        Image(icon, contentDescription = null, modifier = Modifier.size(20.dp), colorFilter = ColorFilter.tint(contentColor))
        Spacer(Modifier.width(10.dp))
        Text(text, color = contentColor, fontWeight = FontWeight.Bold)
    }
}

/** A ringing call's two answers: reject on the left, accept on the right, round buttons with their labels below when [showLabels]. */
@Composable
fun IncomingCallButtons(
    rejectText: String,
    acceptText: String,
    rejectIconTint: Color,
    rejectColor: Color,
    acceptColor: Color,
    acceptIconTint: Color,
    rejectIcon: Painter,
    acceptIcon: Painter,
    onReject: () -> Unit,
    onAccept: () -> Unit,
    showLabels: Boolean,
    compact: Boolean,
) {
    // SpaceBetween pushes reject to the left edge and accept to the right, inside the 24 dp side
    // padding.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        RoundCallButton(rejectText, rejectIcon, rejectColor, rejectIconTint, onReject, showLabels, compact)
        RoundCallButton(acceptText, acceptIcon, acceptColor, acceptIconTint, onAccept, showLabels, compact)
    }
}

@Composable
private fun RoundCallButton(text: String, icon: Painter, color: Color, tint: Color, onClick: () -> Unit, showLabel: Boolean, compact: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The circle is 48 when compact and 64 otherwise, before scaling. onClickLabel gives
        // accessibility services the label even when it is not shown.
        Box(
            modifier = Modifier.size(scaledDp(if (compact) 48 else 64)).clip(CircleShape).background(color)
                .clickable(role = Role.Button, onClickLabel = text, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // The icon stays 28 dp at both sizes, so in compact mode it fills more of the circle.
            // Its description is the label, so it is announced even without the text.
            Image(icon, contentDescription = text, modifier = Modifier.size(28.dp), colorFilter = ColorFilter.tint(tint))
        }
        // When shown, the label sits 8 dp below the circle, and the column takes the width of the
        // wider of the two.
        if (showLabel) Text(text, color = Color.White, modifier = Modifier.padding(top = 8.dp))
    }
}
