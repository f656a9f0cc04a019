// The clocks' and drive-status panel's parts (DutyGraphUtils.renderValueLabel/renderTimerRow/renderTimerCell/
// renderDriveStatusPanel) under the package compiled code names. A clock is TimerDisplay and the driving clock is
// StatusBanner (their captures are these calls' arguments), both drawn over their constraints; the
// bodies of the clock cells and of the placeholder are not in the tree: the cell shows its title, its value and, when
// given, the SSB line as StatusBanner words it; the placeholder shows the last log's status.
package dashboard

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.ui.compose2.StatusBanner
import app.ui.compose2.TimerDisplay
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus

@Composable
fun ValueLabelContent(progress: Float, color: Color, background: Color, startOffset: Float, size: Float, title: String?) {
    @Suppress("UNCHECKED_CAST")
    BoxWithConstraints(
        content = TimerDisplay(progress, color.value.toLong(), background.value.toLong(), startOffset, size, title ?: "")
            as @Composable BoxWithConstraintsScope.() -> Unit
    )
}

@Composable
fun DrivingTimerContent(status: String?, progress: Float, drivingTime: String?, ssbTime: String?) {
    @Suppress("UNCHECKED_CAST")
    BoxWithConstraints(
        contentAlignment = Alignment.Center,
        content = StatusBanner(status ?: "", progress, drivingTime ?: "", ssbTime) as @Composable BoxWithConstraintsScope.() -> Unit
    )
}

@Composable
fun TimerCellContent(color: Color, title: String?, value: String, ssbValue: String?) {
    Column {
        Text(title ?: "", color = color)
        Text(value)
        if (ssbValue != null) Text("SSB $ssbValue")
    }
}

@Composable
fun DriveStatusPlaceholder(lastlog: MutableState<Log?>, timers: MutableState<DailyTimersResponse?>) {
    Text(lastlog.value?.getLogStatus() ?: "")
}
