/*
 * Decodes and encodes Extra so that keys missing from the JSON still get Extra's Kotlin default
 * values. fromJson records in a bit mask which of the six properties it saw. If all six were seen,
 * it calls the normal constructor. Otherwise it reaches Extra's synthetic defaults constructor by
 * reflection and caches that constructor after the first lookup. toJson writes all six keys.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Extra>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "duration",
            "type",
            "command",
            "videoId",
            "highVolume",
            "date",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "duration",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "command",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "highVolume",
        )

    /**
     * Caches the reflected defaults constructor; volatile so a constructor found by one thread is
     * visible to the others, while a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Extra>? = null

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Extra").append(')') }

    override fun fromJson(reader: JsonReader): Extra {
        var duration: Double? = null
        var type: Int? = null
        var command: String? = null
        var videoId: Int? = null
        var highVolume: Boolean? = null
        var date: String? = null
        // Starts with every bit set. Bit (1 shl i) is cleared when option i is read, so a bit
        // still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = nullableDoubleAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // stays null instead of falling back to the default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    command = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    // videoId shares the Int adapter with type; the option index, not the adapter,
                    // decides which bit is cleared.
                    videoId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    highVolume = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with its low six bits cleared, which means all six keys were present,
        // no default applies and the plain constructor is enough.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            Extra(
                duration = duration,
                type = type,
                command = command,
                videoId = videoId,
                highVolume = highVolume,
                date = date,
            )
        } else {
            // This looks up the constructor Kotlin generates for default arguments, which takes
            // the six parameters, an int mask and a marker parameter.
            val localConstructor: Constructor<Extra> =
                this.constructorRef ?: Extra::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Example: {"duration":1.5,"date":"d"} gives mask0 = -1 and ~0x1 and ~0x20 =
            // 0xFFFFFFDE, so type, command, videoId and highVolume become 0, "list", 0 and false.
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                duration,
                type,
                command,
                videoId,
                highVolume,
                date,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Extra?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whether or not they were present when the value
        // was read.
        writer.beginObject()
        writer.name("duration")
        nullableDoubleAdapter.toJson(writer, value_.duration)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("command")
        nullableStringAdapter.toJson(writer, value_.command)
        writer.name("videoId")
        nullableIntAdapter.toJson(writer, value_.videoId)
        writer.name("highVolume")
        nullableBooleanAdapter.toJson(writer, value_.highVolume)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
