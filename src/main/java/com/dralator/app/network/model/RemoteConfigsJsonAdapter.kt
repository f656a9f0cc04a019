/*
 * Converts RemoteConfigs to and from JSON objects with Moshi, binding each JSON key to one
 * constructor property. fromJson matches keys by their position in the options table, keeps each
 * value in a local and clears that key's bit in one of two 32-bit masks. Once the object closes,
 * the masks decide between two paths: calling the primary constructor directly, or calling the
 * Kotlin defaults constructor, found by reflection and then cached, which fills in every property
 * whose key never appeared. toJson writes every property back under the same keys, in the same
 * order as the options table. The five delegate adapters are resolved once from the supplied Moshi
 * instance and shared by all properties of their type.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance can serve many reads and writes. fromJson keeps all parse state in locals, and the
 * only mutable field is the constructor cache.
 */
internal class RemoteConfigsJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigs>() {
    /**
     * A key's position here is both its case number in fromJson and its mask bit: keys 0 to 31 map
     * to bits 0 to 31 of mask0, and keys 32 to 58 map to bits 0 to 26 of mask1. Inserting,
     * removing or reordering a key shifts every later case and bit, so the cases, the masks, the
     * constructor parameter order and toJson must change together. Matching is exact and
     * case-sensitive, so mixed-case keys such as enableDTC must arrive spelled exactly that way.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allocated_space_device",
            "countdown_time", "stationary_time", "tracking_frequency", "video_duration",
            "gps_tracking_frequency", "event_filtering_time", "min_distance",
            "odometer_jump_distance", "engine_jump_hour", "update_distance", "chat_update",
            "firmware_update_enabled", "telegram_logging", "restored_logging", "app_update_enabled",
            "coordinates_source", "tracking_source", "tracking_enabled", "network_location_disabled",
            "google_geocode_enabled", "gps_speed_enabled", "log_edit_disabled_new",
            "driving_speed_reset_eld", "odometer_reset_eld", "engine_reset_eld",
            "location_reset_eld", "intermediate_worker_disabled", "intermediate_periodic_disabled",
            "offline_disabled_new", "log_note_not_required", "driving_speed", "average_speed",
            "update_required", "app_update_version", "app_update_url", "app_md5", "pt_gps_speed_enabled",
            "smart_switch_coordinate", "unidentified_enabled", "certify_status", "power_compliance",
            "intercom_enabled", "app_build_number", "app_build_name", "app_link", "url",
            "enableDTC", "disabledFuel", "disabledDiagnosticParam", "disabledDriverBehavior",
            "disabledEngineParam", "disabledEmission", "disabledTransmissionParam",
            "disabledAllParam", "rotation_enabled", "rotation_degree", "IsAppUsingDiagnostic",
            "offline_tracking_save")

    /**
     * Shared by every Int? property, so a JSON null there yields null instead of an error; the
     * property name passed in only labels this one lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "allocatedSpaceDevice")

    /**
     * Shared by every Boolean? property; a JSON null maps to null, and the property keeps null
     * rather than its default because the key still counts as seen.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "firmwareUpdateEnabled")

    /**
     * Used for every nullable string property, including the update URL, the checksum and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "coordinatesSource")

    /**
     * Non-null adapter for the primitive app_build_number; fromJson throws when it yields null
     * instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "appBuildNumber")

    /**
     * Non-null string adapter, used only for the two required strings app_build_name and app_link,
     * both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appBuildName")

    @Volatile
    private var constructorRef: Constructor<RemoteConfigs>? = null

    /**
     * The capacity 35 is exactly the length of the text built here, so the builder never grows.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("RemoteConfigs").append(')')
        }

    /**
     * Reads one JSON object into RemoteConfigs. A key that arrives with a JSON null still counts
     * as present: its local becomes null and its bit is cleared, so the constructor receives null
     * instead of the property's default. When a key appears twice, the later value wins. Names
     * missing from the options table are skipped together with their values, so extra server
     * fields do not fail the parse.
     */
    override fun fromJson(reader: JsonReader): RemoteConfigs {
        // All bits start set, meaning not seen. Both masks are passed on to the defaults
        // constructor, where a bit that is still set tells it to use the declared default for that
        // parameter.
        var mask0 = -1
        var mask1 = -1
        // Fails unless the next token opens an object.
        reader.beginObject()
        // Locals start null. On the defaults path, the null passed for an unseen key is ignored
        // because its bit is still set.
        var allocatedSpaceDevice: Int? = null
        var countdownTime: Int? = null
        var stationaryTime: Int? = null
        var trackingFrequency: Int? = null
        var videoDuration: Int? = null
        var gpsTrackingFrequency: Int? = null
        var eventFilteringTime: Int? = null
        var minDistance: Int? = null
        var odometerJumpDistance: Int? = null
        var engineHourJump: Int? = null
        var updateDistance: Int? = null
        var chatUpdate: Int? = null
        var firmwareUpdateEnabled: Boolean? = null
        var telegramLogging: Boolean? = null
        var restoredLogging: Boolean? = null
        var appUpdateEnabled: Boolean? = null
        var coordinatesSource: String? = null
        var trackingSource: String? = null
        var trackingEnabled: Boolean? = null
        var networkLocationDisabled: Boolean? = null
        var geocodeEnabled: Boolean? = null
        var gpspeedEnabled: Boolean? = null
        var logEditDisabled: Boolean? = null
        var drivingResetEld: Boolean? = null
        var odometerResetEld: Boolean? = null
        var engineResetEld: Boolean? = null
        var locationResetEld: Boolean? = null
        var intermediateWorkerDisabled: Boolean? = null
        var intermediatePeriodicDisabled: Boolean? = null
        var offlineDisabled: Boolean? = null
        var logNoteNotRequired: Boolean? = null
        var drivingSpeed: Int? = null
        var averageSpeed: Int? = null
        var updateRequired: Boolean? = null
        var appUpdateVersion: Int? = null
        var appUpdateUrl: String? = null
        var appMd5: String? = null
        var ptGpspeedEnabled: Boolean? = null
        var smartSwitchCoordinate: Boolean? = null
        var unidentifiedEnabled: Boolean? = null
        var certifyStatus: String? = null
        var powerCompliance: Boolean? = null
        var intercomEnabled: Boolean? = null
        // Starts at 0 instead of null because the defaults constructor takes this value as a
        // primitive int, and reflection cannot pass null into a primitive parameter. When the key
        // is absent, its set bit makes the constructor ignore this 0.
        var appBuildNumber: Int? = 0
        var appBuildName: String? = null
        var appLink: String? = null
        var url: String? = null
        var enableDTC: Boolean? = null
        var disabledFuel: Boolean? = null
        var disabledDiagnosticParam: Boolean? = null
        var disabledDriverBehavior: Boolean? = null
        var disabledEngineParam: Boolean? = null
        var disabledEmission: Boolean? = null
        var disabledTransmissionParam: Boolean? = null
        var disabledAllParam: Boolean? = null
        var rotationEnabled: Boolean? = null
        var rotationDegree: Int? = null
        var isAppUsingDiagnostic: Boolean? = null
        var offlineTrackingSave: Boolean? = null
        // Each branch must consume exactly one value, so the reader is positioned on the next name
        // or on the closing brace.
        while (reader.hasNext()) {
            // Returns the matched key's index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
            	-1 -> {
            	    // An unmatched name is still pending, so both it and its value must be skipped
            	    // before the next selectName.
            	    reader.skipName()
            		reader.skipValue()
            	}
            	0 -> {
            	    allocatedSpaceDevice = nullableIntAdapter.fromJson(reader)
                    // Worked example: 1.inv() is -2, so mask0 goes from -1, with all 32 bits set,
                    // to -2, with only bit 0 cleared.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    countdownTime = nullableIntAdapter.fromJson(reader)
                    // Each following branch clears the next power of two: key 2 clears 4, key 3
                    // clears 8, up to key 30 clearing 1073741824, which is 1 shl 30.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    stationaryTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    trackingFrequency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    videoDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    gpsTrackingFrequency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    eventFilteringTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    minDistance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    odometerJumpDistance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                // The JSON key engine_jump_hour fills engineHourJump. The two names differ, so
                // renaming either side means editing the options entry, this branch and the toJson
                // line separately.
                9 -> {
                    engineHourJump = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    updateDistance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    chatUpdate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    firmwareUpdateEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    telegramLogging = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    restoredLogging = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    appUpdateEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    coordinatesSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    trackingSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    trackingEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    networkLocationDisabled =
                            nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    geocodeEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    gpspeedEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                // The key carries a _new suffix that the property name lacks; offline_disabled_new
                // at key 29 follows the same pattern.
                22 -> {
                    logEditDisabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    drivingResetEld = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    odometerResetEld = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    engineResetEld = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    locationResetEld = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    intermediateWorkerDisabled = nullableBooleanAdapter.fromJson(reader)
                     mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    intermediatePeriodicDisabled =
                            nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    offlineDisabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    logNoteNotRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                // Key 31 uses the top bit of mask0. Int.MIN_VALUE is 1 shl 31, written this way
                // because the literal 2147483648 does not fit in an Int.
                31 -> {
                    drivingSpeed = nullableIntAdapter.fromJson(reader)
                     mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                // From key 32 the bit numbering restarts in mask1, so key n clears bit n minus 32;
                // average_speed therefore clears bit 0.
                32 -> {
                    averageSpeed = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    updateRequired = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    appUpdateVersion = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    appUpdateUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    appMd5 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    ptGpspeedEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    smartSwitchCoordinate = nullableBooleanAdapter.fromJson(reader)
                     mask1 = mask1 and 64.inv()
                }
                39 -> {
                    unidentifiedEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    certifyStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    powerCompliance = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    intercomEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                // Unlike the nullable keys, a JSON null here throws. The error names both the
                // property and its key, and the reader is passed so the error can report where
                // parsing stopped.
                43 -> {
                    appBuildNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appBuildNumber", "app_build_number", reader)

                    mask1 = mask1 and 2048.inv()
                }
                // Same rule as app_build_number, written as an explicit check; the local stays
                // String? because it starts null when the key is absent.
                44 -> {
                    appBuildName = stringAdapter.fromJson(reader)
                    if (appBuildName == null) {
                        throw Util.unexpectedNull("appBuildName", "app_build_name", reader)
                    }

                    mask1 = mask1 and 4096.inv()
                }
                // app_link is the third required value; the url key right after it may be null.
                45 -> {
                    appLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLink", "app_link", reader)

                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                // Keys 47 to 54 are camelCase in the JSON rather than snake_case, and must match
                // that spelling exactly.
                47 -> {
                    enableDTC = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    disabledFuel = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49 -> {
                    disabledDiagnosticParam = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                50 -> {
                    disabledDriverBehavior = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                51 -> {
                    disabledEngineParam = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52 -> {
                    disabledEmission = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                53 -> {
                    disabledTransmissionParam = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                54 -> {
                    disabledAllParam = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                55 -> {
                    rotationEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }
                // Read as a nullable Int, so a fractional JSON number such as 1.5 fails in the Int
                // adapter instead of being rounded.
                56 -> {
                    rotationDegree = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }
                57 -> {
                    isAppUsingDiagnostic = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }
                // The last key, index 58, clears bit 26 of mask1. Bits 27 to 31 of mask1 belong to
                // no key and therefore stay set.
                58 -> {
                    offlineTrackingSave = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 67108864.inv()
                }
            }
        }

        // Consumes the closing brace, which leaves the reader after this object for whatever is
        // read next.
        reader.endObject()
        // Every property was present: the primary constructor can be called directly
        if (mask0 == 0 && mask1 == -134217728) {
            // The casts cannot fail here. Reaching this branch means keys 43 to 45 were all read,
            // and each of those branches throws on null.
            return RemoteConfigs(
                    allocatedSpaceDevice = allocatedSpaceDevice,
                    countdownTime = countdownTime,
                    stationaryTime = stationaryTime,
                    trackingFrequency = trackingFrequency,
                    videoDuration = videoDuration,
                    gpsTrackingFrequency = gpsTrackingFrequency,
                    eventFilteringTime = eventFilteringTime,
                    minDistance = minDistance,
                    odometerJumpDistance = odometerJumpDistance,
                    engineHourJump = engineHourJump,
                    updateDistance  = updateDistance,
                    chatUpdate = chatUpdate,
                    firmwareUpdateEnabled = firmwareUpdateEnabled,
                    telegramLogging = telegramLogging,
                    restoredLogging = restoredLogging,
                    appUpdateEnabled = appUpdateEnabled,
                    coordinatesSource = coordinatesSource,
                    trackingSource = trackingSource,
                    trackingEnabled = trackingEnabled,
                    networkLocationDisabled = networkLocationDisabled,
                    geocodeEnabled = geocodeEnabled,
                    gpspeedEnabled = gpspeedEnabled,
                    logEditDisabled = logEditDisabled,
                    drivingResetEld = drivingResetEld,
                    odometerResetEld = odometerResetEld,
                    engineResetEld = engineResetEld,
                    locationResetEld = locationResetEld,
                    intermediateWorkerDisabled = intermediateWorkerDisabled,
                    intermediatePeriodicDisabled = intermediatePeriodicDisabled,
                    offlineDisabled = offlineDisabled,
                    logNoteNotRequired = logNoteNotRequired,
                    drivingSpeed = drivingSpeed,
                    averageSpeed = averageSpeed,
                    updateRequired = updateRequired,
                    appUpdateVersion = appUpdateVersion,
                    appUpdateUrl = appUpdateUrl,
                    appMd5 = appMd5,
                    ptGpspeedEnabled = ptGpspeedEnabled,
                    smartSwitchCoordinate = smartSwitchCoordinate,
                    unidentifiedEnabled = unidentifiedEnabled,
                    certifyStatus = certifyStatus,
                    powerCompliance = powerCompliance,
                    intercomEnabled = intercomEnabled,
                    appBuildNumber = appBuildNumber as Int,
                    appBuildName = appBuildName as String,
                    appLink = appLink as String,
                    url = url,
                    enableDTC  = enableDTC,
                    disabledFuel = disabledFuel,
                    disabledDiagnosticParam = disabledDiagnosticParam,
                    disabledDriverBehavior = disabledDriverBehavior,
                    disabledEngineParam = disabledEngineParam,
                    disabledEmission = disabledEmission,
                    disabledTransmissionParam = disabledTransmissionParam,
                    disabledAllParam = disabledAllParam,
                    rotationEnabled = rotationEnabled,
                    rotationDegree = rotationDegree,
                    isAppUsingDiagnostic  = isAppUsingDiagnostic,
                    offlineTrackingSave = offlineTrackingSave
            )
        } else {
            // Some properties were missing: use the synthetic defaults constructor with the masks
            val localConstructor = this.constructorRef

            // The parameter list must mirror the defaults constructor exactly. It holds the 59
            // property types in declaration order, boxed for nullable properties and a primitive
            // int for appBuildNumber. Then come one int per 32 properties (two here, for mask0 and
            // mask1), and the marker type last. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException the first time an object arrives with a missing key.
            val constructor = localConstructor
                    ?: RemoteConfigs::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,

                            Int::class.java,
                            Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Later objects with missing keys reuse this constructor and skip the
                        // reflective search.
                        constructorRef = it
                    }
            // Arguments follow the parameter order above: the 59 values, then mask0 and mask1,
            // then null for the marker slot. For each set bit, the constructor ignores the value
            // passed and uses the property's declared default.
            return constructor.newInstance(
                    allocatedSpaceDevice,
                    countdownTime, stationaryTime, trackingFrequency,
                    videoDuration, gpsTrackingFrequency,
                    eventFilteringTime,
                    minDistance, odometerJumpDistance,
                    engineHourJump,
                    updateDistance, chatUpdate, firmwareUpdateEnabled,
                    telegramLogging, restoredLogging,
                    appUpdateEnabled, coordinatesSource,
                    trackingSource, trackingEnabled,
                    networkLocationDisabled,
                    geocodeEnabled, gpspeedEnabled, logEditDisabled,
                    drivingResetEld, odometerResetEld,
                    engineResetEld, locationResetEld,
                    intermediateWorkerDisabled,
                    intermediatePeriodicDisabled,
                    offlineDisabled, logNoteNotRequired, drivingSpeed,
                    averageSpeed, updateRequired,
                    appUpdateVersion, appUpdateUrl, appMd5,
                    ptGpspeedEnabled,
                    smartSwitchCoordinate, unidentifiedEnabled,
                    certifyStatus, powerCompliance, intercomEnabled,
                    appBuildNumber, appBuildName , appLink, url, enableDTC,
                    disabledFuel, disabledDiagnosticParam, disabledDriverBehavior,
                    disabledEngineParam, disabledEmission, disabledTransmissionParam,
                    disabledAllParam, rotationEnabled, rotationDegree, isAppUsingDiagnostic,
                    offlineTrackingSave, mask0, mask1, null
            )
        }
    }

    /**
     * Writes every property under its JSON key, in options order, so output written here can be
     * read back by fromJson. A nullable property that is null goes to the writer as null. Whether
     * that produces a JSON null or drops the pair depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RemoteConfigs?) {
        // A null object is refused here; callers holding a possibly null value must use
        // nullSafe(), which writes a JSON null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write, or the keys and values fall
        // out of step.
        writer.name("allocated_space_device")
        nullableIntAdapter.toJson(writer, value.allocatedSpaceDevice)
        writer.name("countdown_time")
        nullableIntAdapter.toJson(writer, value.countdownTime)
        writer.name("stationary_time")
        nullableIntAdapter.toJson(writer, value.stationaryTime)
        writer.name("tracking_frequency")
        nullableIntAdapter.toJson(writer, value.trackingFrequency)
        writer.name("video_duration")
        nullableIntAdapter.toJson(writer, value.videoDuration)
        writer.name("gps_tracking_frequency")
        nullableIntAdapter.toJson(writer, value.gpsTrackingFrequency)
        writer.name("event_filtering_time")
        nullableIntAdapter.toJson(writer, value.eventFilteringTime)
        writer.name("min_distance")
        nullableIntAdapter.toJson(writer, value.minDistance)
        writer.name("odometer_jump_distance")
        nullableIntAdapter.toJson(writer, value.odometerJumpDistance)
        // The JSON name is used here again, not the property name, so the pair matches the
        // engine_jump_hour entry in options.
        writer.name("engine_jump_hour")
        nullableIntAdapter.toJson(writer, value.engineHourJump)
        writer.name("update_distance")
        nullableIntAdapter.toJson(writer, value.updateDistance)
        writer.name("chat_update")
        nullableIntAdapter.toJson(writer, value.chatUpdate)
        writer.name("firmware_update_enabled")
        nullableBooleanAdapter.toJson(writer, value.firmwareUpdateEnabled)
        writer.name("telegram_logging")
        nullableBooleanAdapter.toJson(writer, value.telegramLogging)
        writer.name("restored_logging")
        nullableBooleanAdapter.toJson(writer, value.restoredLogging)
        writer.name("app_update_enabled")
        nullableBooleanAdapter.toJson(writer, value.appUpdateEnabled)
        writer.name("coordinates_source")
        nullableStringAdapter.toJson(writer, value.coordinatesSource)
        writer.name("tracking_source")
        nullableStringAdapter.toJson(writer, value.trackingSource)
        writer.name("tracking_enabled")
        nullableBooleanAdapter.toJson(writer, value.trackingEnabled)
        writer.name("network_location_disabled")
        nullableBooleanAdapter.toJson(writer, value.networkLocationDisabled)
        writer.name("google_geocode_enabled")
        nullableBooleanAdapter.toJson(writer, value.geocodeEnabled)
        writer.name("gps_speed_enabled")
        nullableBooleanAdapter.toJson(writer, value.gpspeedEnabled)
        writer.name("log_edit_disabled_new")
        nullableBooleanAdapter.toJson(writer, value.logEditDisabled)
        writer.name("driving_speed_reset_eld")
        nullableBooleanAdapter.toJson(writer, value.drivingResetEld)
        writer.name("odometer_reset_eld")
        nullableBooleanAdapter.toJson(writer, value.odometerResetEld)
        writer.name("engine_reset_eld")
        nullableBooleanAdapter.toJson(writer, value.engineResetEld)
        writer.name("location_reset_eld")
        nullableBooleanAdapter.toJson(writer, value.locationResetEld)
        writer.name("intermediate_worker_disabled")
        nullableBooleanAdapter.toJson(writer, value.intermediateWorkerDisabled)
        writer.name("intermediate_periodic_disabled")
        nullableBooleanAdapter.toJson(writer, value.intermediatePeriodicDisabled)
        writer.name("offline_disabled_new")
        nullableBooleanAdapter.toJson(writer, value.offlineDisabled)
        writer.name("log_note_not_required")
        nullableBooleanAdapter.toJson(writer, value.logNoteNotRequired)
        writer.name("driving_speed")
        nullableIntAdapter.toJson(writer, value.drivingSpeed)
        writer.name("average_speed")
        nullableIntAdapter.toJson(writer, value.averageSpeed)
        writer.name("update_required")
        nullableBooleanAdapter.toJson(writer, value.updateRequired)
        writer.name("app_update_version")
        nullableIntAdapter.toJson(writer, value.appUpdateVersion)
        writer.name("app_update_url")
        nullableStringAdapter.toJson(writer, value.appUpdateUrl)
        writer.name("app_md5")
        nullableStringAdapter.toJson(writer, value.appMd5)
        writer.name("pt_gps_speed_enabled")
        nullableBooleanAdapter.toJson(writer, value.ptGpspeedEnabled)
        writer.name("smart_switch_coordinate")
        nullableBooleanAdapter.toJson(writer, value.smartSwitchCoordinate)
        writer.name("unidentified_enabled")
        nullableBooleanAdapter.toJson(writer, value.unidentifiedEnabled)
        writer.name("certify_status")
        nullableStringAdapter.toJson(writer, value.certifyStatus)
        writer.name("power_compliance")
        nullableBooleanAdapter.toJson(writer, value.powerCompliance)
        writer.name("intercom_enabled")
        nullableBooleanAdapter.toJson(writer, value.intercomEnabled)
        // The three required values are written through the non-null adapters that fromJson also
        // uses to reject nulls for these keys.
        writer.name("app_build_number")
        intAdapter.toJson(writer, value.appBuildNumber)
        writer.name("app_build_name")
        stringAdapter.toJson(writer, value.appBuildName)
        writer.name("app_link")
        stringAdapter.toJson(writer, value.appLink)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("enableDTC")
        nullableBooleanAdapter.toJson(writer, value.enableDTC)
        writer.name("disabledFuel")
        nullableBooleanAdapter.toJson(writer, value.disabledFuel)
        writer.name("disabledDiagnosticParam")
        nullableBooleanAdapter.toJson(writer, value.disabledDiagnosticParam)
        writer.name("disabledDriverBehavior")
        nullableBooleanAdapter.toJson(writer, value.disabledDriverBehavior)
        writer.name("disabledEngineParam")
        nullableBooleanAdapter.toJson(writer, value.disabledEngineParam)
        writer.name("disabledEmission")
        nullableBooleanAdapter.toJson(writer, value.disabledEmission)
        writer.name("disabledTransmissionParam")
        nullableBooleanAdapter.toJson(writer, value.disabledTransmissionParam)
        writer.name("disabledAllParam")
        nullableBooleanAdapter.toJson(writer, value.disabledAllParam)
        writer.name("rotation_enabled")
        nullableBooleanAdapter.toJson(writer, value.rotationEnabled)
        writer.name("rotation_degree")
        nullableIntAdapter.toJson(writer, value.rotationDegree)
        // The key keeps its leading capital exactly as in options, because fromJson matches names
        // case-sensitively.
        writer.name("IsAppUsingDiagnostic")
        nullableBooleanAdapter.toJson(writer, value.isAppUsingDiagnostic)
        writer.name("offline_tracking_save")
        nullableBooleanAdapter.toJson(writer, value.offlineTrackingSave)
        // Closes the object opened by beginObject; writing all 59 pairs between the two calls
        // keeps the output one flat object.
        writer.endObject()
    }
}
