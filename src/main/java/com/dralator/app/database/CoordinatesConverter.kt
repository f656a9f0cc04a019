/*
 * Converts a single Coordinates value to and from Gson JSON text so Room can store it in one
 * column; a null, empty or whitespace-only string reads back as null.
 */
package com.dralator.app.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dralator.app.network.model.Coordinates

class CoordinatesConverter {
    private val gson = Gson()
    private val type = object : TypeToken<Coordinates>(){}.type
    @TypeConverter
    fun fromString(json: String?): Coordinates? {
        if (json.isNullOrBlank()) return null
        return gson.fromJson(json, type)
    }
    @TypeConverter
    fun fromList(list: Coordinates?): String {
        return gson.toJson(list, type)
    }

}
