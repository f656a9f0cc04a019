/*
 * Reads and writes GeoCodeResponse as a JSON object whose three keys are all required and
 * non-null. fromJson collects each value into a local nullable variable and builds the response
 * only after endObject. A missing key therefore surfaces as missingProperty, and an explicit JSON
 * null as unexpectedNull.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeoCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoCodeResponse>() {
  /**
   * The order of these names sets the indices 0 to 2 that selectName returns, and the when
   * branches match those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plus_code", "results", "status")

  private val plusCodeAdapter: JsonAdapter<PlusCode> = moshi.adapter(PlusCode::class.java, emptySet(),
      "plusCode")

  private val listOfResultAdapter: JsonAdapter<List<Result>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
      "results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * The capacity of 37 is the 21-character prefix, plus 15 characters for the name, plus one
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GeoCodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): GeoCodeResponse {
    var plusCode: PlusCode? = null
    var results: List<Result>? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so only the last one reaches the constructor.
      when (reader.selectName(options)) {
        0 -> plusCode = plusCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plusCode",
            "plus_code", reader)
        1 -> results = listOfResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
            "results", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks fail on the first absent property, so {"status":"OK"} throws for plusCode before
    // results is checked.
    return GeoCodeResponse(
        plusCode = plusCode ?: throw Util.missingProperty("plusCode", "plus_code", reader),
        results = results ?: throw Util.missingProperty("results", "results", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeoCodeResponse?) {
    // Nullable values must go through nullSafe(), which handles null before this adapter is
    // called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plus_code")
    plusCodeAdapter.toJson(writer, value_.plusCode)
    writer.name("results")
    listOfResultAdapter.toJson(writer, value_.results)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
