/*
 * Converts Address values to and from JSON objects with nine nullable string fields. fromJson
 * reads the object's keys and decodes each value through one shared string adapter. It also clears
 * one bit in a mask for each key it sees. If every key appeared, it calls the normal constructor.
 * Otherwise it looks up the defaults-aware constructor by reflection, caches it, and passes it the
 * mask so omitted fields take their declared defaults. toJson writes all nine names in a fixed
 * order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * The option indexes 0 to 8 follow this order and must match the branches in fromJson;
   * selectName returns -1 for any name not in the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("building", "city", "country",
      "country_code", "hamlet", "neighbourhood", "postcode", "road", "state")

  /**
   * One adapter serves all nine fields because each of them is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "building")

  /**
   * Volatile makes a constructor cached by one thread visible to other threads; if two threads
   * race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Address)"

  override fun fromJson(reader: JsonReader): Address {
    var building: String? = null
    var city: String? = null
    var country: String? = null
    var countryCode: String? = null
    var hamlet: String? = null
    var neighbourhood: String? = null
    var postcode: String? = null
    var road: String? = null
    var state: String? = null
    // Each bit cleared here marks a property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          building = nullableStringAdapter.fromJson(reader)
          // Each branch clears its own bit, from 0x1 for building up to 0x100 for state; a
          // repeated key overwrites the earlier value and clears the same bit again.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          hamlet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          neighbourhood = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          postcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          road = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, so every key was seen; if only "road" is omitted,
    // 0x80 stays set and the mask is -384, which takes the reflective path.
    if (mask0 == -512) {
      // All properties were present.
      return Address(
          building = building,
          city = city,
          country = country,
          countryCode = countryCode,
          hamlet = hamlet,
          neighbourhood = neighbourhood,
          postcode = postcode,
          road = road,
          state = state
      )
    }
    // Missing properties fall back to the defaults of the synthetic constructor.
    val localConstructor: Constructor<Address> = this.constructorRef
        ?: Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter. A key whose JSON value is null counts as present, so null
    // is kept instead of the default.
    return localConstructor.newInstance(building, city, country, countryCode, hamlet,
        neighbourhood, postcode, road, state, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("building")
    nullableStringAdapter.toJson(writer, value_.building)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("hamlet")
    nullableStringAdapter.toJson(writer, value_.hamlet)
    writer.name("neighbourhood")
    nullableStringAdapter.toJson(writer, value_.neighbourhood)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value_.postcode)
    writer.name("road")
    nullableStringAdapter.toJson(writer, value_.road)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
