package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.LocalAppColors
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.github.barteksc.pdfviewer.PDFView
import components.ScreenTopBar
import inspection.report.InspectionReportViewModel
import inspection.report.NavigateBackCoroutine
import inspection.report.ReportPdfContent
import inspection.report.ReportTabsContent
import kotlinx.coroutines.launch

/** The log report's title bar (ScreenContent(4)); back returns to the inspection menu. */
@Composable
fun ReportTopBar(viewModel: InspectionReportViewModel) {
    ScreenTopBar("Log report", onBack = {
        viewModel.screenModelScope.launch { NavigateBackCoroutine(viewModel).run { invoke() } }
        viewModel.analiticsHelper.send(AnalyticsEvents.LogReportPage.backButton)
    })
}

/** The log report: a tab for each day's report over the selected day's PDF; a spinner while loading. */
@Composable
fun ReportContent(viewModel: InspectionReportViewModel, showDetails: MutableState<Boolean>, padding: PaddingValues) {
    val selectedTabIndex = rememberSaveable { mutableStateOf(0) }
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        if (viewModel.isLoading.value) {
            CircularProgressIndicator(modifier = Modifier.padding(24.dp), color = LocalAppColors.current.accent)
        }
        LazyRow(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), content = ReportTabsContent(viewModel, selectedTabIndex))
        if (selectedTabIndex.value < viewModel.reports.value.size) {
            // Read here so the view is loaded again when the selected report's file arrives.
            viewModel.reports.value[selectedTabIndex.value].file.value
            AndroidView(factory = { PDFView(it, null) }, modifier = Modifier.fillMaxSize(), update = ReportPdfContent(viewModel, selectedTabIndex))
        }
    }
}
