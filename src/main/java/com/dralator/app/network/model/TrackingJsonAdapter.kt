/*
 * Converts Tracking objects to and from JSON objects using Moshi. fromJson reads keys in any order
 * into local variables. It records in a bitmask which of the twenty optional keys were seen. It
 * then builds Tracking through its normal constructor when all of them appeared; otherwise it uses
 * Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef.
 * companyId is required and must be non-null. toJson writes every property under the same key
 * names that options matches.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tracking>() {
    /**
     * Key names in index order. selectName returns the index of a match, so each position here
     * must agree with its branch in fromJson and with the bit that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "coordinates",
        "date", "rotation", "speed", "delta_distance", "engine_hours", "state", "vehicleId",
        "odometr", "source", "eld_connection", "is_live", "gps_coordinates", "eld_coordinates",
        "fused_coordinates", "vin_number", "companyId", "force", "action", "debug_info")

    /**
     * One delegate adapter per value type is shared by every property of that type, so this one
     * also reads date, state, source, vin_number, action and debug_info.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "address")

    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
        moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

    /**
     * Int and Float adapters use the boxed Java types so a JSON null can come back as null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rotation")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "speed")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "eldConnection")

    /**
     * Non-nullable String adapter used only for companyId; a JSON null for that key is caught in
     * fromJson and reported as an unexpected null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "companyId")

    /**
     * Caches the reflective constructor lookup; volatile so a lookup made on one thread is visible
     * to others, while concurrent first calls may each simply look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Tracking>? = null

    override fun toString(): String {
        // Capacity 30 is the exact length of GeneratedJsonAdapter(Tracking): 21 + 8 + 1
        // characters.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Tracking").append(')') }
    }

    override fun fromJson(reader: JsonReader): Tracking {
        var address: String? = null
        var coordinates: Coordinates? = null
        var date: String? = null
        var rotation: Int? = null
        var speed: Float? = null
        var deltaDistance: Int? = null
        var engineHours: Float? = null
        var state: String? = null
        var vehicleId: Int? = null
        var odometr: Float? = null
        var source: String? = null
        var eldConnection: Boolean? = null
        var isLive: Boolean? = null
        var gpsCoordinates: Coordinates? = null
        var eldCoordinates: Coordinates? = null
        var fusedCoordinates: Coordinates? = null
        var vinNumber: String? = null
        var companyId: String? = null
        var force: Boolean? = null
        var action: String? = null
        var debugInfo: String? = null
        // Starts with all 32 bits set. Each recognized optional key clears its own bit even when
        // its value is JSON null, so a bit still set means that key was absent. companyId owns no
        // bit, so bit 17 always stays set.
        var mask0 = -1
        // The value must be a JSON object; anything else makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole so the reader is left on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing.
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 0).inv()
                }
                1 -> {
                    coordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 1).inv()
                }
                2 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 2).inv()
                }
                3 -> {
                    rotation = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 3).inv()
                }
                4 -> {
                    speed = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 4).inv()
                }
                5 -> {
                    deltaDistance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 5).inv()
                }
                6 -> {
                    engineHours = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 6).inv()
                }
                7 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 7).inv()
                }
                8 -> {
                    vehicleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 8).inv()
                }
                9 -> {
                    odometr = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 9).inv()
                }
                10 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 10).inv()
                }
                11 -> {
                    eldConnection = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 11).inv()
                }
                12 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 12).inv()
                }
                13 -> {
                    gpsCoordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 13).inv()
                }
                14 -> {
                    eldCoordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 14).inv()
                }
                15 -> {
                    fusedCoordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 15).inv()
                }
                16 -> {
                    vinNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 16).inv()
                }
                17 -> {
                    companyId = stringAdapter.fromJson(reader)
                    // A present-but-null companyId is rejected here; an absent one is rejected
                    // later by missingProperty, so no Tracking gets a null companyId.
                    if (companyId == null) {
                        throw Util.unexpectedNull("companyId", "companyId", reader)
                    }
                }
                18 -> {
                    force = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 18).inv()
                }
                19 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 19).inv()
                }
                20 -> {
                    debugInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 20).inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 16 and 18 to 20 leaves bit 17 and the top 11 bits set, which is
        // 0xffe20000. Matching it means every optional key was present, so no defaults are needed.
        if (mask0 == 0xffe20000.toInt())
        {
            return Tracking(
                    address = address, coordinates = coordinates, date = date, rotation = rotation,
                    speed = speed, delta_distance = deltaDistance, engineHours = engineHours,
                    state = state, vehicleId = vehicleId, odometr = odometr, source = source,
                    eldConnection = eldConnection, isLive = isLive, gpsCoordinates = gpsCoordinates,
                    eldCoordinates = eldCoordinates, fusedCoordinates = fusedCoordinates, vinNumber
                    = vinNumber, companyId = companyId ?: throw Util.missingProperty("companyId",
                    "companyId", reader), force = force, action = action, debug_info = debugInfo)
        }
        // Reached when at least one optional key was absent. For example, with speed missing, bit
        // 4 stays set, mask0 is 0xffe20010, and the defaults constructor fills speed from its
        // declared default.
        @Suppress("UNCHECKED_CAST")
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter types are the 21 properties in declaration order, followed by the int
            // mask and the marker type Kotlin appends to a defaults constructor. Changing
            // Tracking's constructor requires changing this list to match.
            constructor =
                    Tracking::class.java.getDeclaredConstructor(String::class.java, Coordinates::class.java,
                            String::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
                            Int::class.javaObjectType, Float::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                            Float::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Coordinates::class.java, Coordinates::class.java,
                            Coordinates::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // mask0 tells the constructor which arguments to replace with defaults, and the trailing
        // null fills the marker parameter.
        return constructor.newInstance(address, coordinates, date, rotation, speed, deltaDistance,
                engineHours, state, vehicleId, odometr, source, eldConnection, isLive,
                gpsCoordinates, eldCoordinates, fusedCoordinates, vinNumber, companyId ?: throw
                        Util.missingProperty("companyId", "companyId", reader), force, action, debugInfo,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Tracking?) {
        if (value_ == null) {
            // A null Tracking cannot be written directly; callers that need nulls wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 21 properties in the same order as options, passing null values to the
        // nullable adapters rather than skipping them here.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("rotation")
        nullableIntAdapter.toJson(writer, value_.rotation)
        writer.name("speed")
        nullableFloatAdapter.toJson(writer, value_.speed)
        writer.name("delta_distance")
        nullableIntAdapter.toJson(writer, value_.delta_distance)
        writer.name("engine_hours")
        nullableFloatAdapter.toJson(writer, value_.engineHours)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("vehicleId")
        nullableIntAdapter.toJson(writer, value_.vehicleId)
        writer.name("odometr")
        nullableFloatAdapter.toJson(writer, value_.odometr)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("eld_connection")
        nullableBooleanAdapter.toJson(writer, value_.eldConnection)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("gps_coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.gpsCoordinates)
        writer.name("eld_coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.eldCoordinates)
        writer.name("fused_coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.fusedCoordinates)
        writer.name("vin_number")
        nullableStringAdapter.toJson(writer, value_.vinNumber)
        writer.name("companyId")
        // companyId is non-null in Tracking, so the non-nullable stringAdapter writes it,
        // mirroring fromJson.
        stringAdapter.toJson(writer, value_.companyId)
        writer.name("force")
        nullableBooleanAdapter.toJson(writer, value_.force)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("debug_info")
        nullableStringAdapter.toJson(writer, value_.debug_info)
        writer.endObject()
    }
}
