package com.dralator.app.database.report

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A table the v41 schema holds; no DAO of this version reads or writes it.
 */
@Entity
class DailyReportRoomEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
