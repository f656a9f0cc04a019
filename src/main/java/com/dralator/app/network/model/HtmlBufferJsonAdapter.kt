/*
 * Converts HtmlBuffer objects to and from JSON objects through Moshi. fromJson reads the object in
 * one pass. It sends the data key to a delegate list-of-integers adapter and the type key to a
 * delegate string adapter, and skips any other key along with its value. toJson writes both keys
 * in a fixed order, passing null values through to the delegates.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HtmlBufferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HtmlBuffer>() {

    @Suppress("DEPRECATION")
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "type")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): HtmlBuffer {
        // Absent keys leave these null, so neither key is required.
        var data: List<Int>? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the value read earlier for it.
                0 -> data = nullableListOfIntAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HtmlBuffer(
            data = data,
                type = type)
    }

    override fun toJson(writer: JsonWriter, value_: HtmlBuffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableListOfIntAdapter.toJson(writer, value_.data)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HtmlBuffer").append(')')
    }
}
