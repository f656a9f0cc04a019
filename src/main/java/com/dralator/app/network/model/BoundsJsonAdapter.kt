/*
 * Reads and writes Bounds JSON, handing each corner to the Northeast and Southwest adapters that
 * it gets from the Moshi instance. fromJson scans the object's keys, skips unknown ones, and keeps
 * the last value when a key repeats. Both corners are required: an explicit JSON null fails at
 * once, and a missing key fails after the object is closed. toJson writes northeast first, then
 * southwest.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoundsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bounds>() {
  private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

  private val northeastAdapter: JsonAdapter<Northeast> = moshi.adapter(Northeast::class.java,
      emptySet(), "northeast")

  private val southwestAdapter: JsonAdapter<Southwest> = moshi.adapter(Southwest::class.java,
      emptySet(), "southwest")

  override fun toString(): String = "GeneratedJsonAdapter(Bounds)"

  override fun fromJson(reader: JsonReader): Bounds {
    var northeast: Northeast? = null
    var southwest: Southwest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // This throws as soon as the corner's value is JSON null, so a null corner never reaches
          // the missing-key check.
          northeast = northeastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northeast",
              "northeast", reader)
        }
        1 -> {
          southwest = southwestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southwest",
              "southwest", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject. For example, {"northeast":{…}} is read in full and
    // then fails on southwest.
    return Bounds(
        northeast = northeast ?: throw Util.missingProperty("northeast", "northeast", reader),
        southwest = southwest ?: throw Util.missingProperty("southwest", "southwest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Bounds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northeast")
    northeastAdapter.toJson(writer, value_.northeast)
    writer.name("southwest")
    southwestAdapter.toJson(writer, value_.southwest)
    writer.endObject()
  }
}
