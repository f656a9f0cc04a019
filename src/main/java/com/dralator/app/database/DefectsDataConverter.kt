/*
 * Stores a DefectsData list in one Room column as Gson JSON text and reads it back using the full
 * generic list type.
 */
package com.dralator.app.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltafen.domain.model.DefectsData

class DefectsDataConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<DefectsData>>() {}.type

    @TypeConverter
    fun fromString(json: String?): List<DefectsData>? {
        // A null or blank column reads back as an empty list rather than null.
        if (json.isNullOrBlank()) return emptyList()
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun fromList(list: List<DefectsData>?): String {
        return gson.toJson(list, type)
    }
}
