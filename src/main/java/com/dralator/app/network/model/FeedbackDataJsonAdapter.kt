/*
 * Converts FeedbackData to and from a JSON object with one optional key, comment, using Moshi's
 * streaming reader and writer. fromJson records in a bit mask whether comment was seen. It then
 * either calls the constructor directly or passes the mask to Kotlin's synthetic defaults
 * constructor, whose lookup is cached in constructorRef.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  @Volatile
  private var constructorRef: Constructor<FeedbackData>? = null

  /**
   * The capacity of 34 is the exact length of the result: 21 characters for the prefix, 12 for the
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeedbackData").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackData? {
    var comment: String? = null
    // Each set bit marks a parameter not read from JSON, and starting at -1 sets every bit, so an
    // empty object leaves comment to its default.
    var `mask1` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // comment
          comment = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 records that comment was present, even when its JSON value was null.
          `mask1` = `mask1` and (0x0000_0001).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"comment":"hi"} the mask is -1 with bit 0 cleared, which is 0xfffffffe, so the direct
    // path runs; for {} it stays -1 and the reflective path supplies the default.
    return if (`mask1` == 0xffff_fffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeedbackData(
          comment = comment
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedbackData> = this.constructorRef ?:
          FeedbackData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
      localConstructor.newInstance(
          comment,
          `mask1`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }
}
