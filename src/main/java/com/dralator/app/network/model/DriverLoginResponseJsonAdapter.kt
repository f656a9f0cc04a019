/*
 * Converts DriverLoginResponse to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against a fixed name list and hands its value to a child adapter for that type. It
 * also clears one mask bit per key seen, and the mask then picks between the plain constructor and
 * a defaulting one. toJson passes every property to the same child adapters under its key. The
 * child adapters and the cached constructor are shared across calls.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DriverLoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DriverLoginResponse>() {
  /**
   * The index in this list is what selectName returns, so the order must match the when branches
   * in fromJson: created is 0 and warning is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created", "id", "ttl", "user",
      "userId", "error", "update_required", "warning")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created")

  /**
   * javaObjectType requests the boxed Integer type so the adapter is typed Int?; ttl and userId
   * share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ttl")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  /**
   * Shared by update_required and warning.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "update_required")

  @Volatile
  private var constructorRef: Constructor<DriverLoginResponse>? = null

  /**
   * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of the type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DriverLoginResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DriverLoginResponse {
    var created: String? = null
    var id: String? = null
    var ttl: Int? = null
    var user: User? = null
    var userId: Int? = null
    var error: Error? = null
    var update_required: Boolean? = null
    var warning: Boolean? = null
    // Starts with every bit set. Bits 0 to 7 stand for the eight properties in option order, and a
    // bit is cleared when its key is read, even if the value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          ttl = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          error = nullableErrorAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          update_required = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          warning = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed and ignored, so extra fields never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every key appeared and no default is
    // needed. For example, if only created and id arrive, the mask is 0xfffffffc and this branch
    // is skipped.
    if (mask == 0xffffff00.toInt()) {
      return DriverLoginResponse(
        created = created,
        id = id,
        ttl = ttl,
        user = user,
        userId = userId,
        error = error,
        update_required = update_required,
        warning = warning
      )
    }
    val localConstructorRef = this.constructorRef
    // Otherwise, Kotlin's default-arguments constructor (the eight values, the mask int and a
    // marker) is looked up once and reused. Set mask bits tell it which parameters get their
    // declared defaults, so a missing userId becomes 0.
    return (localConstructorRef ?: DriverLoginResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaObjectType, User::class.java, Int::class.javaObjectType,
        Error::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
        }).newInstance(
        created,
        id,
        ttl,
        user,
        userId,
        error,
        update_required,
        warning,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DriverLoginResponse?) {
    // A null value throws here; callers that need null output wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, each through the same child adapter used for reading.
    writer.beginObject()
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("ttl")
    nullableIntAdapter.toJson(writer, value_.ttl)
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.name("update_required")
    nullableBooleanAdapter.toJson(writer, value_.update_required)
    writer.name("warning")
    nullableBooleanAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }
}
