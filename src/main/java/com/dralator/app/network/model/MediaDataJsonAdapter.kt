/*
 * Reads and writes MediaData as a JSON object with a single "data" key that holds a list of
 * ChatData. fromJson walks the object's keys and records in a bit mask whether "data" appeared. It
 * then either calls the constructor directly or uses a cached reflective constructor that lets
 * MediaData supply its own default for a missing "data". toJson always writes the "data" key.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfChatDataAdapter: JsonAdapter<List<ChatData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatData::class.java),
      emptySet(), "data")

  /**
   * The reflective lookup is cached here between calls, and volatile makes a stored constructor
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MediaData>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MediaData").append(')') }

  override fun fromJson(reader: JsonReader): MediaData {
    var data: List<ChatData>? = null
    // With all bits set, every parameter still needs its default. Clearing bit 0 marks "data" as
    // read, even when its JSON value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfChatDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 1.inv() is -2, which is reached only when "data" was present. Otherwise the mask stays -1
    // and the constructor applies the default.
    if (mask0 == 1.inv()) {
      return MediaData(
        data = data
      )
    } else {
      val localConstructor: Constructor<MediaData> = this.constructorRef ?:
          MediaData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MediaData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfChatDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
