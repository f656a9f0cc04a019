// The log report's two bodies over (model, selected tab) under their merged minified name: kind 0 the tab row's items (ReportTabsContent), 1 the PDF view's update (ReportPdfContent).
package h6

import androidx.compose.runtime.MutableState
import inspection.report.InspectionReportViewModel
import inspection.report.ReportPdfContent
import inspection.report.ReportTabsContent

@Suppress("UNCHECKED_CAST")
fun b_2(viewModel: InspectionReportViewModel, selectedTabIndex: MutableState<*>, kind: Int): Function1<Nothing, Unit> =
    if (kind == 0) ReportTabsContent(viewModel, selectedTabIndex as MutableState<Int>)
    else ReportPdfContent(viewModel, selectedTabIndex as MutableState<Int>)
