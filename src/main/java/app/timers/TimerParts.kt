package app.timers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dashboard.DashboardState
import app.dashboard.DutyStatusCard
import app.theme.LocalAppColors
import app.ui.dutygraph.DutyGraphUtils.Companion.renderValueLabel
import app.ui.popup.DrivingScreenModel
import com.caltafen.core.utils.NetworkConnection

/**
 * One hours-of-service clock of the driving pop-up: the ring of [progress] left in [color] (with
 * the split-sleeper ring of [ssbProgress]), the time left [value] (HH:mm) and its [label].
 */
@Composable
fun TimerRow(
    label: String,
    value: String,
    progress: Float,
    color: Color,
    modifier: Modifier = Modifier,
    size: Dp = Dp.Unspecified,
    ssbValue: Float? = null,
    ssbProgress: Float? = null,
    hasSsbShift: Boolean = false,
) {
    // The ring's centre shows the minutes left, as the home screen's clocks do.
    val minutes = value.split(':').let { (it.getOrNull(0)?.toFloatOrNull() ?: 0f) * 60f + (it.getOrNull(1)?.toFloatOrNull() ?: 0f) }
    renderValueLabel(modifier.testTag("clock$label"), color, label, value, null, ssbProgress ?: 0f, progress, minutes)
}

/** The recap's place when there is none: as tall as a clock of [size], so the columns stay even. */
@Composable
fun RecapPlaceholder(modifier: Modifier, size: Dp, ssbShift: Float?) {
    Spacer(modifier.height(size))
}

/** The driver's full name over the clocks. */
@Composable
fun DriverNameText(modifier: Modifier, name: String?) {
    Text(name.orEmpty(), modifier, color = LocalAppColors.current.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}

/** The driver's status in force and how long it has lasted, under the clocks while no countdown runs. */
@Composable
fun DutyStatusActions(viewModel: DrivingScreenModel) {
    val lastLog = viewModel.lastLog.value
    val timers = if (NetworkConnection.isOffline.value) viewModel.timersRepository.offlineTimers.value else viewModel.dailyTimers.value
    androidx.compose.foundation.layout.Box(Modifier.padding(top = 48.dp).width(220.dp)) {
        DutyStatusCard(DashboardState(timers, null, lastLog, 0, null, null, null), true)
    }
}
