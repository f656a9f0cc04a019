/*
 * Converts UserSettings to and from a JSON object with five snake_case Boolean keys, using Moshi's
 * JsonReader and JsonWriter. Reading maps each known key to a slot through the options table,
 * skips unknown keys, and records which keys appeared in a bitmask. If all five appeared, the
 * public constructor is called. Otherwise a reflectively looked-up defaults constructor, cached in
 * constructorRef, is given the mask so that absent properties take their Kotlin defaults. Writing
 * emits the same five keys in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSettings>() {
    /**
     * selectName returns the position of a key in this list, so the order must match the 0 to 4
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable_yard_move",
        "enable_personal_conveyance", "enable_ssb", "short_haul",
        "adverse_driving_conditions")

    /**
     * This single nullable Boolean adapter is shared by all five properties, so a JSON null is
     * read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enableYardMove")

    /**
     * Caches the reflective constructor lookup. Concurrent first calls may each look it up, but
     * any of the results can be used.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettings>? = null

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("UserSettings").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserSettings {
        var enableYardMove: Boolean? = null
        var enablePersonalConveyance: Boolean? = null
        var enabledSsb: Boolean? = null
        var shortHaul: Boolean? = null
        var adverseDrivingConditions: Boolean? = null
        // A cleared bit marks a property that was present in the JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when its value is null, so an explicit
                    // null overrides the default.
                    enableYardMove = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    enablePersonalConveyance = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    enabledSsb = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    shortHaul = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    adverseDrivingConditions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // The low five bits are cleared only when every key was seen. For example, with only
        // enable_yard_move and short_haul present, mask0 is 0xFFFFFFF6 and the defaults path is
        // taken.
        return if (mask0 == 0xffffffe0.toInt()) {
            UserSettings(
                enableYardMove = enableYardMove,
                enablePersonalConveyance = enablePersonalConveyance,
                enabledSsb = enabledSsb,
                shortHaul = shortHaul,
                adverseDrivingConditions = adverseDrivingConditions
            )
        } else {
            // The parameter list is five boxed Booleans, the int mask and the marker type. This
            // matches the constructor Kotlin generates for default arguments.
            val localConstructor = constructorRef ?:
            UserSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Null is passed for the marker argument, and the mask tells the constructor which
            // arguments to replace with their defaults.
            localConstructor.newInstance(
                enableYardMove,
                enablePersonalConveyance,
                enabledSsb,
                shortHaul,
                adverseDrivingConditions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserSettings?) {
        // Null values are rejected here, so callers must wrap this adapter with nullSafe() to
        // write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable_yard_move")
        nullableBooleanAdapter.toJson(writer, value_.enableYardMove)
        writer.name("enable_personal_conveyance")
        nullableBooleanAdapter.toJson(writer, value_.enablePersonalConveyance)
        writer.name("enable_ssb")
        nullableBooleanAdapter.toJson(writer, value_.enabledSsb)
        writer.name("short_haul")
        nullableBooleanAdapter.toJson(writer, value_.shortHaul)
        writer.name("adverse_driving_conditions")
        nullableBooleanAdapter.toJson(writer, value_.adverseDrivingConditions)
        writer.endObject()
    }
}
