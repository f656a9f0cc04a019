/*
 * Click handler shared by several tab and list screens: the kind picks which types model and
 * target are cast to, and index picks the tab, list entry or day. Kind 0 switches the daily log
 * tab, kind 1 the inspection report tab, kinds 2 and 3 open a DVIR, and any other kind selects a
 * day on the home screen.
 */
package changelog

import androidx.compose.runtime.MutableState
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.repository.AnaliticsHelper
import app.belrovan.ui.DvirViewModel
import app.dashboard.DateModel
import app.dashboard.HomeViewModel
import inspection.report.InspectionReportViewModel
import lists.DvirItemList
import models.BaseModel

class ReportTabAction(
    private val model: BaseModel,
    private val target: Any,
    private val index: Int,
    private val kind: Int
) : () -> Unit {

    /**
     * Builds kind 0, so the daily log view model and its tab state line up with the casts in that
     * branch.
     */
    constructor(
        selectedTab: Int,
        viewModel: DailyLogViewModel,
        selectedTabDelegate: MutableState<Int>
    ) : this(viewModel, selectedTabDelegate, selectedTab, 0)

     @Suppress("UNCHECKED_CAST")
     override fun invoke() {
        when (kind) {
            0 -> {
                // A kind that does not match the arguments fails here with ClassCastException when
                // clicked, not when constructed.
                val viewModel = model as DailyLogViewModel
                val selectedTabDelegate = target as MutableState<Int>
                selectedTabDelegate.value = index

                // Index 0 reports the requested-log event; any other index, such as 1, reports the
                // current-log event.
                val chosen = if (index == 0)
                    AnalyticsEvents.ChangedlogPage.requestedLog
                else
                    AnalyticsEvents.ChangedlogPage.currentLog

                viewModel.analiticsHelper.send(chosen)
            }
            1 -> {
                val viewModel = model as InspectionReportViewModel
                val selectedTabIndex = target as MutableState<Int>
                val dayButton = AnalyticsEvents.LogReportPage.dayButton
                viewModel.analiticsHelper.send(dayButton)
                selectedTabIndex.value = index
            }
            2 -> {
                val screenModel = model as DvirViewModel
                val offline = target as List<*>
                screenModel.openDvir(offline[index] as DvirData, true)
            }
            3 -> {
                val screenModel = model as DvirViewModel
                val items = target as DvirItemList
                val item = items.get(index)!!
                screenModel.openDvir(item as DvirData, false)
            }
            else -> {
                val viewModel = model as HomeViewModel
                val data = target as MutableState<ArrayList<DateModel>>
                val helper: AnaliticsHelper = viewModel.analiticsHelper
                helper.sendLastDaysButtons()
                viewModel.selectDay(data.value[index].date)
                helper.send(AnalyticsEvents.Homepage.last8DaysButtons)
            }
        }
    }
}
