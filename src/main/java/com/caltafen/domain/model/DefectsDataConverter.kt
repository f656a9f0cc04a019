package com.caltafen.domain.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Turns a DefectsData list into Gson JSON text and back.
 */
@Keep
class DefectsDataConverter {

    private val gson = Gson()
    /**
     * A TypeToken keeps the generic list type at runtime, so Gson builds DefectsData elements.
     */
    private val type: Type = object : TypeToken<List<DefectsData>>() {}.type

    fun fromList(list: List<DefectsData>?): String {
        return gson.toJson(list, type)
    }

    fun fromString(json: String?): List<DefectsData> {
        // Null or blank text gives an empty list.
        return if (json == null || json.isBlank()) {
            emptyList()
        } else {
            gson.fromJson(json, type)
        }
    }
}
