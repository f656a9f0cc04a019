package app.belrovan.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.common.isCompact
import app.ui.host.BaseScreen
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DailyLogResponse
import components.ScreenTopBar
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * One day of the log, opened from the home screen's day list (HomeViewModel.loadDate): the Main,
 * Logs and DVIR tabs of DashboardScreenContent for [date].
 */
class LogScreenRoute : BaseScreen() {
    var date: DateTime = DateTime.now()

    @Composable
    override fun Content() {
        LogContent(getScreenModel())
    }

    @Composable
    fun LogContent(viewModel: DvirViewModel) {
        val compact = isCompact(LocalConfiguration.current)
        val selectedTab = remember { mutableStateOf(1) }
        val dailyLog = remember { mutableStateOf<DailyLogResponse?>(null) }
        val logDate = remember { mutableStateOf(date) }
        // The day's logs are loaded once; the model emits them and fills the day's texts.
        LaunchedEffect(date) {
            viewModel.selectDay(date)
            launch { viewModel.unsignedDatesState.collect { dailyLog.value = it } }
            launch { viewModel.selectedDate.collect { logDate.value = it } }
            FetchDailyLogsLambda(viewModel, date.ddmmyyyy()).invoke(this)
        }
        Scaffold(topBar = { ScreenTopBar(date.toString("MMM dd, yyyy"), { viewModel.screenModelScope.launch { viewModel.appNavigator.pop() } }) }) { padding ->
            DashboardScreenContent(viewModel, compact, !compact, selectedTab, !compact, dailyLog, logDate).invoke(padding, currentComposer, 0)
        }
    }
}
