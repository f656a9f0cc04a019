/*
 * Converts between Timers and JSON objects keyed break, driving, shift, cycle and recap, reading
 * and writing all five as strings through one shared adapter. fromJson clears one bit of mask0 for
 * each key it finds. If all five are present, the constructor is called directly. Otherwise a
 * reflective constructor cached in constructorRef fills the missing fields with the "0.0" defaults
 * from Timers.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Timers>() {
    /**
     * A name's position in this list is its branch number in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("break", "driving",
        "shift", "cycle", "recap")

    /**
     * One adapter serves all five fields, since each one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeBreak")

    @Volatile
    private var constructorRef: Constructor<Timers>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Timers").append(')') }

    override fun fromJson(reader: JsonReader): Timers? {
        var timeBreak: String? = null
        var driving: String? = null
        var shift: String? = null
        var cycle: String? = null
        var recap: String? = null
        // All bits start set. Bits 0 through 4 are cleared for break, driving, shift, cycle and
        // recap, in that order, and a bit left set means that field takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeBreak = stringAdapter.fromJson(reader)
                    // An explicit null is rejected rather than defaulted, so only a missing key
                    // gets "0.0". The same holds for the four keys below.
                    if (timeBreak == null) {
                        throw Util.unexpectedNull("timeBreak", "break", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    driving = stringAdapter.fromJson(reader)
                    if (driving == null) {
                        throw Util.unexpectedNull("driving", "driving", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    shift = stringAdapter.fromJson(reader)
                    if (shift == null) {
                        throw Util.unexpectedNull("shift", "shift", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cycle = stringAdapter.fromJson(reader)
                    if (cycle == null) {
                        throw Util.unexpectedNull("cycle", "cycle", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    recap = stringAdapter.fromJson(reader)
                    if (recap == null) {
                        throw Util.unexpectedNull("recap", "recap", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // -32 is ~31: all five bits were cleared, so every local holds a non-null value and the
        // casts below hold. For example, if only driving and cycle are present, -1 & ~2 & ~8 gives
        // -11, and break, shift and recap take their defaults.
        if (mask0 == -32) {
            return Timers(
                timeBreak as String,
                driving as String,
                shift as String,
                cycle as String,
                recap as String
            )
        } else {
            // This synthetic constructor takes the five strings, the mask and a marker. It is
            // looked up on first use and then reused from constructorRef.
            val localConstructor = constructorRef ?:
            Timers::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Null locals for absent keys are passed through; they are replaced by defaults
            // because their mask bits are still set.
            return localConstructor.newInstance(
                timeBreak,
                driving,
                shift,
                cycle,
                recap,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all five keys in a fixed order, whatever order they arrived in.
     */
    override fun toJson(writer: JsonWriter, value_: Timers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("break")
        stringAdapter.toJson(writer, value_.timeBreak)
        writer.name("driving")
        stringAdapter.toJson(writer, value_.driving)
        writer.name("shift")
        stringAdapter.toJson(writer, value_.shift)
        writer.name("cycle")
        stringAdapter.toJson(writer, value_.cycle)
        writer.name("recap")
        stringAdapter.toJson(writer, value_.recap)
        writer.endObject()
    }
}
