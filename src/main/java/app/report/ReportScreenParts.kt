package app.report

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import app.ui.compose.ComposeLambda
import components.ScreenTopBar
import inspection.report.InspectionReportViewModel
import inspection.report.NavigateBackCoroutine
import kotlinx.coroutines.launch

/** The log report's title bar (ScreenContent(4)); back returns to the inspection menu. */
@Composable
fun ReportTopBar(viewModel: InspectionReportViewModel) {
    ScreenTopBar("Log report", onBack = {
        viewModel.screenModelScope.launch { NavigateBackCoroutine(viewModel).run { invoke() } }
        viewModel.analiticsHelper.send(AnalyticsEvents.LogReportPage.backButton)
    })
}

/**
 * The log report: the first commit's body, the screen's content over the model and the selected day (app.ui.compose.ComposeLambda
 * kind 7): a spinner while loading, else a tab for each day's report over the selected day's PDF. The selected day is held here:
 * the first commit's caller hands [showDetails] (a Boolean state), which that body reads as the day's index (to check).
 */
@Composable
fun ReportContent(viewModel: InspectionReportViewModel, showDetails: MutableState<Boolean>, padding: PaddingValues) {
    val selectedTabIndex = rememberSaveable { mutableStateOf(0) }
    ComposeLambda(7, viewModel, selectedTabIndex).invoke(padding, currentComposer, 0)
}
