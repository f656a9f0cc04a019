package app.ui.popup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sidesheet.UiUtils
import app.state.runtime.call
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.repository.IPreference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The names the driving pop-up's first-commit body (DrivingPopUpScreen, DailyTimersContent) calls, handed on to its parts.

/** A state as compiled code names it, without its value's type. */
typealias Z_2 = MutableState<*>

/** The pop-up's start: the road reports shown after a short delay (HideAfterDelay). */
typealias ScreenStartEffect = HideAfterDelay

/** The bottom bar: DrivingContent's buttons (Change status; the two answers in landscape), none in night mode's compact form. */
@Suppress("UNCHECKED_CAST")
fun DrivingBottomBar(hideButtons: Boolean, screenModel: DrivingScreenModel, countdownRunning: State<*>): (Composer, Int) -> Unit =
    { composer, _ -> composer.call { DrivingContent(hideButtons, screenModel, countdownRunning as State<Boolean>).invoke() } }

/**
 * The Scaffold's content: the pop-up's clocks, answers and chart (DailyTimersContent) within the
 * bars' padding. The countdown (m:ss) is the clock's time left, in milliseconds.
 */
@Suppress("UNCHECKED_CAST")
fun DrivingContent(
    response: DailyTimersResponse?,
    showDetails: Boolean,
    showSummary: Boolean,
    countdownRunning: Z_2,
    countdown: Z_2,
    screenModel: DrivingScreenModel,
    showSsbTimers: Boolean,
    showBreakTimers: Boolean,
    screenWidth: Float,
): (PaddingValues, Composer, Int) -> Unit = { padding, composer, _ ->
    composer.call {
        val millis = (countdown.value as? String)?.split(':')?.takeIf { it.size == 2 }
            ?.let { ((it[0].toLongOrNull() ?: 0L) * 60L + (it[1].toLongOrNull() ?: 0L)) * 1000L }
        DailyTimersContent(
            response, showDetails, showSummary, countdownRunning as MutableState<Boolean>, mutableStateOf(millis),
            screenModel, showSsbTimers, showBreakTimers, screenWidth.dp,
        ).DrawContent(padding)
    }
}

/** The restart of the pop-up's body (DrivingPopUpScreen.b) with the same model. */
class RecomposeContent(
    private val screen: DrivingPopUpScreen,
    private val changed: Int,
    private val index: Int,
    private val screenModel: DrivingScreenModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) = screen.b(screenModel, composer, k0.b_2.A(changed or 1))
}

/** The model's parts under the names the pop-up's clocks read them by. */
fun DrivingScreenModel.getInMotion() = inMotion

fun DrivingScreenModel.getDailyTimers() = dailyTimers

fun DrivingScreenModel.getEldConnection() = eldConnection

fun DrivingScreenModel.getUserFlow() = userFlow

fun DrivingScreenModel.getAnalytics() = analytics

/** Change duty status: the status change (DrivingClickAction's). */
fun DrivingScreenModel.privoNixStatus() = changeStatus()

/** Continue driving: the countdown ends and a new wait starts. */
fun DrivingScreenModel.resumeDriving() = autoOnDuty.continueDriving()

/** The app's preferences (the driver's name), as the reports' store holds them. */
val DrivingScreenModel.preferences: IPreference get() = reportingService.preferences

/** The violations in force, in the alert colour, over the clocks' corner. */
@Composable
fun UiUtils.Companion.ViolationsText(text: String) =
    Text(text, Modifier.testTag("violations"), color = Color(0xFFEB5757), fontSize = 14.sp)

/** The warnings, in the warning colour, under the violations. */
@Composable
fun UiUtils.Companion.WarningsText(text: String) =
    Text(text, Modifier.testTag("warnings"), color = Color(0xFFF2994A), fontSize = 14.sp)

/** The day's shifts the clocks count, one line each, in the clocks' corner. */
fun LazyListScope.timerLogItems(viewModel: DrivingScreenModel) {
    val shifts = viewModel.dailyTimers.value.shifts.orEmpty()
    items(shifts.size) { Text(shifts[it], fontSize = 12.sp) }
}

/** The report of a nearby one the driver confirms: taken from the questions and kept among those alerted. */
class ReportItemTask(
    val screenModel: DrivingScreenModel,
    val item: reports.ReportItem,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screenModel.reportingService.items.remove(item)
        screenModel.reportingService.reportingApprovedMessageList.add(item)
    }
}

/** The VIN prompt on the driving pop-up's page. */
@Composable
internal fun app.ui.compose2.VinPromptBox.ShowVinPrompt(
    eldConnection: com.caltafen.core.utils.EldConnection,
    userFlow: MutableState<com.caltafen.domain.model.User?>,
    analytics: com.caltafen.domain.repository.AnaliticsHelper,
): Unit = ShowVinPrompt(eldConnection, userFlow, analytics, "DRIVING_POP_UP")

/** LazyListScope.items(count, itemContent) with a compiled item body (index, composer, changed). */
fun K.h_2.q(count: Int, itemContent: androidx.compose.runtime.internal.ComposableLambda) =
    items(count) { index -> itemContent(this, index, androidx.compose.runtime.currentComposer, 0) }
