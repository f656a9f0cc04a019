/*
 * Room entity for failure_report; the data property is stored in column date, and an id of 0
 * becomes a generated key.
 */
package com.dralator.app.database.report

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "failure_report")
class FailureReportData(
    @ColumnInfo(name = "date")
    val data: String? = "",

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
