/*
 * Converts between TelegramLog and JSON objects with a single message key whose value may be any
 * JSON type. fromJson records in mask0 whether message appeared. If it did, the constructor is
 * called directly; otherwise a reflective default-argument constructor, cached in constructorRef,
 * supplies the default.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelegramLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelegramLog>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * Moshi's adapter for Any reads objects as maps, arrays as lists and numbers as doubles.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<TelegramLog>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TelegramLog").append(')') }

    override fun fromJson(reader: JsonReader): TelegramLog? {
        var message: Any? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so message was present, even if its value was an explicit
        // null. An absent key leaves mask0 at -1, and the default applies.
        if (mask0 == -2) {
            return TelegramLog(
                message
            )
        } else {
            val localConstructor = constructorRef ?:
            TelegramLog::class.java.getDeclaredConstructor(
                Any::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                message,
                mask0,
                null
            )
        }
    }

    /**
     * Throws for a null TelegramLog, while a null message follows the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: TelegramLog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableAnyAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
