/*
 * Converts Company objects to and from JSON. fromJson reads the object's keys once and matches
 * each against a fixed option list. It stores values in locals and clears one bit of an int mask
 * for each defaulted property it sees. If every defaulted key was present, it calls the primary
 * constructor. Otherwise it calls the Kotlin defaults constructor, found by reflection and cached,
 * passing the mask so absent keys keep their declared defaults. toJson writes all twelve keys in a
 * fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Delegate adapters are fetched from the given Moshi once, when the adapter is built, so that
 * instance must be able to adapt String, Int, Boolean and Tz.
 */
class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {

    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * switch on, so adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "id", "name", "ownerId",
        "phone", "tz", "updatedAt", "usdot", "is_active", "address", "terminal_address", "host")

    /**
     * One String adapter serves all four required string fields; null results are rejected by the
     * unexpectedNull checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * javaObjectType requests the boxed Integer type, so ownerId can hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "ownerId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "phone")

    private val nullableTzAdapter: JsonAdapter<Tz?> = moshi.adapter(Tz::class.java, emptySet(), "tz")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActive")

    @Volatile
    private var constructorRef: Constructor<Company>? = null

    override fun toString(): String {
        // A capacity of 29 is exactly the length of the text GeneratedJsonAdapter(Company).
        return buildString(29) {
                append("GeneratedJsonAdapter(").append("Company").append(')')
            }
    }

    override fun fromJson(reader: JsonReader): Company {
        var id: Int? = null
        var createdAt: String? = null
        var name: String? = null
        var ownerId: Int? = null
        var phone: String? = null
        var tz: Tz? = null
        var updatedAt: String? = null
        var usdot: String? = null
        var isActive: Boolean? = null
        var address: String? = null
        var terminal_address: String? = null
        var host: String? = null
        // Bit n of mask stands for constructor parameter n. Starting at -1 sets every bit, and
        // reading a defaulted key clears its bit. For example, if phone (parameter 4) is the only
        // defaulted key present, mask ends as -1 and ~16.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed and discarded so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit null for a
                    // required field throws here with the reader's JSON path.
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                3 -> {
                    ownerId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null replaces
                    // the default and is kept.
                    mask = mask and 0xFFFFFFF7.toInt() // 8
                }
                4 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt() // 16
                }
                5 -> {
                    tz = nullableTzAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt() // 32
                }
                6 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                7 -> {
                    usdot = stringAdapter.fromJson(reader)
                    if (usdot == null) {
                        throw unexpectedNull("usdot", "usdot", reader)
                    }
                }
                8 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    // This is bit 256 because is_active is parameter 8; the bits worth 64 and 128
                    // belong to updatedAt and usdot, which have no defaults and are never cleared.
                    mask = mask and 0xFFFFFEFF.toInt() // 256
                }
                9 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt() // 512
                }

                10 -> {
                    terminal_address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt() // 1024
                }

                11 -> {
                    host = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt() // 2048
                }
            }
        }
        reader.endObject()
        // 0xFFFFF0C7 is -1 with the seven defaulted bits (8, 16, 32, 256, 512, 1024, 2048)
        // cleared, so equality means every defaulted key appeared.
        if (mask == 0xFFFFF0C7.toInt()) {

            // All parameters with defaults are set, invoke the constructor directly
            return Company(
                createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                ownerId = ownerId,
                phone = phone,
                tz = tz,
                updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
                usdot = usdot ?: throw missingProperty("usdot", "usdot", reader),
                isActive = isActive,
                address = address,
                terminal_address = terminal_address,
                host = host
            )
        }

        // Some defaulted parameters are missing; use the synthetic defaults constructor via reflection.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Company> = this.constructorRef ?: Company::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, String::class.java,
            Tz::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The defaults constructor takes the twelve properties, then the mask, then a marker
        // passed as null. Each parameter whose mask bit is still set gets its declared default;
        // for example, host becomes "us" when absent.
        return localConstructor.newInstance(
                createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                ownerId, phone, tz,
                updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
                usdot ?: throw missingProperty("usdot", "usdot", reader), isActive, address, terminal_address,
                host, mask,  null)
    }

    override fun toJson(writer: JsonWriter, value_: Company?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in declaration order, with null optional values passed to the
        // nullable adapters, under the same key names fromJson matches.
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ownerId")
        nullableIntAdapter.toJson(writer, value_.ownerId)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("tz")
        nullableTzAdapter.toJson(writer, value_.tz)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("usdot")
        stringAdapter.toJson(writer, value_.usdot)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("terminal_address")
        nullableStringAdapter.toJson(writer, value_.terminal_address)
        writer.name("host")
        nullableStringAdapter.toJson(writer, value_.host)
        writer.endObject()
    }
}
