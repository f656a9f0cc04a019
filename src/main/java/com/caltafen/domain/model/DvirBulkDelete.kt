/*
 * Holds the integer list sent as data for a bulk delete.
 */
package com.caltafen.domain.model

data class DvirBulkDelete(
    val data: List<Int>
)
