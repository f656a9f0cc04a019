/*
 * Reads and writes Result as a JSON object with six snake_case keys, handing each value to a Moshi
 * adapter for its type. fromJson reads the object once, keeps each known value, skips unknown
 * keys, and clears one bit in mask0 for every defaulted parameter it finds. After the object
 * closes, the mask decides between calling the Result constructor directly and calling the
 * synthetic defaults constructor through reflection, which is looked up once and cached. toJson
 * writes all six keys in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_components",
      "formatted_address", "geometry", "place_id", "plus_code", "types")

  private val listOfAddressComponentAdapter: JsonAdapter<List<AddressComponent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressComponent::class.java),
      emptySet(), "addressComponents")

  /**
   * This one adapter serves both formatted_address and place_id, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "formattedAddress")

  private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java,
      emptySet(), "geometry")

  private val nullablePlusCodeAdapter: JsonAdapter<PlusCode?> = moshi.adapter(PlusCode::class.java,
      emptySet(), "plusCode")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  /**
   * Caches the reflective defaults constructor; Volatile makes a value stored by one thread
   * visible to others, and concurrent first lookups just store the same constructor again.
   */
  @Volatile
  private var constructorRef: Constructor<Result>? = null

  override fun toString(): String {
    val toString = StringBuilder(28)
    toString.append("GeneratedJsonAdapter(").append("Result").append(')')
    return toString.toString()
  }

  override fun fromJson(reader: JsonReader): Result {
    var addressComponents: List<AddressComponent>? = null
    var formattedAddress: String? = null
    var geometry: Geometry? = null
    var placeId: String? = null
    var plusCode: PlusCode? = null
    var types: List<String>? = null
    // All bits start set; a set bit means that parameter was absent and its default should apply.
    // Bit 0 is never cleared because addressComponents has no default.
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
          // An explicit JSON null here throws instead of being stored, unlike the nullable fields
          // below.
          addressComponents = listOfAddressComponentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("addressComponents", "address_components", reader)
        }
        1 -> {
          formattedAddress = nullableStringAdapter.fromJson(reader)
          // Clears bit 1; each later branch clears the next bit, up to bit 5 for types.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          geometry = nullableGeometryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          placeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          plusCode = nullablePlusCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          types = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is all ones with bits 1 to 5 cleared, meaning every defaulted key was present. If
    // types were missing, bit 5 would stay set, leaving 0xffffffe1, and the reflective path would
    // let Result fill in its default.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Result(
          addressComponents = addressComponents ?: throw
              Util.missingProperty("addressComponents", "address_components", reader),
          formattedAddress = formattedAddress,
          geometry = geometry,
          placeId = placeId,
          plusCode = plusCode,
          types = types
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Result> = this.constructorRef ?:
          Result::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              Geometry::class.java, String::class.java, PlusCode::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Passes the six values, the mask and a null marker argument. A missing address_components
      // throws missingProperty on either path.
      return localConstructor.newInstance(
          addressComponents ?: throw Util.missingProperty("addressComponents",
              "address_components", reader),
          formattedAddress,
          geometry,
          placeId,
          plusCode,
          types,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; callers must wrap the adapter with nullSafe to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_components")
    listOfAddressComponentAdapter.toJson(writer, value_.addressComponents)
    writer.name("formatted_address")
    nullableStringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("geometry")
    nullableGeometryAdapter.toJson(writer, value_.geometry)
    writer.name("place_id")
    nullableStringAdapter.toJson(writer, value_.placeId)
    writer.name("plus_code")
    nullablePlusCodeAdapter.toJson(writer, value_.plusCode)
    writer.name("types")
    nullableListOfStringAdapter.toJson(writer, value_.types)
    writer.endObject()
  }
}
