/*
 * Reads and writes VinData as a JSON object with the keys vin and vin_type. vin must be present
 * and non-null, while vin_type starts as "eld" and is replaced by whatever value the JSON holds,
 * including an explicit null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VinDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VinData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("vin", "vin_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "vin")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "vin_type")

    override fun toString(): String = "GeneratedJsonAdapter(VinData)"

    override fun fromJson(reader: JsonReader): VinData {
        var vin: String? = null
        // Seeding the local with "eld" matches the constructor default, so a missing key gives
        // "eld" but {"vin_type": null} gives null.
        var vinType: String? = "eld"

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
                1 -> vinType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing vin key throws missingProperty; vin_type is passed explicitly, so the
        // constructor default is never used on this path.
        return VinData(
            vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
            vin_type = vinType
        )
    }

    override fun toJson(writer: JsonWriter, value: VinData?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vin"); stringAdapter.toJson(writer, value.vin)
        writer.name("vin_type"); nullableStringAdapter.toJson(writer, value.vin_type)
        writer.endObject()
    }
}
