/*
 * Holds configuration values that arrive as JSON and are decoded with Moshi. Each property has a
 * default that applies when its key is missing from the payload. The @Json annotations map
 * snake_case keys onto the Kotlin properties. The DTC-related flags have no @Json, so their JSON
 * keys are the property names as written. Most properties are nullable, so an explicit JSON null
 * gives null rather than the default, and readers must handle both cases. The three non-null build
 * fields (appBuildNumber, appBuildName, appLink) make decoding fail if the payload sends null for
 * them.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's codegen emit an adapter at build time. That adapter builds
 * the instance through the constructor, which is how omitted keys keep these defaults. For the
 * unannotated DTC flags, renaming the property also changes the key the adapter expects. The
 * time-like values are plain Ints: videoDuration's 5 * 60 * 1000 evaluates to 300000, the same as
 * the stationaryTime and eventFilteringTime defaults. Most properties are var, so a decoded
 * instance can be edited in place. The url property and the DTC flags are val and can change only
 * through copy().
 */
@JsonClass(generateAdapter = true)
data class RemoteConfigs(

    @Json(name = "allocated_space_device")
    var allocatedSpaceDevice: Int? = 5000,

    @Json(name = "countdown_time")
    var countdownTime: Int? = 60000,

    @Json(name = "stationary_time")
    var stationaryTime: Int? = 300000,

    @Json(name = "tracking_frequency")
    var trackingFrequency: Int? = 5000,

    @Json(name = "video_duration")
    var videoDuration: Int? = 5 * 60 * 1000,

    @Json(name = "gps_tracking_frequency")
    var gpsTrackingFrequency: Int? = 5000,

    @Json(name = "event_filtering_time")
    var eventFilteringTime: Int? = 300000,

    @Json(name = "min_distance")
    var minDistance: Int? = 10,

    @Json(name = "odometer_jump_distance")
    var odometerJumpDistance: Int? = 20,

    @Json(name = "engine_jump_hour")
    var engineHourJump: Int? = 5,

    @Json(name = "update_distance")
    var updateDistance: Int? = 5,

    @Json(name = "chat_update")
    var chatUpdate: Int? = 180000,

    @Json(name = "firmware_update_enabled")
    var firmwareUpdateEnabled: Boolean? = false,

    @Json(name = "telegram_logging")
    var telegramLogging: Boolean? = false,

    @Json(name = "restored_logging")
    var restoredLogging: Boolean? = false,

    @Json(name = "app_update_enabled")
    var appUpdateEnabled: Boolean? = false,

    @Json(name = "coordinates_source")
    var coordinatesSource: String? = "fused",

    @Json(name = "tracking_source")
    var trackingSource: String? = "gps",

    @Json(name = "tracking_enabled")
    var trackingEnabled : Boolean? = true,

    @Json(name = "network_location_disabled")
    var networkLocationDisabled: Boolean? = false,

    @Json(name = "google_geocode_enabled")
    var geocodeEnabled: Boolean? = false,

    @Json(name = "gps_speed_enabled")
    var gpspeedEnabled: Boolean? = false,

    @Json(name = "log_edit_disabled_new")
    var logEditDisabled: Boolean? = false,

    @Json(name = "driving_speed_reset_eld")
    var drivingResetEld: Boolean? = false,

    @Json(name = "odometer_reset_eld")
    var odometerResetEld: Boolean? = false,

    @Json(name = "engine_reset_eld")
    var engineResetEld: Boolean? = false,

    @Json(name = "location_reset_eld")
    var locationResetEld: Boolean? = false,

    @Json(name = "intermediate_worker_disabled")
    var intermediateWorkerDisabled: Boolean? = false,

    @Json(name = "intermediate_periodic_disabled")
    var intermediatePeriodicDisabled: Boolean? = false,

    @Json(name = "offline_disabled_new")
    var offlineDisabled: Boolean? = false,

    @Json(name = "log_note_not_required")
    var logNoteNotRequired: Boolean? = false,

    @Json(name = "driving_speed")
    var drivingSpeed: Int? = 5,

    @Json(name = "average_speed")
    var averageSpeed: Int? = 5,

    @Json(name = "update_required")
    var updateRequired: Boolean? = false,

    @Json(name = "app_update_version")
    var appUpdateVersion: Int? = 0,

    @Json(name = "app_update_url")
    var appUpdateUrl: String? = "",

    @Json(name = "app_md5")
    var appMd5: String? = "",

    @Json(name = "pt_gps_speed_enabled")
    var ptGpspeedEnabled: Boolean? = false,

    @Json(name = "smart_switch_coordinate")
    var smartSwitchCoordinate: Boolean? = false,

    @Json(name = "unidentified_enabled")
    var unidentifiedEnabled: Boolean? = true,

    @Json(name = "certify_status")
    var certifyStatus: String? = "regular",

    @Json(name = "power_compliance")
    var powerCompliance: Boolean? = false,

    @Json(name = "intercom_enabled")
    var intercomEnabled: Boolean? = true,

    @Json(name = "app_build_number")
    var appBuildNumber: Int = 0,

    @Json(name = "app_build_name")
    var appBuildName: String = "",

    @Json(name = "app_link")
    var appLink: String = "",

    @Json(name = "url")
    val url: String? = "",

    // DTC
    val enableDTC: Boolean? = true,

    val disabledFuel: Boolean? = false,

    val disabledDiagnosticParam: Boolean? = false,

    val disabledDriverBehavior: Boolean? = false,

    val disabledEngineParam: Boolean? = false,

    val disabledEmission: Boolean? = false,

    val disabledTransmissionParam: Boolean? = false,

    val disabledAllParam: Boolean? = false,

    @Json(name = "rotation_enabled")
    var rotationEnabled: Boolean? = true,

    @Json(name = "rotation_degree")
    var rotationDegree: Int? = 45,

    @Json(name = "IsAppUsingDiagnostic")
    var isAppUsingDiagnostic: Boolean? = true,

    @Json(name = "offline_tracking_save")
    var offlineTrackingSave: Boolean? = true,

)
