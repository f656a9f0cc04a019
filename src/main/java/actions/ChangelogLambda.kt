package actions

import cafe.adriel.voyager.core.model.screenModelScope
import changelog.DailyLogViewModel
import changelog.LoadChangedLogsContinuation
import changelog.NavigateContinuation
import kotlinx.coroutines.launch

/**
 * The answer to a changed log's rejection, given once the server accepted it. Code 29 hands it to
 * its inner lambda [target]; code 28 reloads the changed-log list and leaves the screen of [target], the
 * screen's model.
 */
class ChangelogLambda(private val target: Any, private val code: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (code == 29) {
            (target as ChangelogLambda).invoke(result)
        } else {
            val viewModel = target as DailyLogViewModel
            viewModel.screenModelScope.launch {
                LoadChangedLogsContinuation(viewModel)()
                NavigateContinuation(viewModel)()
            }
        }
    }
}
