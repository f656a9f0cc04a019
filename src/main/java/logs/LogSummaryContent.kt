// The log-summary dialog's view model and body (DutyGraphUtils.renderLogSummary) under the package compiled code names.
// Their compiled bodies are not in the tree, and nothing in the build calls renderLogSummary: the body throws if reached.
package logs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

abstract class LogsViewModel

@Composable
fun LogSummaryContent(
    headerHeight: MutableState<Dp>, viewModel: LogsViewModel, onDismiss: () -> Unit, isTablet: Boolean,
    thirdToggle: MutableState<Boolean>, fourthToggle: MutableState<Boolean>, firstToggle: MutableState<Boolean>,
    secondToggle: MutableState<Boolean>,
): Unit = throw UnsupportedOperationException()
