/*
 * Maps the active response onto DailyTimersResponse.
 */
package com.caltafen.domain.model

/**
 * date and timestamp are not passed, so both stay null, and the result gets a new responseTime.
 */
fun DailyTimersResponseActive.toDailyTimersResponse(): DailyTimersResponse {
    return DailyTimersResponse(
        cycles = cycles,
        ssbs = ssbs,
        shifts = shifts,
        timers = timers,
        ssbTimers = ssbTimers,
        violations = violations,
        warnings = warnings,
        maxShift = maxShift,
        maxDriving = maxDriving
    )
}
