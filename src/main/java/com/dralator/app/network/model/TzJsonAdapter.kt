/*
 * Converts Tz objects to and from JSON objects with keys value and label, both nullable Strings
 * sharing one Moshi adapter. fromJson records in a bitmask which keys appeared and builds Tz
 * directly when both did. When either is missing, it uses Kotlin's defaults constructor instead,
 * looked up once by reflection and cached.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TzJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tz>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Tz>? = null

    override fun toString(): String {
        // 24 is the exact length of GeneratedJsonAdapter(Tz).
        return buildString(24) {
            append("GeneratedJsonAdapter(").append("Tz").append(')') }
    }

    override fun fromJson(reader: JsonReader): Tz {
        var value: String? = null
        var label: String? = null
        // Bit 0 stands for value and bit 1 for label. A key clears its bit even when its value is
        // null, so an explicit JSON null overrides any declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 0).inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. If label is absent, mask0 is 0xfffffffe, and Tz
        // is built through the defaults constructor so label takes its declared default.
        if (mask0 == 0xfffffffc.toInt())
        {
            return Tz(value = value, label = label)
        }
        @Suppress("UNCHECKED_CAST")
        var constructor = constructorRef
        if (constructor == null) {
            constructor = Tz::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // mask0 selects the defaulted arguments, and the trailing null fills the marker parameter.
        return constructor.newInstance(value, label, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Tz?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
