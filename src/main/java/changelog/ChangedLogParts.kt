package changelog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import components.PrimaryButton
import components.ScreenTopBar
import components.SecondaryButton
import app.ui.compose.ComposeLambda
import kotlinx.coroutines.launch

/** The changed-log screen's title bar: the day the carrier changed, and back. */
@Composable
fun ChangedLogTopBar(date: String, viewModel: DailyLogViewModel) {
    ScreenTopBar("Changed log $date", {
        viewModel.analiticsHelper.send(AnalyticsEvents.ChangedlogPage.backButton)
        viewModel.screenModelScope.launch { NavigateContinuation(viewModel)() }
    })
}

/** Reject, or accept by signing, the changes of [date]. */
@Composable
fun DailyLogScreen.ChangedLogBottomBar(date: String, viewModel: DailyLogViewModel) {
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        SecondaryButton(Modifier.weight(1f), "Reject", ChangelogButtonAction(viewModel, this@ChangedLogBottomBar, 0))
        PrimaryButton(Modifier.weight(1f), "Accept", ChangelogButtonAction(viewModel, this@ChangedLogBottomBar, 1))
    }
}

/**
 * Tab 0 shows the log as the carrier requested it, tab 1 the current log: the first commit's body, the report card's content
 * over the model and the selected tab (app.ui.compose.ComposeLambda kind 4), a PDF view of the tab's report.
 */
@Composable
fun ChangedLogReport(viewModel: DailyLogViewModel, selectedTab: Int) {
    ComposeLambda(4, viewModel, mutableStateOf(selectedTab)).invoke(null, currentComposer, 0)
}
