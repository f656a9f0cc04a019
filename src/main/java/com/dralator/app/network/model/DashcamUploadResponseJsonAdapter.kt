/*
 * Converts a DashcamUploadResponse to and from a JSON object with nine nullable fields: four
 * integers and five strings. Reading makes one pass over the object, matching each name by its
 * index in a fixed table and handing the value to one of two delegate adapters. Writing always
 * emits all nine names in the same order. Both delegates are obtained from Moshi once, when the
 * adapter is built, and are reused on every call.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DashcamUploadResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DashcamUploadResponse>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on it; for example "link" gives 5. Inserting a name here shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyId", "createdAt", "date", "driverId", "id",
      "link", "status", "updatedAt", "videoId")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can be read as a
   * Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "companyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DashcamUploadResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DashcamUploadResponse {
    // Every local starts as null, so a key missing from the JSON leaves that field null. A key
    // that appears twice keeps its last value.
    var companyId: Int? = null
    var createdAt: String? = null
    var date: String? = null
    var driverId: Int? = null
    var id: Int? = null
    var link: String? = null
    var status: String? = null
    var updatedAt: String? = null
    var videoId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. That branch discards the name and its
      // whole value, so unknown fields are ignored.
      when (reader.selectName(options)) {
        0 -> companyId = nullableIntAdapter.fromJson(reader)
        1 -> createdAt = nullableStringAdapter.fromJson(reader)
        2 -> date = nullableStringAdapter.fromJson(reader)
        3 -> driverId = nullableIntAdapter.fromJson(reader)
        4 -> id = nullableIntAdapter.fromJson(reader)
        5 -> link = nullableStringAdapter.fromJson(reader)
        6 -> status = nullableStringAdapter.fromJson(reader)
        7 -> updatedAt = nullableStringAdapter.fromJson(reader)
        8 -> videoId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} produces a response with all nine fields null.
    return DashcamUploadResponse(
        companyId = companyId,
        createdAt = createdAt,
        date = date,
        driverId = driverId,
        id = id,
        link = link,
        status = status,
        updatedAt = updatedAt,
        videoId = videoId,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DashcamUploadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written every time, in the table's order, whether or not they were
    // present when the object was read.
    writer.beginObject()
    writer.name("companyId")
    nullableIntAdapter.toJson(writer, value_.companyId)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("driverId")
    nullableIntAdapter.toJson(writer, value_.driverId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("videoId")
    nullableIntAdapter.toJson(writer, value_.videoId)
    writer.endObject()
  }
}
