/*
 * Reads and writes ExchangeDocument, whose only field is an optional error object. Unlike the
 * Error adapter, nothing here is required. An absent "error" key yields a document with error =
 * null. Decoding of Errors itself is left to whatever adapter the supplied Moshi resolves for that
 * class.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExchangeDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExchangeDocument>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("error")

    private val nullableErrorsAdapter: JsonAdapter<Errors?> =
        moshi.adapter(
            Errors::class.java,
            emptySet(),
            "error",
        )

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ExchangeDocument").append(')') }

    override fun fromJson(reader: JsonReader): ExchangeDocument {
        var error: Errors? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows, so a JSON null stays null. If "error" appears twice, the
                // last value wins.
                0 -> error = nullableErrorsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExchangeDocument(
            error = error,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExchangeDocument?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        // The Errors adapter receives the value even when it is null, and that adapter decides how
        // it is written.
        nullableErrorsAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
