/*
 * Request body pairing a call id with a status string, both non-null.
 */
package com.caltafen.domain.model

data class CallStatusRequest(
    val callId: String,
    val status: String
)
