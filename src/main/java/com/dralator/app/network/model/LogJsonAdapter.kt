/*
 * Converts Log objects to and from JSON using Moshi. The JSON keys are mostly snake_case, with a
 * few camelCase. Reading walks the object once and sends each known key through one of a few
 * shared per-type adapters into a local variable, while a bit mask records which optional keys
 * appeared. Once the object closes, that mask chooses between Log's full primary constructor and a
 * reflected default-argument constructor that lets Log fill in whatever was absent. Writing emits
 * all 28 keys in one fixed order, and start_date is the only key that must be present and
 * non-null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Resolves every field adapter from the given Moshi instance once, at construction, and then
 * reuses them for all reads and writes.
 */
class LogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Log>() {
    /**
     * The order of this list is the contract for fromJson. selectName returns the index of the
     * matched key, so each when branch number and each mask bit refer to a position here.
     * Inserting or reordering a name shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_code", "event_type",
            "record_status", "client_id", "address", "coordinates", "end_date", "id", "start_date",
            "status", "odometr", "engine_hours", "creator", "note", "malfunction_diagnostic",
            "driver_signature", "origin_code", "sequenceId", "debug_info", "document", "eld_address",
            "trailer", "is_live", "gps_coordinates", "fused_coordinates", "eld_coordinates",
            "updatedAt", "refresh_date")

    /**
     * There is one adapter per value type, shared by every field of that type. The name argument
     * only labels the lookup; this Int adapter also serves event_type, record_status, id, odometr,
     * origin_code and sequenceId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "eventCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clientId")

    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
            moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

    /**
     * This non-null String adapter is used only for start_date. A JSON null there comes back as
     * null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startDate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "engineHours")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    /**
     * Caches the reflected default-argument constructor after its first lookup. Volatile makes the
     * stored reference visible to other threads; concurrent first calls may each do the lookup,
     * and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Log>? = null

    /**
     * Returns a fixed label that does not depend on the Moshi instance or any read state.
     */
    override fun toString(): String {
        return buildString(25) {
            append("GeneratedJsonAdapter(").append("Log").append(')')
        }
    }

