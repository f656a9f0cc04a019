package app.status

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.eld.timers.TimerProgress
import app.ui.dutygraph.DutyGraphUtils.Companion.renderValueLabel
import app.ui.popup.DrivingScreenModel
import com.caltafen.domain.model.getLogStatus

/**
 * The driving pop-up's status chart: the driving time left of the day as a ring, the status in
 * force in its middle; [showTitle] puts the status's name under it.
 */
@Composable
fun StatusBar(viewModel: DrivingScreenModel, showTitle: Boolean) {
    val timers = viewModel.dailyTimers.value
    val status = viewModel.lastLog.value?.getLogStatus().orEmpty()
    renderValueLabel(
        Modifier.fillMaxSize(), Color(0xFF27AE60), if (showTitle) status else null, timers.timers?.driving ?: "0.0", null,
        TimerProgress.driveSsbProgress(timers.ssbTimers), TimerProgress.driveProgress(timers), timers.timers?.driving?.toFloatOrNull() ?: 0f,
    )
}
