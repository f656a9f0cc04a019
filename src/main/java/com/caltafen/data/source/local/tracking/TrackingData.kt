/*
 * Room entity for one tracking row. Every property except userId has a default, so a row can be
 * built from userId alone, and an id of 0 lets Room generate the key.
 */
package com.caltafen.data.source.local.tracking

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tracking")
class TrackingData(
    val address: String? = null,
    val coordinates: String? = "",
    val date: String? = "",
    val rotation: Int? = 0,
    val speed: Int? = 0,
    val delta_distance: Int? = 0,
    val engine_hours: Double? = -1.0,
    val state: String? = "",
    val vehicleId: Int? = 0,
    val odometr: Int? = 0,
    val source: String? = "eld",
    val vinNumber: String? = "",
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    val companyId: String? = "",
    val userId: Int,
)