    /**
     * Reads one JSON object into a Log. Keys may come in any order, a repeated key keeps its last
     * value, and keys not in options are skipped.
     */
    override fun fromJson(reader: JsonReader): Log {
        var eventCode: Int? = null
        var eventType: Int? = null
        var recordStatus: Int? = null
        var clientId: String? = null
        var address: String? = null
        var coordinates: Coordinates? = null
        var endDate: String? = null
        var id: Int? = null
        var startDate: String? = null
        var status: String? = null
        var odometr: Int? = null
        var engineHours: Double? = null
        var creator: String? = null
        var note: String? = null
        var malfunctionDiagnostic: String? = null
        var driverSignature: String? = null
        var originCode: Int? = null
        var sequenceId: Int? = null
        var debugInfo: String? = null
        var document: String? = null
        var eldAddress: String? = null
        var trailer: String? = null
        var isLive: Boolean? = null
        var gpsCoordinates: Coordinates? = null
        var fusedCoordinates: Coordinates? = null
        var eldCoordinates: Coordinates? = null
        var updatedAt: String? = null
        var refreshDate: String? = null

        // All 32 bits start set. Reading an optional key clears its bit (1 shl its index in
        // options) even when the value is null, so a bit still set afterwards means that key was
        // absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eventType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    recordStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    coordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    // start_date clears no bit because it has no default. A present null fails
                    // right here instead of at construction.
                    startDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                }
                9 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    odometr = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    engineHours = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    creator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    malfunctionDiagnostic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    driverSignature = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    originCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    sequenceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    debugInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    document = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    eldAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    trailer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    gpsCoordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    fusedCoordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    eldCoordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    refreshDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                -1 -> {
                    // selectName gives -1 for a key not in options. Both the name and its whole
                    // value, nested or not, must be consumed to keep the reader in step for the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 28-31 have no field and bit 8 belongs to start_date, so the mask equals 0xF0000100
        // only when all 27 optional keys appeared. In that case every argument is known and the
        // plain constructor runs without reflection. For example, a body missing only note leaves
        // bit 13 set, giving 0xF0002100 and sending control to the else branch.
        if (mask0 == 0xF0000100.toInt()) {
            return Log(
                eventCode = eventCode,
                eventType = eventType,
                recordStatus = recordStatus,
                clientId = clientId,
                address = address,
                coordinates = coordinates,
                endDate = endDate,
                id = id,
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                status = status,
                odometr = odometr,
                engineHours = engineHours,
                creator = creator,
                note = note,
                malfunction_diagnostic = malfunctionDiagnostic,
                driverSignature = driverSignature,
                origin_code = originCode,
                sequenceId = sequenceId,
                debug_info = debugInfo,
                shippingDocument = document,
                eldAddress = eldAddress,
                trailer = trailer,
                isLive = isLive,
                gpsCoordinates = gpsCoordinates,
                fusedCoordinates = fusedCoordinates,
                eldCoordinates = eldCoordinates,
                updatedAt = updatedAt,
                refreshDate = refreshDate
            )
        } else {
            // Looks up Kotlin's synthetic default-argument constructor. Its parameters are the 28
            // field types, then an Int mask, then a marker parameter. A set mask bit tells it to
            // use Log's default for that parameter instead of the value passed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Log::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, Coordinates::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Coordinates::class.java, Coordinates::class.java,
                    Coordinates::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Passes mask0 unchanged, so absent keys get Log's defaults while keys present with a
            // null value stay null. The trailing null fills the marker slot. start_date is still
            // checked here because a missing key never reached the null check in branch 8.
            return localConstructor.newInstance(
                    eventCode,
                    eventType,
                    recordStatus,
                    clientId,
                    address,
                    coordinates,
                    endDate,
                    id,
                    startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                    status,
                    odometr,
                    engineHours,
                    creator,
                    note,
                    malfunctionDiagnostic,
                    driverSignature,
                    originCode,
                    sequenceId,
                    debugInfo,
                    document,
                    eldAddress,
                    trailer,
                    isLive,
                    gpsCoordinates,
                    fusedCoordinates,
                    eldCoordinates,
                    updatedAt,
                    refreshDate,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its fixed key, in the same order as options. A null Log is
     * rejected instead of written, and nullable properties are handed to their adapters as they
     * are.
     */
    override fun toJson(writer: JsonWriter, value_: Log?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_code")
        nullableIntAdapter.toJson(writer, value_.eventCode)
        writer.name("event_type")
        nullableIntAdapter.toJson(writer, value_.eventType)
        writer.name("record_status")
        nullableIntAdapter.toJson(writer, value_.recordStatus)
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("start_date")
        // startDate goes through the non-null adapter, matching the rule that fromJson accepts no
        // null for start_date.
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("odometr")
        nullableIntAdapter.toJson(writer, value_.odometr)
        writer.name("engine_hours")
        nullableDoubleAdapter.toJson(writer, value_.engineHours)
        writer.name("creator")
        nullableStringAdapter.toJson(writer, value_.creator)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("malfunction_diagnostic")
        nullableStringAdapter.toJson(writer, value_.malfunction_diagnostic)
        writer.name("driver_signature")
        nullableStringAdapter.toJson(writer, value_.driverSignature)
        writer.name("origin_code")
        nullableIntAdapter.toJson(writer, value_.origin_code)
        writer.name("sequenceId")
        nullableIntAdapter.toJson(writer, value_.sequenceId)
        writer.name("debug_info")
        nullableStringAdapter.toJson(writer, value_.debug_info)
        writer.name("document")
        // The shippingDocument property is written under the key document, the same key fromJson
        // reads into it at index 19.
        nullableStringAdapter.toJson(writer, value_.shippingDocument)
        writer.name("eld_address")
        nullableStringAdapter.toJson(writer, value_.eldAddress)
        writer.name("trailer")
        nullableStringAdapter.toJson(writer, value_.trailer)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("gps_coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.gpsCoordinates)
        writer.name("fused_coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.fusedCoordinates)
        writer.name("eld_coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.eldCoordinates)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("refresh_date")
        nullableStringAdapter.toJson(writer, value_.refreshDate)
        writer.endObject()
    }
}
