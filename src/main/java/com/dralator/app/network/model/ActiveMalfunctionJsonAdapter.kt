/*
 * Converts ActiveMalfunction to and from a JSON object with one optional key, "result". The Log
 * list is read and written by the list adapter from Moshi. fromJson uses a bitmask to record
 * whether "result" appeared, then picks either the plain constructor or a defaults-aware one.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveMalfunctionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveMalfunction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val nullableListOfLogAdapter: JsonAdapter<List<Log>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Log::class.java), emptySet(),
      "result")

  @Volatile
  private var constructorRef: Constructor<ActiveMalfunction>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ActiveMalfunction").append(')')
  }

  public override fun fromJson(reader: JsonReader): ActiveMalfunction {
    var result: List<Log>? = null
    // Every bit of mask0 starts set. Clearing bit 0 marks that "result" was present, even when its
    // value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableListOfLogAdapter.fromJson(reader)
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
    // If only bit 0 is cleared (0xfffffffe), the key was present and the plain constructor is
    // used. If the key is absent, mask0 stays -1 and the reflective path lets the class apply its
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set
      return ActiveMalfunction(result)
    }

    // The constructor found by reflection is stored in the volatile field so the lookup cost is
    // paid only once.
    val localConstructor = constructorRef
        ?: ActiveMalfunction::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Bit 0 still set in mask0 means the result parameter takes its default, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        result,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveMalfunction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableListOfLogAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
