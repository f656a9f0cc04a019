/*
 * Carries a single message string that may be null.
 */
package com.caltafen.domain.model

data class CommandResponse(
    val message: String?
)
