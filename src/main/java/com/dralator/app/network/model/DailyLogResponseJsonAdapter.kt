/*
 * Converts DailyLogResponse to and from JSON with Moshi, mapping each JSON key to a constructor
 * parameter and handing each value to a per-type adapter taken from the Moshi instance at
 * construction. fromJson reads keys in any order into locals and records which optional keys were
 * seen in a bit mask. It then calls either the plain constructor or a defaults constructor found
 * by reflection. toJson writes all seventeen properties under the same keys, so its output read
 * back gives the same values.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier", "unchecked", "UNCHECKED_CAST")
public class DailyLogResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyLogResponse>() {
  /**
   * The position of each name is both the index selectName returns and the bit used in mask0, so
   * reordering names means changing both; the key "document" fills shippingDocument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_from", "address_to",
      "trailer", "document", "logs", "cycles", "ssbs", "shifts", "codriver", "violations",
      "warnings", "driver_signature", "date", "timestamp", "maxShift", "maxDriving",
      "short_haul_active")

  /**
   * The last argument names the property in Moshi's error messages; this one adapter reads and
   * writes every String field, not only addressFrom.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressFrom")

  /**
   * The element type is non-null; a JSON null under "logs" comes back as null here and is then
   * rejected in fromJson.
   */
  private val listOfLogAdapter: JsonAdapter<List<Log>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Log::class.java), emptySet(), "logs")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cycles")

  private val nullableActiveUserAdapter: JsonAdapter<ActiveUser?> =
      moshi.adapter(ActiveUser::class.java, emptySet(), "codriver")

  private val nullableListOfViolationsAdapter: JsonAdapter<List<Violations>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Violations::class.java), emptySet(),
      "violations")

  /**
   * The boxed Integer type lets a JSON null be read as a null maxShift or maxDriving.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxShift")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shortHaulActive")

  /**
   * Holds the defaults constructor after the first lookup; volatile makes the stored value visible
   * across threads, and two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DailyLogResponse>? = null

  /**
   * Capacity 38 equals the length of the built text: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DailyLogResponse").append(')') }

  /**
   * Only logs is required: a null or absent logs throws, any other key may be missing, and unknown
   * keys are skipped.
   */
  override fun fromJson(reader: JsonReader): DailyLogResponse {
    var addressFrom: String? = null
    var addressTo: String? = null
    var trailer: String? = null
    var shippingDocument: String? = null
    var logs: List<Log>? = null
    var cycles: List<String>? = null
    var ssbs: List<String>? = null
    var shifts: List<String>? = null
    var codriver: ActiveUser? = null
    var violations: List<Violations>? = null
    var warnings: List<Violations>? = null
    var driver_signature: String? = null
    var date: String? = null
    var timestamp: String? = null
    var maxShift: Int? = null
    var maxDriving: Int? = null
    var shortHaulActive: Boolean? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressFrom = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so an explicit null reaches the
          // constructor instead of the parameter's default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          addressTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          trailer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          shippingDocument = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        // logs has no default, so it clears no bit; bit 4 stays set, and a JSON null throws at
        // once.
        4 -> logs = listOfLogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logs",
            "logs", reader)
        5 -> {
          cycles = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          ssbs = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          shifts = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          codriver = nullableActiveUserAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          violations = nullableListOfViolationsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          warnings = nullableListOfViolationsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          driver_signature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          maxShift = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          maxDriving = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          shortHaulActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe0010 is -1 with bits 0 to 16 cleared except bit 4, meaning every optional key was
    // seen; if only "date" (bit 12) were absent, mask0 would be 0xfffe1010 and the defaults
    // constructor below would run.
    if (mask0 == 0xfffe0010.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used directly.
      return DailyLogResponse(
          addressFrom = addressFrom,
          addressTo = addressTo,
          trailer = trailer,
          shippingDocument = shippingDocument,
          logs = logs ?: throw Util.missingProperty("logs", "logs", reader),
          cycles = cycles,
          ssbs = ssbs,
          shifts = shifts,
          codriver = codriver,
          violations = violations,
          warnings = warnings,
          driver_signature = driver_signature,
          date = date,
          timestamp = timestamp,
          maxShift = maxShift,
          maxDriving = maxDriving,
          shortHaulActive = shortHaulActive
      )
    } else {
      // Some parameters are missing; the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<DailyLogResponse> = this.constructorRef
          ?: DailyLogResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, ActiveUser::class.java,
          List::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask fills the int parameter: each set bit makes the constructor use that parameter's
      // default and ignore the null passed in its slot, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          addressFrom,
          addressTo,
          trailer,
          shippingDocument,
          logs ?: throw Util.missingProperty("logs", "logs", reader),
          cycles,
          ssbs,
          shifts,
          codriver,
          violations,
          warnings,
          driver_signature,
          date,
          timestamp,
          maxShift,
          maxDriving,
          shortHaulActive,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys are written in the same order as options; whether null properties appear as JSON nulls or
   * are dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DailyLogResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_from")
    nullableStringAdapter.toJson(writer, value_.addressFrom)
    writer.name("address_to")
    nullableStringAdapter.toJson(writer, value_.addressTo)
    writer.name("trailer")
    nullableStringAdapter.toJson(writer, value_.trailer)
    writer.name("document")
    nullableStringAdapter.toJson(writer, value_.shippingDocument)
    writer.name("logs")
    // logs is non-null in the model, so an array is written here.
    listOfLogAdapter.toJson(writer, value_.logs)
    writer.name("cycles")
    nullableListOfStringAdapter.toJson(writer, value_.cycles)
    writer.name("ssbs")
    nullableListOfStringAdapter.toJson(writer, value_.ssbs)
    writer.name("shifts")
    nullableListOfStringAdapter.toJson(writer, value_.shifts)
    writer.name("codriver")
    nullableActiveUserAdapter.toJson(writer, value_.codriver)
    writer.name("violations")
    nullableListOfViolationsAdapter.toJson(writer, value_.violations)
    writer.name("warnings")
    nullableListOfViolationsAdapter.toJson(writer, value_.warnings)
    writer.name("driver_signature")
    nullableStringAdapter.toJson(writer, value_.driver_signature)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("maxShift")
    nullableIntAdapter.toJson(writer, value_.maxShift)
    writer.name("maxDriving")
    nullableIntAdapter.toJson(writer, value_.maxDriving)
    writer.name("short_haul_active")
    nullableBooleanAdapter.toJson(writer, value_.shortHaulActive)
    writer.endObject()
  }
}
