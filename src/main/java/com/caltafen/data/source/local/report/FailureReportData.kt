/*
 * Room entity for failure_report, holding one nullable data string per row with a generated id.
 */
package com.caltafen.data.source.local.report

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "failure_report")
class FailureReportData(
    val data: String? = "",
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
)
