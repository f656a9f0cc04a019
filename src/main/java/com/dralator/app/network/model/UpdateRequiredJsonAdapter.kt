/*
 * Converts UpdateRequired to and from a JSON object with a single update_required key holding a
 * nullable Boolean. fromJson needs no bitmask or defaults constructor because the property has no
 * default, so an absent key simply leaves updateRequired null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateRequiredJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateRequired>() {
    private val options: JsonReader.Options = JsonReader.Options.of("update_required")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "updateRequired")

    override fun toString(): String {
        // 36 is the exact length of GeneratedJsonAdapter(UpdateRequired).
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("UpdateRequired").append(')') }
    }

    override fun fromJson(reader: JsonReader): UpdateRequired {
        var updateRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key keeps the last value, and a JSON null gives the same null as an
                // absent key.
                0 -> updateRequired = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UpdateRequired(
                updateRequired = updateRequired
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRequired?) {
        // A null UpdateRequired throws unless the adapter is wrapped with nullSafe, while a null
        // flag is still passed on to the Boolean adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("update_required")
        nullableBooleanAdapter.toJson(writer, value_.updateRequired)
        writer.endObject()
    }
}
