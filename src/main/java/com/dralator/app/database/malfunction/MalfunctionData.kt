/*
 * Room entity for the malfunction table; the end date may stay null, and an id of 0 is replaced by
 * a generated key on insert.
 */
package com.dralator.app.database.malfunction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "malfunction")
class MalfunctionData(
    @ColumnInfo(name = "start_date")
    var startDate: String,

    @ColumnInfo(name = "status")
    var status: String,

    @ColumnInfo(name = "end_date")
    var endDate: String? = null,

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
