/*
 * Pairs a list of log entries with a single TimersDate value in one immutable result.
 */
package com.caltafen.domain.model

data class LogsResponse(val logs: List<LogEntry>, val timersDate: TimersDate)
