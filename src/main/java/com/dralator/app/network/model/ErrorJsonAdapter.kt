/*
 * Converts Error to and from a JSON object with Moshi. fromJson reads the keys in any order into
 * local nullable slots, matching each name through the precomputed options table, and builds the
 * Error only after the object closes. toJson writes the three fields in a fixed order. Both string
 * fields share one String adapter.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Error>() {
    /**
     * The index of each name here is what selectName returns, so branches 0, 1 and 2 in fromJson
     * mean message, name and statusCode; reordering this list means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "name", "statusCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "statusCode",
        )

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Error").append(')') }

    override fun fromJson(reader: JsonReader): Error {
        var message: String? = null
        var name: String? = null
        var statusCode: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for message fails here with unexpectedNull, before the rest of the
                // object is read; name and statusCode are handled the same way.
                0 -> message =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader,
                    )

                1 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> statusCode =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusCode",
                        "statusCode",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null and throws missingProperty. For example,
        // {"message":"x","name":"y"} fails on statusCode. Repeated keys are not rejected, and the
        // last value read wins.
        return Error(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Error?,
    ) {
        // A null Error cannot be written directly; callers that need null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
