/*
 * Converts User objects to and from JSON with Moshi by handling each of 32 named properties
 * explicitly. Reading makes one pass over the object, matches each key against a fixed name table,
 * decodes the value with a per-type delegate adapter taken from the supplied Moshi instance, and
 * records in a 32-bit mask which properties with defaults appeared. It then calls the User
 * constructor directly when every defaulted property was present. Otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached in a volatile field. Writing emits the same
 * 32 names in table order, and reading fails unless companyId, createdAt, first_name, id and
 * updatedAt are present and non-null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved once, while this adapter is built, so a type that Moshi
 * cannot adapt (Company, RemoteConfigs, UserSettings, Status, Tracking, Tz or Vehicle) makes
 * construction fail instead of the first parse.
 */
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * Holds the reflective defaults constructor after its first lookup so later reads skip the
     * lookup. It is volatile so other threads see the stored reference; if two threads race, both
     * look up the same constructor and one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * The position of each name is both the index selectName returns and the bit number used in
     * mask0. Reordering or inserting names therefore means changing the when branches and the
     * 0x4006090 check together. Exactly 32 names fill every bit of an Int.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "app_version", "codriverId", "company", "companyId", "config", "settings", "createdAt",
            "device_version", "eld_mode", "elog_mode", "email", "emailVerified", "first_name", "id",
            "is_active", "license_number", "license_state", "notes", "phone", "role", "second_name",
            "status", "terminated", "tracking", "tz", "updatedAt", "username", "vehicleId", "vehicle",
            "timestamp", "driverId")

    /**
     * One instance serves every nullable String property; the trailing name argument only labels
     * the lookup and does not tie the adapter to address.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "address")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "codriverId")

    /**
     * Nested objects such as company, config, settings, tracking, tz and vehicle are decoded
     * entirely by their own adapters from the same Moshi instance, so their rules live in those
     * types.
     */
    private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
            emptySet(), "company")

    /**
     * Adapter for the primitive Int behind the required companyId and id; the read branches reject
     * a null result instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "companyId")

    private val nullableRemoteConfigsAdapter: JsonAdapter<RemoteConfigs?> =
            moshi.adapter(RemoteConfigs::class.java, emptySet(), "config")

    private val nullableUserSettingsAdapter: JsonAdapter<UserSettings?> =
            moshi.adapter(UserSettings::class.java, emptySet(), "settings")

    /**
     * Non-null String adapter for the required createdAt, first_name and updatedAt. It shares its
     * type with nullableStringAdapter, but only these three branches turn a null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "createdAt")

    /**
     * Shared by eld_mode, elog_mode, emailVerified and is_active; the boxed Boolean lets an
     * explicit JSON null pass through as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "eldMode")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
            emptySet(), "status")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java,
            emptySet(), "tracking")

    private val nullableTzAdapter: JsonAdapter<Tz?> = moshi.adapter(Tz::class.java, emptySet(), "tz")

    private val nullableVehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java,
            emptySet(), "vehicle")

    /**
     * Identifies this adapter in debug output and in Moshi's adapter lookup messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(User)"

    /**
     * The reader must sit at the start of an object, and on success it is left just past the
     * matching end.
     */
    override fun fromJson(reader: JsonReader): User {
        // Every slot starts null, so null after the loop means either absent or explicit JSON
        // null. For defaulted properties mask0 tells these apart; for required ones both end in an
        // exception.
        var address: String? = null
        var appVersion: String? = null
        var codriverId: Int? = null
        var company: Company? = null
        var companyId: Int? = null
        var config: RemoteConfigs? = null
        var settings: UserSettings? = null
        var createdAt: String? = null
        var deviceVersion: String? = null
        var eldMode: Boolean? = null
        var elogMode: Boolean? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var firstName: String? = null
        var id: Int? = null
        var isActive: Boolean? = null
        var licenseNumber: String? = null
        var licenseState: String? = null
        var notes: String? = null
        var phone: String? = null
        var role: String? = null
        var secondName: String? = null
        var status: Status? = null
        var terminated: String? = null
        var tracking: Tracking? = null
        var tz: Tz? = null
        var updatedAt: String? = null
        var username: String? = null
        var vehicleId: Int? = null
        var vehicle: Vehicle? = null
        var timestamp: String? = null
        var driverId: String? = null
        // Each bit stays set while the defaulted property at that index has not been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the next key in the options table, or -1 for any other key. A
            // repeated key runs its branch again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit records that address was present even if its value was
                    // null, so the constructor keeps that null instead of applying address's
                    // default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    codriverId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    company = nullableCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                // companyId has no default, so its bit is never cleared. A JSON null fails here at
                // once, naming the property and key, while an absent key fails only after the
                // loop.
                4 -> companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                        "companyId", reader)
                5 -> {
                    config = nullableRemoteConfigsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    settings = nullableUserSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                8 -> {
                    deviceVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    eldMode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    elogMode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    emailVerified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                // The first argument is the Kotlin property name and the second is the JSON key;
                // they differ here because the key is first_name.
                13 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "first_name", reader)
                14 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                15 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    licenseNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    licenseState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    secondName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    terminated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    tz = nullableTzAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                        "updatedAt", reader)
                27 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    vehicleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    vehicle = nullableVehicleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    driverId = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit, so clearing it makes mask0 non-negative; the check
                    // below still holds because it compares exact values.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // The missing-property checks that follow use reader only to describe the location in
        // their exception messages.
        reader.endObject()
        // 0x4006090 has exactly bits 4, 7, 13, 14 and 26 set, the indices of the five required
        // properties, whose bits are never cleared. Equality therefore holds only when all 27
        // defaulted properties were read. Example: if only notes (index 18) is absent, mask0 is
        // 0x4046090 and the reflective path runs.
        if (mask0 == 0x4006090) {
            // Every property with a default was read, so the constructor can be called directly
            return User(
                    address = address,
                    appVersion = appVersion,
                    codriverId = codriverId,
                    company = company,
                    companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
                    config = config,
                    settings = settings,
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    deviceVersion = deviceVersion,
                    eldMode = eldMode,
                    elogMode = elogMode,
                    email = email,
                    emailVerified = emailVerified,
                    firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    isActive = isActive,
                    licenseNumber = licenseNumber,
                    licenseState = licenseState,
                    notes = notes,
                    phone = phone,
                    role = role,
                    secondName = secondName,
                    status = status,
                    terminated = terminated,
                    tracking = tracking,
                    tz = tz,
                    updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                    username = username,
                    vehicleId = vehicleId,
                    vehicle = vehicle,
                    timestamp = timestamp,
                    driverId = driverId
            )
        }
        // Some defaulted properties are absent; the synthetic defaults constructor fills them from the mask
        val localConstructor: Constructor<User> = this.constructorRef
                ?: User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaObjectType, Company::class.java, Int::class.javaPrimitiveType,
                        RemoteConfigs::class.java, UserSettings::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Status::class.java,
                        String::class.java, Tracking::class.java, Tz::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, Vehicle::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments follow the User constructor's parameter order and the type list above, then
        // mask0 and a null marker. The defaults constructor applies the default for each defaulted
        // parameter whose bit is still set. Required arguments are checked in this order, so a
        // missing companyId is reported before a missing id. Exceptions thrown inside the User
        // constructor arrive wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                address,
                appVersion,
                codriverId,
                company,
                companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
                config,
                settings,
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                deviceVersion,
                eldMode,
                elogMode,
                email,
                emailVerified,
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                isActive,
                licenseNumber,
                licenseState,
                notes,
                phone,
                role,
                secondName,
                status,
                terminated,
                tracking,
                tz,
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                username,
                vehicleId,
                vehicle,
                timestamp,
                driverId,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Uses the same JSON keys the reader accepts. With the writer's serializeNulls off, null
     * properties are dropped, so reading the output back gives any property whose default is not
     * null that default instead of null.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options-table order, which also gives the order of fields in the
        // output.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("app_version")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("codriverId")
        nullableIntAdapter.toJson(writer, value_.codriverId)
        writer.name("company")
        nullableCompanyAdapter.toJson(writer, value_.company)
        writer.name("companyId")
        // companyId and id are non-null Ints, so they are always written as numbers.
        intAdapter.toJson(writer, value_.companyId)
        writer.name("config")
        nullableRemoteConfigsAdapter.toJson(writer, value_.config)
        writer.name("settings")
        nullableUserSettingsAdapter.toJson(writer, value_.settings)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("device_version")
        nullableStringAdapter.toJson(writer, value_.deviceVersion)
        writer.name("eld_mode")
        nullableBooleanAdapter.toJson(writer, value_.eldMode)
        writer.name("elog_mode")
        nullableBooleanAdapter.toJson(writer, value_.elogMode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("emailVerified")
        nullableBooleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("license_number")
        nullableStringAdapter.toJson(writer, value_.licenseNumber)
        writer.name("license_state")
        nullableStringAdapter.toJson(writer, value_.licenseState)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("second_name")
        nullableStringAdapter.toJson(writer, value_.secondName)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("terminated")
        nullableStringAdapter.toJson(writer, value_.terminated)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("tz")
        nullableTzAdapter.toJson(writer, value_.tz)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("vehicleId")
        nullableIntAdapter.toJson(writer, value_.vehicleId)
        writer.name("vehicle")
        nullableVehicleAdapter.toJson(writer, value_.vehicle)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("driverId")
        nullableStringAdapter.toJson(writer, value_.driverId)
        // If a delegate adapter throws before this point, the writer is left inside an unclosed
        // object.
        writer.endObject()
    }
}
