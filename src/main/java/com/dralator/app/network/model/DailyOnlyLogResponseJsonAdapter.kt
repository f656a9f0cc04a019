/*
 * Reads and writes DailyOnlyLogResponse as an object with one required "data" array of logs,
 * skipping every other key on input.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "unchecked", "UNCHECKED_CAST")
public class DailyOnlyLogResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyOnlyLogResponse>() {
  /**
   * Index 0 is the only match selectName can return here; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfLogAdapter: JsonAdapter<List<Log>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Log::class.java), emptySet(), "logs")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DailyOnlyLogResponse").append(')') }

  override fun fromJson(reader: JsonReader): DailyOnlyLogResponse {
    var logs: List<Log>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "data" throws at once, and the error names both the property logs and
        // the key data.
        0 -> logs = listOfLogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logs", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, logs is still null, so missingProperty throws rather than building
    // a response.
    return DailyOnlyLogResponse(
        logs = logs ?: throw Util.missingProperty("logs", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DailyOnlyLogResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfLogAdapter.toJson(writer, value_.logs)
    writer.endObject()
  }
}
