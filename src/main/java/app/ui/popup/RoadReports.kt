package app.ui.popup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import bleScan.ReportType
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch

/**
 * The driving pop-up's road reports (J36): each nearby report the server pushed, with its question
 * (still there?); and Report, which opens the report buttons (ItemsRowContent's four kinds, in its
 * colours): a weigh station open or closed (DrivingClickAction 11, 12), a DOT inspector, a traffic
 * jam or a speed radar (ScreenActions: the pop-up closes and the report is sent).
 */
@Composable
fun RoadReports(screenModel: DrivingScreenModel) {
    val colors = LocalAppColors.current
    val weighStation = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        screenModel.reportingService.items.toList().forEach { item ->
            Text("${item.reportTitle ?: item.reportType.name} (${item.reportDistance} m): still there?", color = colors.textPrimary)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { screenModel.screenModelScope.launch { ReportAnswerTask(screenModel, item, true, null)(this) } }) { Text("Yes") }
                OutlinedButton(onClick = { screenModel.screenModelScope.launch { ReportAnswerTask(screenModel, item, false, null)(this) } }) { Text("No") }
            }
        }
        if (!screenModel.isShowingPopup.value) {
            OutlinedButton(onClick = { weighStation.value = false; screenModel.isShowingPopup.value = true }, modifier = Modifier.fillMaxWidth()) { Text("Report") }
        } else if (weighStation.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ReportButton("Open", 0xFF27AE60, DrivingClickAction(screenModel, 11))
                ReportButton("Closed", 0xFFEB5757, DrivingClickAction(screenModel, 12))
            }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ReportButton("Weigh Station", 0xFF27AE60) { weighStation.value = true }
                ReportButton("DOT Inspector", 0xFF0498EB) { closeAndSend(screenModel, ReportType.Police) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ReportButton("Traffic Jam", 0xFFFFA10C) { closeAndSend(screenModel, ReportType.TrafficJam) }
                ReportButton("Speed Radar", 0xFFFF404C) { closeAndSend(screenModel, ReportType.Radar) }
            }
        }
    }
}

@Composable
private fun ReportButton(text: String, color: Long, onClick: () -> Unit) =
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = Color(color))) { Text(text, color = Color.White) }

/** ScreenActions' report: the pop-up closes, then the report is sent. */
private fun closeAndSend(screenModel: DrivingScreenModel, type: ReportType) {
    screenModel.isShowingPopup.value = false
    screenModel.sendReport(type.code, null)
}
