/*
 * Copies all six Timers fields by position into a CheckTimersRequest, so that constructor's
 * parameter order must match.
 */
@file:JvmName("TimersKt")

package com.caltafen.domain.model

fun Timers.toCheckTimersRequest() = CheckTimersRequest(timeBreak, driving, shift, cycle, recap, timersDate)
