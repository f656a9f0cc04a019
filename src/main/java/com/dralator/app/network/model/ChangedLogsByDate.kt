/*
 * Groups a company id, a last-date string and a list of Log entries.
 */
package com.dralator.app.network.model

data class ChangedLogsByDate(
    val companyId: Int,
    val lastDate: String,
    val logs: List<Log>
)
