// The names the home screen's compiled parts give the home model's state: its day entries and its UI state.
package app.dashboard

import androidx.compose.runtime.MutableState

typealias DayRecord = DateModel
typealias HomeUiState = DashboardState

/** The day row as the day list (ExpandableRowContent) builds it, over the list's state as it holds it. */
@Suppress("UNCHECKED_CAST")
fun LogItemContent(days: MutableState<Any?>, viewModel: HomeViewModel, canEdit: Boolean) =
    LogItemContent(days as MutableState<ArrayList<DayRecord>>, viewModel, canEdit)
