package app.eld.timers

import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.SsbTimers

/**
 * How much of each hours-of-service limit is left, from 0 to 1: the timers hold the minutes left
 * (break 8 h, drive 11 h, shift 14 h, cycle 70 h; the response's own drive and shift limits, in
 * seconds, when it gives them). Missing or unreadable timers give 0.
 */
object TimerProgress {
    private const val BREAK_MINUTES = 8 * 60f
    private const val DRIVE_MINUTES = 11 * 60f
    private const val SHIFT_MINUTES = 14 * 60f
    private const val CYCLE_MINUTES = 70 * 60f

    private fun fraction(left: String?, limit: Float): Float =
        ((left?.toFloatOrNull() ?: 0f) / limit).coerceIn(0f, 1f)

    fun breakProgress(timers: DailyTimersResponse?): Float = fraction(timers?.timers?.timeBreak, BREAK_MINUTES)

    fun driveProgress(timers: DailyTimersResponse?): Float =
        fraction(timers?.timers?.driving, timers?.maxDriving?.div(60f) ?: DRIVE_MINUTES)

    fun shiftProgress(timers: DailyTimersResponse?): Float =
        fraction(timers?.timers?.shift, timers?.maxShift?.div(60f) ?: SHIFT_MINUTES)

    fun cycleProgress(timers: DailyTimersResponse?): Float = fraction(timers?.timers?.cycle, CYCLE_MINUTES)

    fun driveSsbProgress(ssbTimers: SsbTimers?): Float = fraction(ssbTimers?.driving, DRIVE_MINUTES)

    fun shiftSsbProgress(ssbTimers: SsbTimers?): Float = fraction(ssbTimers?.shift, SHIFT_MINUTES)
}
