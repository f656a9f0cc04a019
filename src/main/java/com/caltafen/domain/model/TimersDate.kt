/*
 * Plain holder for an optional date string, with no serialization annotations.
 */
package com.caltafen.domain.model

data class TimersDate(
    val date: String?
)
