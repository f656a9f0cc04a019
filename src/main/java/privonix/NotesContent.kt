/*
 * Renders the quick-notes panel, stacked top to bottom: a title, a grid of quick note items filled
 * by quickNoteItems, an optional DOT inspection remark row, and a footer counter that compares
 * elapsedMinutes with a limit of 60. The same remarkItem, elapsedMinutes and context are passed to
 * both the grid and the remark row, whose tap calls onQuickNoteClick. State is read from
 * viewModel.remarks, viewModel.dutyStatus and AppStatePref.nightModeState. The only state kept
 * here is the remembered progress lambda.
 */
package privonix

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.AppStatePref
import theme.LocalAppColors
import ui.AnimatedCounter
import ui.scaledSp

@Composable
fun NotesContent(
    isCompact: Boolean,
    viewModel: PrivoNixViewModel,
    remarkItem: PrivoNixContent,
    elapsedMinutes: Int,
    context: Context
) {
    Column(modifier = Modifier.background(LocalAppColors.current.background)) {
        Text(
            "Quick notes",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
            style = TextStyle(
                color = LocalAppColors.current.textPrimary,
                fontSize = scaledSp(22),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(2131296259))
            )
        )
        // Compact mode uses three columns and otherwise two. Height is capped at 350 dp, so a long
        // list scrolls inside the lazy grid rather than pushing the counter off screen.
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (isCompact) 3 else 2),
            modifier = Modifier
                .sizeIn(maxHeight = 350.dp)
                .padding(horizontal = 4.dp)
        ) {
            quickNoteItems(viewModel, remarkItem, elapsedMinutes, context)
        }
        // Matches the remark text exactly, including the trailing semicolon. A remark that differs
        // in spacing or case is not found, and the row stays hidden.
        val isStopTimeAvailable = viewModel.remarks.find { it.remark == "DOT Inspection;" }
        // The row needs both the remark and an on-duty status, and the status is compared by the
        // enum's label string.
        if (isStopTimeAvailable != null && viewModel.dutyStatus.value == LogParameterEnum.ON_DUTY.label) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = LocalAppColors.current.divider
            )
            remarkItem.RemarkItem(isStopTimeAvailable, Modifier.padding(horizontal = 4.dp)) {
                viewModel.onQuickNoteClick(elapsedMinutes, context)
            }
        }
        // Tinted when the 60 character limit is reached, otherwise follows the day/night theme
        val counterBackground = if (elapsedMinutes >= 60) {
            // At 60 or more, the error color at 10% alpha takes precedence over the night-mode
            // check, so the warning tint shows in both themes.
            LocalAppColors.current.error.copy(alpha = 0.1f)
        } else if (AppStatePref.nightModeState.value) {
            LocalAppColors.current.background
        } else {
            LocalAppColors.current.surface
        }
        // The 8 dp rounded clip comes before the background, so the tint follows the rounded
        // corners.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(counterBackground)
        ) {
            Row(
                modifier = Modifier.padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.size(32.dp)) {
                    CircularProgressIndicator(
                        progress = remember(elapsedMinutes) { { elapsedMinutes / 60f } },
                        color = if (elapsedMinutes >= 60) Color(0xFFFF404C) else Color(0xFFDDDFE3),
                        trackColor = LocalAppColors.current.accent,
                        gapSize = 4.dp
                    )
                    // A negative remainder is shown as 0. With 75 elapsed the counter reads 0
                    // rather than -15, and with 45 elapsed it reads 15.
                    val remaining = 60 - elapsedMinutes
                    AnimatedCounter(
                        if (remaining >= 0) remaining.toString() else "0",
                        TextStyle(
                            color = if (elapsedMinutes >= 60) {
                                LocalAppColors.current.textPrimary
                            } else {
                                LocalAppColors.current.accent
                            },
                            fontSize = scaledSp(14),
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(2131296258)),
                            fontFeatureSettings = "tnum",
                            textAlign = TextAlign.Center,
                            lineHeight = scaledSp(20)
                        ),
                        Modifier.align(Alignment.Center)
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The footer text is fixed. The limit it names is the same 60 that the counter
                // above uses.
                Text(
                    "Notes text field has max 60 character limit.",
                    style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = scaledSp(14),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(2131296256)),
                        lineHeight = scaledSp(22)
                    )
                )
            }
        }
    }
}
