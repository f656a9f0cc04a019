/*
 * Converts Southwest to and from a JSON object with lat and lng, using one shared double adapter
 * for both. fromJson stores each value as it comes, skips unknown keys, and builds the object only
 * after the whole object is read, so key order does not matter. Both keys are required and must
 * not be null; toJson writes them in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SouthwestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Southwest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  override fun toString(): String {
    val toString = StringBuilder(31)
    toString.append("GeneratedJsonAdapter(").append("Southwest").append(')')
    return toString.toString()
  }

  override fun fromJson(reader: JsonReader): Southwest {
    // Null after the loop means the key never appeared, which makes construction throw
    // missingProperty.
    var lat: Double? = null
    var lng: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws unexpectedNull, a different error from a missing key.
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        1 -> {
          lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        }
      }
    }
    reader.endObject()
    return Southwest(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe to allow nulls.
   */
  override fun toJson(writer: JsonWriter, value_: Southwest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
