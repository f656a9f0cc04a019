/*
 * Converts between TimeStamp and JSON objects that hold one required timestamp string. fromJson
 * skips unknown keys, rejects an explicit null, and raises a missing-property error when the key
 * never appears. Because the field has no default, no mask or reflective constructor is needed.
 * toJson writes the single field back.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeStampJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeStamp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timestamp")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TimeStamp").append(')') }

    override fun fromJson(reader: JsonReader): TimeStamp? {
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated timestamp key overwrites the earlier value.
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
            }
        }
        reader.endObject()
        // timestamp can be null here only when the key was absent, since a null value has already
        // thrown above.
        return TimeStamp(
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    /**
     * Rejects a null TimeStamp outright; callers that want null output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TimeStamp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
