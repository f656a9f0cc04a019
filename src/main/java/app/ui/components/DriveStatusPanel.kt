package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dashboard.DashboardState
import app.dashboard.DutyStatusCard
import app.theme.LocalAppColors
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log

/** The driving dashboard (picture-in-picture while driving): the current status and the clocks, alone on the screen. */
@Composable
fun DriveStatusPanel(timers: State<DailyTimersResponse?>, lastLog: State<Log?>) {
    Box(Modifier.fillMaxSize().background(LocalAppColors.current.background), contentAlignment = Alignment.Center) {
        DutyStatusCard(DashboardState(timers.value, null, lastLog.value, 0, null, null, null), false)
    }
}
