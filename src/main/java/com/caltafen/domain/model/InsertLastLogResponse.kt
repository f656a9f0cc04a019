/*
 * Pairs a date string with the Log entries listed as inserted.
 */
package com.caltafen.domain.model

data class InsertLastLogResponse(
    val date: String,
    val inserted: List<Log>
)
