/*
 * Room entity for the malfunction table; an id of 0 lets Room generate the key on insert.
 */
package com.caltafen.data.source.local.malfunction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "malfunction")
class MalfunctionData(
    var startDate: String,
    var status: String,
    var endDate: String? = null,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
)
