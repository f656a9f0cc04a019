/*
 * Room entity for us_cities rows: name, state code and time zone text plus optional coordinates,
 * which the lookup query casts to REAL before comparing.
 */
package com.dralator.app.database.us_cities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "us_cities")
class UsCitiesData(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "name")
    val name: String? = "",

    @ColumnInfo(name = "state_code")
    val state_code: String? = "",

    @ColumnInfo(name = "latitude")
    val latitude: Double? = null,

    @ColumnInfo(name = "longitude")
    val longitude: Double? = null,

    @ColumnInfo(name = "time_zone")
    val time_zone: String? = ""
)
