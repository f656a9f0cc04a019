/*
 * Converts SsbTimers to and from a JSON object with driving and shift, using one string adapter
 * for both. fromJson records which keys appeared as cleared bits in mask0, skips unknown keys, and
 * rejects explicit nulls. When both keys are present it calls the constructor directly. Otherwise
 * it reflectively calls the synthetic defaults constructor, cached in constructorRef, so absent
 * keys take their declared defaults. toJson always writes both keys.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SsbTimersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SsbTimers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("driving", "shift")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "driving")

  @Volatile
  private var constructorRef: Constructor<SsbTimers>? = null

  override fun toString(): String {
    val toString = StringBuilder(31)
    toString.append("GeneratedJsonAdapter(").append("SsbTimers").append(')')
    return toString.toString()
  }

  override fun fromJson(reader: JsonReader): SsbTimers {
    var driving: String? = null
    var shift: String? = null
    // Bit 0 tracks driving and bit 1 tracks shift; a bit stays set while its key is unseen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws even though driving has a default; the default applies only when
          // the key is absent.
          driving = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driving", "driving",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shift = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shift", "shift",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. For {"driving":"1.5"} the mask ends as 0xfffffffd,
    // so the reflective path runs and shift becomes "0.0".
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SsbTimers(
          driving = driving as String,
          shift = shift as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SsbTimers> = this.constructorRef ?:
          SsbTimers::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Unseen values go in as null; the synthetic constructor replaces those whose mask bit is
      // set with their defaults.
      return localConstructor.newInstance(
          driving,
          shift,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe to allow nulls.
   */
  override fun toJson(writer: JsonWriter, value_: SsbTimers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driving")
    stringAdapter.toJson(writer, value_.driving)
    writer.name("shift")
    stringAdapter.toJson(writer, value_.shift)
    writer.endObject()
  }
}
