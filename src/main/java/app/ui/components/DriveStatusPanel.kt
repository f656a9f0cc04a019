// The driving dashboard under the name the first commit's MainScreenContent calls: DutyGraphUtils.renderDriveStatusPanel.
// The states it is given are the MutableStates observeAsState remembers; the panel only reads them.
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.dutygraph.DutyGraphUtils
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log

@Composable
fun DriveStatusPanel(timers: State<DailyTimersResponse?>, lastLog: State<Log?>) =
    DutyGraphUtils.renderDriveStatusPanel(timers as MutableState<DailyTimersResponse?>, lastLog as MutableState<Log?>)
