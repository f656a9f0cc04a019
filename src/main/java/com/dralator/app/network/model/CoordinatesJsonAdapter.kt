/*
 * Converts a JSON object with optional "lat" and "lng" numbers into a Coordinates, and converts a
 * Coordinates back into such an object. fromJson reads the keys in any order through one shared
 * Double adapter and records in a bitmask which keys appeared. If both keys appeared, it calls the
 * plain constructor. If either is missing, it calls Kotlin's default-argument constructor instead,
 * which it finds by reflection and caches in constructorRef. toJson writes both names in a fixed
 * order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoordinatesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Coordinates>() {
    /**
     * selectName returns an index into this list, or -1 for an unknown name, so the order here
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * Serves both properties; "lat" is only the name Moshi reports if the lookup fails.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "lat",
        )

    /**
     * Set on first use; if two threads race, each repeats the lookup and stores an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Coordinates>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Coordinates)"

    override fun fromJson(reader: JsonReader): Coordinates {
        var lat: Double? = null
        var lng: Double? = null
        // Starts with every bit set, and each key clears its own bit, so a key given as JSON null
        // still counts as present. If a key repeats, the last value read wins.
        var bitmask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lat =
                        nullableDoubleAdapter.fromJson(reader)
                    bitmask = bitmask and 1.inv()
                }
                1 -> {
                    lng =
                        nullableDoubleAdapter.fromJson(reader)
                    bitmask = bitmask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. With only "lat" present the mask is -2, bit 1
        // stays set, and the default-argument constructor gives lng its declared default.
        return if (bitmask == -4) {
            Coordinates(
                lat = lat,
                lng = lng,
            )
        } else {
            val localConstructor =
                this.constructorRef ?: Coordinates::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart.
            localConstructor.newInstance(
                lat,
                lng,
                bitmask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Coordinates?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }
}
