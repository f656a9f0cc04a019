/*
 * Converts ActiveDrivers to and from a JSON object whose only known key is the required "drivers".
 * Each list element is passed to the ActiveUser adapter that Moshi supplies. fromJson walks the
 * object's keys and skips any it does not know. It throws if "drivers" is null or missing. toJson
 * refuses a null value and writes the list under the same key.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActiveDriversJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveDrivers>() {
  /**
   * selectName returns 0 when the current key is "drivers" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drivers")

  private val listOfActiveUserAdapter: JsonAdapter<List<ActiveUser>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActiveUser::class.java),
      emptySet(), "drivers")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ActiveDrivers").append(')')
  }

  public override fun fromJson(reader: JsonReader): ActiveDrivers {
    var drivers: List<ActiveUser>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected at this point, so the missing-property check below only fires
        // when the key never appears.
        0 -> drivers = listOfActiveUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drivers",
            "drivers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, nested or not, are skipped so that the reader stays
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActiveDrivers(
        drivers = drivers ?: throw Util.missingProperty("drivers", "drivers", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveDrivers?) {
    if (value_ == null) {
      // Nullable values must go through nullSafe(), which handles null before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drivers")
    listOfActiveUserAdapter.toJson(writer, value_.drivers)
    writer.endObject()
  }
}
