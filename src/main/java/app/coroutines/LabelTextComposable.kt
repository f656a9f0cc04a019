/*
 * Draws a full-width material3 button whose container colour and tap routing both follow
 * [enabled], with height, label size and corner radius as parameters that default to 56 dp, 18 sp
 * and 8 dp.
 */
package app.coroutines

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

/** A full-width labelled button; a tap while it is disabled goes to [onDisabledClick]. */
@Composable
fun LabelTextComposable(
    text: String,
    onClick: () -> Unit,
    onDisabledClick: () -> Unit = {},
    enabled: Boolean = true,
    height: Dp = 56.dp,
    textSize: TextUnit = 18.sp,
    cornerRadius: Dp = 8.dp,
) {
    // enabled is never handed to Button, so the button stays tappable while drawn gray; that is
    // what lets the click lambda reach onDisabledClick.
    Button(
        onClick = { if (enabled) onClick() else onDisabledClick() },
        modifier = Modifier.fillMaxWidth().height(height),
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (enabled) LocalAppColors.current.accent else LocalAppColors.current.gray,
        ),
    ) {
        // The label keeps the onAccent colour in both states, on the gray container as well.
        Text(text, fontSize = textSize, color = LocalAppColors.current.onAccent)
    }
}
