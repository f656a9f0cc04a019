package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.eld.timers.TimerProgress
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.SsbTimers

/** The driving pop-up's answer button under the name its clocks call it by (app.ui.components.ActionButton). */
@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
) = app.ui.components.ActionButton(modifier, text, onClick, enabled, null, backgroundColor, contentColor)

/** The part of each limit left, 0 to 1 (TimerProgress), under the names the driving pop-up's clocks call. */
fun breakProgress(timers: DailyTimersResponse?): Float = TimerProgress.breakProgress(timers)

fun shiftProgress(timers: DailyTimersResponse?): Float = TimerProgress.shiftProgress(timers)

fun cycleProgress(timers: DailyTimersResponse?): Float = TimerProgress.cycleProgress(timers)

fun ssbShiftProgress(ssbTimers: SsbTimers): Float = TimerProgress.shiftSsbProgress(ssbTimers)

/** The recap: the hours a 34-hour restart gives back out of the 70-hour cycle (the minutes left of the cycle's limit). */
fun recapProgress(timers: DailyTimersResponse?): Float =
    ((timers?.timers?.recap?.toFloatOrNull() ?: 0f) / (70 * 60f)).coerceIn(0f, 1f)
