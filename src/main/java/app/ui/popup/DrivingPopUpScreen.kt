package app.ui.popup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dashboard.DashboardState
import app.dashboard.DutyStatusCard
import app.theme.LocalAppColors
import app.ui.host.BaseScreen
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.domain.model.DailyTimersResponse

/**
 * The driving pop-up (J23), over the home screen while the driver is driving: the status and the
 * clocks; once the truck has stood long enough (AutoOnDuty), the countdown to the automatic on-duty
 * status with its two answers, continue driving or change the duty status.
 */
class DrivingPopUpScreen : BaseScreen() {

    @Composable
    override fun Content() {
        val screenModel = getScreenModel<DrivingScreenModel>()
        // Set on every pass that is not skipped, not only the first.
        AppStatePref.currentPage = "DRIVING_POP_UP"
        val countdownRunning by screenModel.autoOnDuty.countdownRunningLiveData.collectAsState()
        val safeTime by screenModel.autoOnDuty.countDownLiveData.collectAsState()
        val lastLog = screenModel.lastLog.observeAsState()
        // Back does not leave the pop-up: the status does.
        BackHandler(true) {}
        // Offline timers are used in offline mode or while the network is down
        val response = (if (!(NetworkConnection.isOffline.value as Boolean)
        ) {
            screenModel.dailyTimers.value
        } else {
            screenModel.timersRepository.offlineTimers.value
        }) as DailyTimersResponse?
        Column(
            Modifier.fillMaxSize().background(LocalAppColors.current.background).padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            DutyStatusCard(DashboardState(response, null, lastLog.value, 0, null, null, null), false)
            if (countdownRunning) {
                Text("Continue driving?", color = LocalAppColors.current.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Text(safeTime, color = LocalAppColors.current.textPrimary, fontSize = 28.sp)
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = DrivingClickAction(screenModel, 2), modifier = Modifier.weight(1f)) { Text("Change duty status") }
                    Button(
                        onClick = DrivingClickAction(screenModel, 3),
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF27AE60)),
                    ) { Text("Continue driving", color = Color.White) }
                }
            } else {
                // The status can change only while the truck stands.
                Button(
                    onClick = DrivingClickAction(screenModel, 1),
                    enabled = !screenModel.inMotion.value,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                ) { Text("Change status") }
            }
            RoadReports(screenModel)
        }
    }
}
