/*
 * Plain holder for one non-null message string, with no Moshi annotations.
 */
package com.caltafen.domain.model

data class TelegramMessage(
    val message: String,
)
