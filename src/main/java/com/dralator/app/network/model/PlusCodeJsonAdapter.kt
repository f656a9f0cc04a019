/*
 * Converts PlusCode to and from a JSON object with "compound_code" and "global_code" strings.
 * fromJson records in a bit mask which keys appeared. When both appeared it calls the constructor
 * directly; otherwise it uses a cached reflective constructor so PlusCode's null defaults fill the
 * absent keys. toJson writes both keys in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlusCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlusCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("compound_code", "global_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "compoundCode")

  @Volatile
  private var constructorRef: Constructor<PlusCode>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PlusCode").append(')') }

  override fun fromJson(reader: JsonReader): PlusCode {
    var compoundCode: String? = null
    var globalCode: String? = null
    // Bit 0 tracks compound_code and bit 1 tracks global_code, and a set bit means that parameter
    // is still to be defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          compoundCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          globalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 from -1 gives -4. If only global_code came, the mask is -3, bit 0
    // stays set, and the reflective path defaults compoundCode.
    if (mask0 == -4) {
      return PlusCode(
        compoundCode = compoundCode,
        globalCode = globalCode
      )
    } else {
      // The lookup runs once per adapter and is then reused, because the mask path is taken
      // whenever a key is absent.
      val localConstructor: Constructor<PlusCode> = this.constructorRef ?:
          PlusCode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        compoundCode,
        globalCode,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PlusCode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compound_code")
    nullableStringAdapter.toJson(writer, value.compoundCode)
    writer.name("global_code")
    nullableStringAdapter.toJson(writer, value.globalCode)
    writer.endObject()
  }
}
