// The names the home screen's compiled parts give the home model's state: its day entries and its UI state.
package app.dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias DayRecord = DateModel
typealias HomeUiState = DashboardState

/** The day row as the day list (ExpandableRowContent) builds it, over the list's state as it holds it. */
@Suppress("UNCHECKED_CAST")
fun LogItemContent(days: MutableState<Any?>, viewModel: HomeViewModel, canEdit: Boolean) =
    LogItemContent(days as MutableState<ArrayList<DayRecord>>, viewModel, canEdit)

/** The feedback navigation (fetchTypeTwo) as a coroutine body the home's clicks launch; the continuation slot is unused. */
class FetchTypeTwoCoroutine(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchTypeTwo()
}

/** The chat navigation (fetchDefault) as a coroutine body the home's clicks launch; the continuation slot is unused. */
class FetchDefaultCoroutine(val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchDefault()
}
