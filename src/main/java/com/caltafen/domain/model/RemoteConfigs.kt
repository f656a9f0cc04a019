/*
 * Holds the app's remotely supplied settings as one flat Moshi data class, with a built-in default
 * for every property so that a partial JSON object still gives a complete set of values. Each
 * @Json name is the wire key, and it often differs from the Kotlin property name: the key
 * eldDiagnosticInterval fills blueDiagnosticInterval, for example, and engine_jump_hour fills
 * engineHourJump. Properties without @Json, such as enableDTC and the disabled* group, are read
 * under their own Kotlin names. Properties declared with var can be reassigned after parsing,
 * while val properties can only change through copy(). For example, parsing an object that
 * contains only "countdown_time": 1000 sets countdownTime to 1000 and leaves the rest at their
 * defaults: trackingFrequency stays 5000 and chatUpdate stays 3 * 60 * 1000, which is 180000.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    var videoDuration: Int? = 300000,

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
    var chatUpdate: Int? = 3 * 60 * 1000,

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
    var trackingEnabled: Boolean? = true,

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

    /** Physical app app_version_code */
    @Json(name = "app_update_version")
    var appUpdateVersion: Int? = 0,

    /** Application APK update URL */
    @Json(name = "app_update_url")
    var appUpdateUrl: String? = "",

    /** Application APK md5 code for verification */
    @Json(name = "app_md5")
    var appMd5: String? = "",

    @Json(name = "pt_gps_speed_enabled")
    var ptGpspeedEnabled: Boolean? = false,

    @Json(name = "smart_switch_coordinate")
    var smartSwitchCoordinate: Boolean? = false,

    @Json(name = "unidentified_enabled")
    var unidentifiedEnabled: Boolean? = true,

    //Certified, regular enum type states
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

    @Json(name = "isNetworkDiagnostic")
    var isNetworkDiagnostic: Boolean? = true,

    @Json(name = "disableDeviceConnectDiagnostic")
    var disableDeviceConnectDiagnostic: Boolean? = false,

    @Json(name = "isBluetoothDiagnostic")
    var isBluetoothDiagnostic: Boolean? = true,

    @Json(name = "offline_tracking_save")
    var offlineTrackingSave: Boolean? = true,

    @Json(name = "self_app_update_enabled")
    val selfAppUpdateEnabled: Boolean? = false,

    @Json(name = "enableDocEdit")
    val enableDocEdit: Boolean = false,

    @Json(name = "minBatteryLevel")
    val minBatteryLevel: Int = 10,

    @Json(name = "speed_notification_disabled")
    val speedNotificationDisabled: Boolean = false,

    @Json(name = "CodriverIsDrivingCallTime")
    val codriverIsDrivingCallTime: Int = 3600000,

    @Json(name = "disabled_text_log")
    val disabledTextLog: Boolean = false,

    @Json(name = "forceUpdate")
    val forceUpdate: Boolean = false,

    @Json(name = "stop_calculating_timers")
    val stop_calculating_timers: Boolean = false,

    @Json(name = "useEngineRunTime")
    val useEngineRunTime: Boolean = false,

    @Json(name = "manualUpdate")
    val manualUpdate: Boolean = false,

    /*
            Picture-in-picture Mode
        */
    @Json(name = "pipModeDisabled")
    val pipModeDisabled: Boolean = false,

    /**
     * Enable shortcut creation configs
     */
    @Json(name = "shortcutEnabled")
    val shortcutEnabled: Boolean = false,

    /**
     * Road report configs
     */
    @Json(name = "roadReportLifeTime")
    val roadReportLifeTime: Int = 60000,

    /**
     * Occupant call feedback duration configs
     */
    @Json(name = "callFeedbackDuration")
    val callFeedbackDuration: Int = 0,

    @Json(name = "disable_road_event")
    val disableRoadEvent: Boolean = false,

    @Json(name = "configSocketDisabled")
    val configSocketDisabled: Boolean = false,

    @Json(name = "ignore_log_write")
    val ignoreLogWrite: String = "",

    @Json(name = "preferHighResolutionOdometer")
    val preferHighResolutionOdometer: Boolean = true,

    @Json(name = "disabledAutoPowerOn")
    val disabledAutoPowerOn: Boolean = false,

    @Json(name = "autoPowerOnTime")
    val autoPowerOnTime: Int = 30,

    @Json(name = "autoPowerOffTime")
    val autoPowerOffTime: Int = 60,

    @Json(name = "enable_accumulated")
    val enableAccumulated: Boolean = false,

    @Json(name = "eldDiagnosticInterval")
    val blueDiagnosticInterval: Int = 300,
    @Json(name = "eldDiagnosticIntervalModel")
    val blueDiagnosticIntervalModel: String = "Fleetbox",

    @Json(name = "stopAnalyzingPowerCount")
    val stopAnalyzingPowerCount: Boolean = false
)
