/*
 * Converts DeviceStatus objects to and from Moshi JSON objects, mapping eighteen snake_case keys
 * to constructor arguments. fromJson reads keys in any order through the options table and hands
 * each value to one of three shared nullable adapters. It also clears one bit in an int mask for
 * each key it sees. When every key was seen it calls the constructor directly; otherwise it passes
 * the mask to a reflective defaults constructor, cached in constructorRef after the first lookup,
 * so absent keys take the class defaults. toJson writes all eighteen keys in the same order as the
 * options table.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceStatusJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceStatus>() {

    /**
     * The position of each name here is the index selectName returns, and that index picks both
     * the when branch and the mask bit below. Reordering names without changing both shifts values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eld_connection", "location", "location_enabled",
        "bluetooth", "camera", "storage", "record_audio", "draw_system", "system_sound", "battery_level",
        "device_time", "battery_optimization", "net_status", "eld_working", "gps_working", "fused_working", "is_wifi", "eld_version"
    )

    /**
     * One boxed Boolean adapter is shared by all fourteen Boolean fields, so a JSON null becomes a
     * null field instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eld_connection")
    /**
     * Used only for battery_level.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "battery_level")
    /**
     * Shared by device_time, net_status and eld_version.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "device_time")

    /**
     * Volatile makes a constructor cached by one thread visible to the others. Two threads that
     * both see null each look it up and store it, and both get the same declared constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceStatus>? = null

    /**
     * The reader must be at the start of an object, because beginObject fails on any other token.
     */
    override fun fromJson(reader: JsonReader): DeviceStatus {

        var eld_connection: Boolean? = null
        var location: Boolean? = null
        var location_enabled: Boolean? = null
        var bluetooth: Boolean? = null
        var camera: Boolean? = null
        var storage: Boolean? = null
        var record_audio: Boolean? = null
        var drawsystem: Boolean? = null
        var systemsound: Boolean? = null
        var battery_level: Float? = null
        var device_time: String? = null
        var battery_optimization: Boolean? = null
        var net_status: String? = null
        var eld_working: Boolean? = null
        var gps_working: Boolean? = null
        var fused_working: Boolean? = null
        var is_wifi: Boolean? = null
        var eld_version: String? = null
        // A set bit i means argument i was absent. All 32 bits start set and each known key clears
        // its own bit, so bits 18 to 31 stay set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; both the name and its value are
            // skipped, so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value still clears its bit, so the field
                    // becomes null rather than the default. A repeated key overwrites the earlier
                    // value.
                    eld_connection = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    location = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    location_enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    bluetooth = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    camera = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    storage = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    record_audio = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    drawsystem = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    systemsound = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    battery_level = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    device_time = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    battery_optimization = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    net_status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    eld_working = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    gps_working = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    fused_working = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    is_wifi = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    eld_version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFC0000 is -1 with bits 0 to 17 cleared, meaning every key was seen. If only
        // eld_connection and battery_level arrive, mask is -1 & ~0x1 & ~0x200 = 0xFFFFFDFE, which
        // fails this test and goes to the defaults constructor.
        if (mask == 0xFFFC0000.toInt()) {
            // All parameters have values
            return DeviceStatus(
                eld_connection, location, location_enabled,
                bluetooth, camera, storage, record_audio, drawsystem, systemsound, battery_level, device_time,
                battery_optimization, net_status, eld_working, gps_working, fused_working, is_wifi, eld_version)
        }
        // Some parameters are absent: use the constructor that fills in defaults
        var localConstructor = constructorRef
        // Needs DeviceStatus to declare the Kotlin defaults constructor taking the 18 fields, an
        // int mask and the marker type; getDeclaredConstructor throws NoSuchMethodException if it
        // is absent. The call below passes mask as that int, so every set bit takes its default,
        // and null goes in the marker slot.
        if (localConstructor == null) {
            // Look up the defaults constructor once and cache it
            localConstructor = DeviceStatus::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Float::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }

        // Call constructor
        return localConstructor.newInstance(
            eld_connection, location, location_enabled,
            bluetooth, camera, storage, record_audio, drawsystem, systemsound, battery_level, device_time,
            battery_optimization, net_status, eld_working, gps_working, fused_working, is_wifi, eld_version,
            mask, null
        )
    }

    /**
     * A null value throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() handles null.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null property writes its name followed by null, or drops it, depending on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("eld_connection")
        nullableBooleanAdapter.toJson(writer, value_.eld_connection)
        writer.name("location")
        nullableBooleanAdapter.toJson(writer, value_.location)
        writer.name("location_enabled")
        // The JSON keys stay snake_case even where the property is camelCase, as with
        // locationEnabled and batteryOptimization, so renaming a property does not change the key.
        nullableBooleanAdapter.toJson(writer, value_.locationEnabled)
        writer.name("bluetooth")
        nullableBooleanAdapter.toJson(writer, value_.bluetooth)
        writer.name("camera")
        nullableBooleanAdapter.toJson(writer, value_.camera)
        writer.name("storage")
        nullableBooleanAdapter.toJson(writer, value_.storage)
        writer.name("record_audio")
        nullableBooleanAdapter.toJson(writer, value_.record_audio)
        writer.name("draw_system")
        nullableBooleanAdapter.toJson(writer, value_.draw_system)
        writer.name("system_sound")
        nullableBooleanAdapter.toJson(writer, value_.system_sound)
        writer.name("battery_level")
        nullableFloatAdapter.toJson(writer, value_.battery_level)
        writer.name("device_time")
        nullableStringAdapter.toJson(writer, value_.device_time)
        writer.name("battery_optimization")
        nullableBooleanAdapter.toJson(writer, value_.batteryOptimization)
        writer.name("net_status")
        nullableStringAdapter.toJson(writer, value_.net_status)
        writer.name("eld_working")
        nullableBooleanAdapter.toJson(writer, value_.eld_working)
        writer.name("gps_working")
        nullableBooleanAdapter.toJson(writer, value_.gps_working)
        writer.name("fused_working")
        nullableBooleanAdapter.toJson(writer, value_.fused_working)
        writer.name("is_wifi")
        nullableBooleanAdapter.toJson(writer, value_.is_wifi)
        writer.name("eld_version")
        nullableStringAdapter.toJson(writer, value_.eld_version)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "DeviceStatus" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeviceStatus").append(')')
    }
}
