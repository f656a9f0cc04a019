/*
 * Converts between Status values and JSON objects keyed address, coordinates, start_date and
 * status. fromJson reads the keys in any order through field adapters taken from the Moshi
 * instance, and tracks in mask0 which optional ones appeared. toJson writes all four keys back in
 * a fixed order. When any optional key is missing, a reflective constructor cached in
 * constructorRef fills in the defaults Status declares.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Status>() {
    /**
     * Each name's index matches a when branch in fromJson, so reordering the names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "coordinates",
        "start_date", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
        moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startDate")

    @Volatile
    private var constructorRef: Constructor<Status>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Status").append(')') }

    override fun fromJson(reader: JsonReader): Status? {
        var address: String? = null
        var coordinates: Coordinates? = null
        var startDate: String? = null
        var status: String? = null
        // Every bit starts set. Bits 0, 1 and 3 are cleared as address, coordinates and status
        // arrive, and a bit still set afterwards means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index in options, or -1 for an unknown key. Unknown keys are skipped
            // with their values, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    coordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    startDate = stringAdapter.fromJson(reader)
                    // Unlike the other three keys, an explicit null for start_date is rejected.
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "start_date", reader)
                    }
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -12 is ~(1|2|8): all three optional keys were seen, and bit 2 stays set because
        // startDate is required and has no bit to clear. With only address and start_date in the
        // JSON, mask0 ends at -2 and the else branch runs.
        if (mask0 == -12) {
            return Status(
                address,
                coordinates,
                startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                status
            )
        } else {
            // This constructor takes the four fields plus the mask and a marker. It applies
            // Status's defaults to each parameter whose mask bit is still set.
            val localConstructor = constructorRef ?:
            Status::class.java.getDeclaredConstructor(
                String::class.java, Coordinates::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                address,
                coordinates,
                startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                status,
                mask0,
                null
            )
        }
    }

    /**
     * Null field values are written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Status?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
