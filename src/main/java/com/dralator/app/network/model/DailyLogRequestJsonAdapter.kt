/*
 * Converts a DailyLogRequest to and from a JSON object with six optional string keys. fromJson
 * reads the keys in any order with one shared String adapter, skips unknown names, and marks each
 * key it sees in a bitmask. If all six keys appeared, it calls the plain constructor. Otherwise it
 * uses Kotlin's default-argument constructor, found by reflection once and cached in
 * constructorRef, so absent properties take the class's null defaults. toJson writes all six names
 * in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyLogRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyLogRequest>() {
    /**
     * The indices 0 to 5 that selectName returns follow this order and must line up with the when
     * branches and with the bits 1 to 32 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address_from",
            "address_to",
            "note",
            "trailer",
            "document",
            "driver_signature",
        )

    /**
     * Serves all six properties; "addressFrom" is only the name Moshi reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "addressFrom",
        )

    @Volatile
    private var constructorRef: Constructor<DailyLogRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DailyLogRequest)"

    override fun fromJson(reader: JsonReader): DailyLogRequest {
        var addressFrom: String? = null
        var addressTo: String? = null
        var remarks: String? = null
        var trailer: String? = null
        var document: String? = null
        var driverSignature: String? = null
        // Each key clears one bit, from 1 for "address_from" up to 32 for "driver_signature". A
        // key given as JSON null still clears its bit, and if a key repeats, the last value read
        // is kept.
        var bitmask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addressFrom =
                        nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 1.inv()
                }
                1 -> {
                    addressTo =
                        nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 2.inv()
                }
                2 -> {
                    remarks =
                        nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 4.inv()
                }
                3 -> {
                    trailer =
                        nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 8.inv()
                }
                4 -> {
                    document =
                        nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 16.inv()
                }

                5 -> {
                    driverSignature =
                        nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the low six bits of -1 gives -64. If only "note" and "trailer" arrive, the mask
        // is -1 with bits 4 and 8 cleared, which is -13, so the default-argument path runs and the
        // other four properties get null.
        return if (bitmask == -64) {
            DailyLogRequest(
                addressFrom = addressFrom,
                addressTo = addressTo,
                remarks = remarks,
                trailer = trailer,
                document = document,
                driverSignature = driverSignature,
            )
        } else {
            val localConstructor =
                this.constructorRef ?: DailyLogRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart.
            localConstructor.newInstance(
                addressFrom,
                addressTo,
                remarks,
                trailer,
                document,
                driverSignature,
                bitmask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DailyLogRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether a null pair stays in the
        // output depends on the writer's serializeNulls setting.
        writer.name("address_from")
        nullableStringAdapter.toJson(writer, value.addressFrom)
        writer.name("address_to")
        nullableStringAdapter.toJson(writer, value.addressTo)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.remarks)
        writer.name("trailer")
        nullableStringAdapter.toJson(writer, value.trailer)
        writer.name("document")
        nullableStringAdapter.toJson(writer, value.document)
        writer.name("driver_signature")
        nullableStringAdapter.toJson(writer, value.driverSignature)
        writer.endObject()
    }
}
