/*
 * Two function objects feed the report screen. One adds a lazy-list item per report, each drawn by
 * ReportTabItem. The other hands the file of the report at the shared selected index to the PDF
 * view.
 */
package inspection.report

import com.github.barteksc.pdfviewer.PDFView as f_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class ReportTabsContent(val viewModel: InspectionReportViewModel, val selectedTabIndex: MutableState<Int>) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope): Unit {
        viewModel.reports.value.forEachIndexed { i, report -> p1.item { ReportTabItem(i, viewModel, selectedTabIndex, report) } }
    }
}

// Loads the selected report's file into the PDF view.
class ReportPdfContent(val viewModel: InspectionReportViewModel, val selectedTabIndex: MutableState<Int>) : (f_2) -> Unit {
    override fun invoke(p1: f_2): Unit {
        // When the selected report has no file, it returns without touching the view.
        val v = viewModel.reports.value[selectedTabIndex.value].file.value ?: return
        p1.k(v).a()
    }
}
