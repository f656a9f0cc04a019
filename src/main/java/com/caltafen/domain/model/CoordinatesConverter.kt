/*
 * Converts Coordinates to and from JSON text with Gson, reusing one Gson instance and a type taken
 * from a TypeToken.
 */
package com.caltafen.domain.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Keep
class CoordinatesConverter {

    private val gson = Gson()
    private val type: Type = object : TypeToken<Coordinates>() {}.type

    fun fromList(list: Coordinates?): String {
        return gson.toJson(list, type)
    }

    fun fromString(json: String?): Coordinates? {
        // Null or blank input returns null without trying to parse.
        return if (json == null || json.isBlank())
            null
        else gson.fromJson(json, type)
    }
}
