package com.dralator.app.database.tracking

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/***
 * Класс трекков, которые сохраняются в БД на диске
 * */
@Keep
@Entity(tableName = "tracking")
class TrackingData(
    @ColumnInfo(name = "address")
    val address: String? = null,

    @ColumnInfo(name = "coordinates")
    val coordinates: String? = "",

    @ColumnInfo(name = "date")
    val date: String? = "",

    @ColumnInfo(name = "degrees")
    val rotation: Int? = 0,

    @ColumnInfo(name = "speed")
    val speed: Int? = 0,

    @ColumnInfo(name = "delta_distance")
    val delta_distance: Int? = 0,

    @ColumnInfo(name = "engine_hours")
    val engine_hours: Double? = -1.0,

    @ColumnInfo(name = "state")
    val state: String? = "",

    @ColumnInfo(name = "vehicle_id")
    val vehicleId: Int? = 0,

    @ColumnInfo(name = "odometr")
    val odometr: Int? = 0,

    @ColumnInfo(name = "source")
    val source: String? = "eld",

    @ColumnInfo(name = "vin_number")
    val vinNumber: String? = "",

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "company_id")
    val companyId: String? = "",

    @ColumnInfo(name = "user_id")
    val userId: Int
)
