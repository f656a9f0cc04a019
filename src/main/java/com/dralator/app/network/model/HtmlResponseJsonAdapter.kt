/*
 * Converts HtmlResponse to and from JSON through Moshi, keeping the model's default for data when
 * the key is absent. fromJson records which keys it has seen in a bit mask. If data was present it
 * calls the normal constructor; otherwise it calls the defaults constructor by reflection and
 * caches that constructor for later calls.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HtmlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HtmlResponse>() {

    @Suppress("DEPRECATION")
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    @Suppress("DEPRECATION")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "data")

    @Volatile
    @Suppress("DEPRECATION")
    private var constructorRef: Constructor<HtmlResponse>? = null

    override fun fromJson(reader: JsonReader): HtmlResponse {
        var data: String? = null

        @Suppress("DEPRECATION")
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 being cleared means data was present, so an explicit null stays null instead
        // of taking the default.
        return if (mask1 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            HtmlResponse(
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HtmlResponse> = this.constructorRef ?:
                HtmlResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor which parameters take their defaults, and
            // the final marker argument is passed as null.
            localConstructor.newInstance(
                data,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HtmlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HtmlResponse").append(')')
    }
}
