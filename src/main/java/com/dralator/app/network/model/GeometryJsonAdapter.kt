/*
 * Converts Geometry to and from a JSON object with four optional keys. fromJson reads each key
 * that is present through its nullable adapter and clears that key's bit in mask1. When all four
 * were seen it calls the constructor directly. Otherwise it passes the mask to Kotlin's synthetic
 * defaults constructor, which is looked up once and cached in constructorRef. toJson writes all
 * four names in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeometryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Geometry>() {
  /**
   * The index order here, bounds 0 through viewport 3, must match both the when branches and the
   * bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bounds", "location",
      "location_type", "viewport")

  private val nullableBoundsAdapter: JsonAdapter<Bounds?> = moshi.adapter(Bounds::class.java,
      emptySet(), "bounds")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "locationType")

  private val nullableViewportAdapter: JsonAdapter<Viewport?> = moshi.adapter(Viewport::class.java,
      emptySet(), "viewport")

  @Volatile
  private var constructorRef: Constructor<Geometry>? = null

  /**
   * The capacity of 30 is the 21-character prefix, plus 8 for Geometry, plus 1 parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Geometry").append(')') }

  override fun fromJson(reader: JsonReader): Geometry? {
    var bounds: Bounds? = null
    var location: Location? = null
    var locationType: String? = null
    var viewport: Viewport? = null
    // Bit n stays set while the parameter at position n is absent, and starting at -1 sets every
    // bit.
    var `mask1` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // bounds
          bounds = nullableBoundsAdapter.fromJson(reader)
          `mask1` = `mask1` and (0x0000_0001).inv()
        }
        1 -> {
          // location
          location = nullableLocationAdapter.fromJson(reader)
          `mask1` = `mask1` and (0x0000_0002).inv()
        }
        2 -> {
          // location_type
          locationType = nullableStringAdapter.fromJson(reader)
          `mask1` = `mask1` and (0x0000_0004).inv()
        }
        3 -> {
          // viewport
          viewport = nullableViewportAdapter.fromJson(reader)
          `mask1` = `mask1` and (0x0000_0008).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. For example, {"location":{...}} leaves -1
    // with only bit 1 cleared, which is 0xfffffffd, so the reflective path runs and the other
    // three properties take their null defaults.
    return if (`mask1` == 0xffff_fff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Geometry(
          bounds = bounds,
          location = location,
          locationType = locationType,
          viewport = viewport
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Geometry> = this.constructorRef ?:
          Geometry::class.java.getDeclaredConstructor(Bounds::class.java, Location::class.java,
          String::class.java, Viewport::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the getDeclaredConstructor parameter list, and the final
      // null fills the marker slot.
      localConstructor.newInstance(
          bounds,
          location,
          locationType,
          viewport,
          `mask1`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Geometry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still handed to their adapters, so whether a null key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("bounds")
    nullableBoundsAdapter.toJson(writer, value_.bounds)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("location_type")
    nullableStringAdapter.toJson(writer, value_.locationType)
    writer.name("viewport")
    nullableViewportAdapter.toJson(writer, value_.viewport)
    writer.endObject()
  }
}
