/*
 * Converts AddressComponent to and from a JSON object with the keys long_name, short_name and
 * types, all of which are required. fromJson collects values in any key order into nullable locals
 * and skips unknown names. It then throws if any key was absent, while an explicit null throws as
 * soon as it is read. toJson writes the three keys in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("long_name", "short_name",
        "types")

    /**
     * Moshi returns this one String adapter for the name longName, and it is reused for short_name
     * as well.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "longName")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a list adapter
     * that reads each element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "types")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddressComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressComponent {
        var longName: String? = null
        var shortName: String? = null
        var types: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are the positions of the names in options. A repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> longName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longName", "long_name", reader)
                1 -> shortName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shortName", "short_name", reader)
                2 -> types = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("types_", "types", reader)
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, which throws a missing-property error naming
        // both the Kotlin and JSON names.
        return AddressComponent(
            longName = longName ?: throw Util.missingProperty("longName", "long_name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
            types = types ?: throw Util.missingProperty("types_", "types", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressComponent?) {
        // A null value throws, because the non-null form of this adapter has no way to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long_name")
        stringAdapter.toJson(writer, value.longName)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value.types)
        writer.endObject()
    }
}
