package com.dralator.app.database.log

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * startDate and status have no default and must always be supplied.
 */
@Entity(tableName = "log_report")
class LogData(
    val address: String? = "Not listed",
    val coordinates: String? = null,
    val gpsCoordinates: String? = null,
    val eldCoordinates: String? = null,
    val fusedCoordinates: String? = null,
    var endDate: String? = null,
    var startDate: String, // Дата конца и Дата начала индикатор для закрытия предыдущего события
    var status: String, // Тут статус
    var odometr: Int? = 0,
    var engineHours: Double? = 0.0,
    var creator: String? = "IDK",
    var note: String? = null,
    var document: String? = null,
    var trailer: String? = null,
    var debug_info: String? = "",
    var eventType: Int? = 1, // Тут эвент манблер
    var eventCode: Int? = 1, // Тут Эвент код
    var record_status: Int? = 1, // Тут Record code
    var sequenceId: Int? = 0,
    var origin_status :Int? =2,
    var malfunction_diagnostic :String? = null,
    var isOffline :Boolean? = false,// Была ли запись оффлайн
    var isUnidentified :Boolean? = false,
    var isUnidentifiedPosted :Boolean? = false,// Была ли запись отправлена как unidentified
    var token: String? = null,
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
)
