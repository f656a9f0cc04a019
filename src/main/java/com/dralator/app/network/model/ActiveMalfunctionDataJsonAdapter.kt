/*
 * Converts ActiveMalfunctionData to and from a JSON object with one optional key, "data". The
 * nested value is passed to the ActiveMalfunction adapter from Moshi. fromJson uses a bitmask to
 * record whether "data" appeared, then picks either the plain constructor or a defaults-aware one.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveMalfunctionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveMalfunctionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableActiveMalfunctionAdapter: JsonAdapter<ActiveMalfunction?> =
      moshi.adapter(ActiveMalfunction::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ActiveMalfunctionData>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ActiveMalfunctionData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ActiveMalfunctionData {
    var data: ActiveMalfunction? = null
    // mask0 starts with every bit set. Clearing bit 0 records that "data" was present, even when
    // its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableActiveMalfunctionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the key was present and the plain constructor is
    // called. If the key is absent, mask0 stays -1 and the path below lets the class supply its
    // default for data.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set
      return ActiveMalfunctionData(data)
    }

    // The reflective constructor lookup happens once and is cached in the volatile field. Calls
    // that race on first use each perform the lookup and store the same constructor.
    val localConstructor = constructorRef
        ?: ActiveMalfunctionData::class.java.getDeclaredConstructor(
            ActiveMalfunction::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The mask tells the constructor which parameters take their defaults, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        data,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveMalfunctionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableActiveMalfunctionAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
