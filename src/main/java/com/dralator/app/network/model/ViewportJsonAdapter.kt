/*
 * Converts Viewport to and from a JSON object with the keys northeast and southwest, and hands
 * each corner to the adapter Moshi supplies for its type. fromJson collects both corners in locals
 * while it reads keys in any order, skips unknown keys, and builds the Viewport only after
 * endObject, so both keys must be present and non-null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Viewport>() {

    private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

    private val northeastAdapter: JsonAdapter<Northeast> =
        moshi.adapter(Northeast::class.java, emptySet(), "northeast")

    private val southwestAdapter: JsonAdapter<Southwest> =
        moshi.adapter(Southwest::class.java, emptySet(), "southwest")

    override fun toString(): String = "GeneratedJsonAdapter(Viewport)"

    override fun fromJson(reader: JsonReader): Viewport {
        var northeast: Northeast? = null
        var southwest: Southwest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either corner throws unexpectedNull at once instead of
                // being stored.
                0 -> northeast = northeastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northeast", "northeast", reader)
                1 -> southwest = southwestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southwest", "southwest", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and missingProperty then throws, which
        // makes both corners required.
        return Viewport(
            northeast = northeast ?: throw Util.missingProperty("northeast", "northeast", reader),
            southwest = southwest ?: throw Util.missingProperty("southwest", "southwest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Viewport?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("northeast"); northeastAdapter.toJson(writer, value.northeast)
        writer.name("southwest"); southwestAdapter.toJson(writer, value.southwest)
        writer.endObject()
    }
}
