package app.ui.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The weigh station's report asks whether it is open or closed (ItemsRowContent's Weigh Station, b0.g0_2's kind 4). */
internal val weighStationAsked = mutableStateOf(false)

/**
 * The driving pop-up's road reports, in its top bar: each nearby report the server pushed,
 * with its question (still there?) answered through ItemActions (ScreenActions' list); and Report, which opens the
 * first commit's report card (ItemsRowContent: Weigh Station, DOT Inspector, Traffic Jam, Speed
 * Radar); the weigh station is then reported open or closed (DrivingClickAction 11, 12).
 */
@Composable
fun RoadReports(screenModel: DrivingScreenModel) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The nearby reports, each asked about (ScreenActions' list, K.g_2's item).
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp)) { ScreenActions(screenModel, 0).invoke(this) }
        if (!screenModel.isShowingPopup.value) {
            OutlinedButton(onClick = { weighStationAsked.value = false; screenModel.isShowingPopup.value = true }, modifier = Modifier.fillMaxWidth()) { Text("Report") }
        } else if (weighStationAsked.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = DrivingClickAction(screenModel, 11), colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF27AE60))) { Text("Open", color = Color.White) }
                Button(onClick = DrivingClickAction(screenModel, 12), colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEB5757))) { Text("Closed", color = Color.White) }
            }
        }
        AnimatedVisibility(screenModel.isShowingPopup.value && !weighStationAsked.value) {
            ItemsRowContent(screenModel, scope, 1).invoke(this, currentComposer, 0)
        }
    }
}
