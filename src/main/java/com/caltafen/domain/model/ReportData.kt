/*
 * Pairs a report type label with a list of integer values.
 */
package com.caltafen.domain.model

data class ReportData(
    val type:String,
    val data:List<Int>
)
