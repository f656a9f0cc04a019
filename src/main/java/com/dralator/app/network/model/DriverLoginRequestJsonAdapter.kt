/*
 * Converts DriverLoginRequest objects to and from Moshi JSON objects. fromJson clears one mask bit
 * for each of the six keys it reads. With all six keys present it calls the constructor directly;
 * otherwise it calls a cached reflective defaults constructor that fills the missing ones. toJson
 * writes all six keys and nests device_info through the adapter Moshi resolves for
 * DriverDeviceInfo.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DriverLoginRequest>() {

    /**
     * The index of each name is what selectName returns, and it chooses both the branch and the
     * mask bit below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "email", "password", "versionName", "versionCode", "device_info", "force")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "versionCode")
    private val nullableDriverDeviceInfoAdapter: JsonAdapter<DriverDeviceInfo?> =  moshi.adapter(DriverDeviceInfo::class.java, emptySet(), "deviceInfo")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "force")

    @Volatile
    private var constructorRef: Constructor<DriverLoginRequest>? = null

    override fun fromJson(reader: JsonReader): DriverLoginRequest {

        var email: String? = null
        var password: String? = null
        var versionName: String? = null
        var versionCode: Int? = null
        var deviceInfo: DriverDeviceInfo? = null
        var force: Boolean? = null
        // All bits start set, and each key read clears its own bit, from 0x1 for email to 0x20 for
        // force.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options, so the name and its whole value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // An explicit JSON null still clears bit 0x4, so versionName stays null
                    // instead of taking "1.0.1".
                    versionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    versionCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    deviceInfo = nullableDriverDeviceInfoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    force = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has only bits 0 to 5 clear, meaning all six keys were read. If only email and
        // password arrive, mask is 0xFFFFFFFC, so versionName, versionCode, device_info and force
        // fall back to "1.0.1", 2, null and false.
        if (mask == 0xFFFFFFC0.toInt()) {
            // All parameters have values
            return DriverLoginRequest(email, password, versionName, versionCode,deviceInfo, force)
        }
        // Some parameters are absent: use the constructor that fills in defaults
        var localConstructor = constructorRef
        // Looks up the constructor taking the six fields plus an int mask and the marker, and
        // caches it after the first call. The mask passed below tells it which arguments to
        // default, and null fills the marker slot.
        if (localConstructor == null) {
            // Look up the defaults constructor once and cache it
            localConstructor = DriverLoginRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, DriverDeviceInfo::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }

        // Call constructor
        return localConstructor.newInstance(
            email, password, versionName, versionCode, deviceInfo,
            force, mask, null)
    }

    /**
     * A null value throws instead of being written as JSON null; nullSafe() handles null.
     */
    override fun toJson(writer: JsonWriter, value_: DriverLoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("versionName")
        nullableStringAdapter.toJson(writer, value_.versionName)
        writer.name("versionCode")
        nullableIntAdapter.toJson(writer, value_.versionCode)
        writer.name("device_info")
        nullableDriverDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("force")
        nullableBooleanAdapter.toJson(writer, value_.force)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for "DriverLoginRequest"
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DriverLoginRequest").append(')')
    }
}
