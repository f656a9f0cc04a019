/*
 * Carries an optional integer id and an optional date string, either of which may be null.
 */
package com.caltafen.domain.model

data class OfflineDrivingResponse(
    val id: Int?,
    val date: String?
)
