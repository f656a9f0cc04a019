package app.clock

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

/**
 * The driving pop-up's countdown clock: a ring of the minute that the countdown to the automatic
 * on-duty status lasts ([minutes] left) with the time left ([text]) in its middle.
 */
@Composable
fun DrivingClock(minutes: Float, text: String, modifier: Modifier) {
    val colors = LocalAppColors.current
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            progress = { minutes.coerceIn(0f, 1f) },
            modifier = Modifier.matchParentSize(),
            color = colors.accent,
            strokeWidth = 10.dp,
            trackColor = colors.surfaceVariant,
        )
        Text(text, Modifier.testTag("countdown"), color = colors.textPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
    }
}
