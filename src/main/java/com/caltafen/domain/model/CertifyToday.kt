/*
 * Result for today with a required certified flag plus optional log id, message and date.
 */
package com.caltafen.domain.model

data class CertifyToday(
    val certified: Boolean,
    val logId: Int? = null,
    val message: String? = null,
    val date: String? = null
)
