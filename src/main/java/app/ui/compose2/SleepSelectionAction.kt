package app.ui.compose2

import app.state.runtime.a
import app.state.runtime.e
import kotlinx.coroutines.launch

class SleepSelectionAction(
  private val mode: Int,
  private val sleepError: Any,
  private val onSelected: Any,
  private val showError: Boolean
): Function0<Unit> {
  override operator fun invoke() {
    // Modes 0 and 1 either raise the sleep error flag or report SLEEPING, never both.
    if (mode == 0 || mode == 1) {
      val sv = sleepError as androidx.compose.runtime.MutableState<Boolean>
      val ds = onSelected as (com.caltafen.core.enums.LogParameterEnum) -> Unit
      if (showError) sv.value = true else ds(com.caltafen.core.enums.LogParameterEnum.SLEEPING)
    } else if (showError) {
      // Other modes hold a state object and a scope instead of an error flag and a callback
      val state = sleepError as c0.g0_2
      // Launches only when this check is true; when showError is false, nothing runs.
      if (state.a.e(c0.h0_2.Closed)) {
        (onSelected as kotlinx.coroutines.CoroutineScope).launch(block = c0.a0_2(state, null))
      }
    }
  }
}
