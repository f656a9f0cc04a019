/*
 * Converts ActiveUser to and from a JSON object with the keys codriverId, first_name, second_name
 * and id, using one Moshi adapter for each field type. fromJson reads the keys in any order and
 * skips unknown ones. It records in a bit mask which of the two optional fields were present, then
 * builds the object. toJson always writes all four keys in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveUser>() {
    /**
     * The index of each name here is the number that selectName returns, so this order must match
     * the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("codriverId", "first_name",
        "second_name", "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "codriverId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "secondName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ActiveUser>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ActiveUser").append(')')
    }

    override fun fromJson(reader: JsonReader): ActiveUser {
        var codriverId: Int? = null
        var firstName: String? = null
        var secondName: String? = null
        var id: Int? = null
        // Starts with every bit set. Bit 0 (codriverId) and bit 2 (secondName) are cleared when
        // their key is read, so each set bit marks a parameter that should take its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    codriverId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // first_name and id have no mask bit. An explicit JSON null for either throws
                // here, and an absent key throws at construction.
                1 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                2 -> {
                    secondName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // 0xFFFFFFFA is -1 with bits 0 and 2 cleared, for example after a JSON object with both
        // codriverId and second_name. If either key is missing, its bit stays set and the else
        // branch runs.
        if (mask0 == 0xFFFFFFFA.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ActiveUser(
                codriverId,
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                secondName,
                id ?: throw Util.missingProperty("id", "id", reader))
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RedundantExplicitNullType")
            val localConstructor: Constructor<ActiveUser> = this.constructorRef ?:
            ActiveUser::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
            // The mask is passed as the extra int parameter, so the constructor uses the Kotlin
            // default for each parameter whose bit is still set and ignores the null value passed
            // for it.
            return localConstructor.newInstance(
                codriverId,
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                secondName,
                id ?: throw Util.missingProperty("id", "id", reader),
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActiveUser?) {
        // Writing null is refused; nullSafe() wraps this adapter to emit a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("codriverId")
        nullableIntAdapter.toJson(writer, value.codriverId)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("second_name")
        nullableStringAdapter.toJson(writer, value.secondName)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
