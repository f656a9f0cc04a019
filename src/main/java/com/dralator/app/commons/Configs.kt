/*
 * Gathers the app's shared constants: UUID-format strings, string keys for actions, events and
 * engine states, certify statuses, device identifiers, request codes and timing values. As
 * top-level const vals they are compile-time constants, so callers match on the exact value here
 * rather than on the name.
 */
package com.dralator.app.commons

/**
 * Each value is a 128-bit UUID in the 8-4-4-4-12 hex text form, so java.util.UUID.fromString can
 * parse it.
 */
const val BLUE_LINK1 = "0000110a-0000-1000-8000-00805f9b34fb"
const val BLUE_LINK2 = "0000111f-0000-1000-8000-00805f9b34fb"
const val BLUE_LINK3 = "00001112-0000-1000-8000-00805f9b34fb"

/**
 * These three repeat the strings of BLUE_LINK1 to BLUE_LINK3 in the same order, so a comparison by
 * value cannot tell the two sets apart.
 */
const val BLUE_LINK4 = "0000110a-0000-1000-8000-00805f9b34fb"
const val BLUE_LINK5 = "0000111f-0000-1000-8000-00805f9b34fb"
const val BLUE_LINK6 = "00001112-0000-1000-8000-00805f9b34fb"


/**
 * Some keys are lower-case and others upper-case, and string matching is case-sensitive, so each
 * key must be used exactly as spelled.
 */
const val CLEAR_DATABASE = "clear_database"
const val FORCE_STOP = "force_stop"
const val CONTACT_WTH_SUPPORT = "CONTACT_WTH_SUPPORT"

const val REQUIRE_PERMISSION = "request_missing_permission"
const val CHECK_MESSAGE = "CHECK_MESSAGE"
const val DEVICE_ID = "DEVICE_ID"
const val REQUEST_VIN = "REQUEST_VIN"
const val UPDATE_USER_INFO = "update_user_info"
const val STORED_DATA_READY = "STORED_DATA_READY"
const val RETRIEVE_EVENT = "retrieve_event"

const val CERTIFY_STATUS_1 = "regular"
const val CERTIFY_STATUS_2 = "certify_on_pti"
const val CERTIFY_STATUS_3 = "force_certify_on_pti"

const val IOSIX = "IOSIX"
const val PACIFIC_TRACK = "PT"
const val CHECK_CERTIFY = "CHECK_CERTIFY"
const val BACKGROUND_LOG = "BACKGROUND_LOG"
const val ERROR = "ERROR"
const val ROOM_DATABASE = "ROOM_DATABASE"
const val REFRESH = "REFRESH"
const val MESSAGE_COUNT = "MESSAGE_COUNT"
const val MESSAGE_RECIEVED = "MESSAGE_RECIEVED"

const val RECEIVED = "RECEIVED"
const val CODRIVER = "CODRIVER"
const val ENGINE_OFF = "ENGINE_OFF"
const val ENGINE_ON = "ENGINE_ON"
const val ENGINE_MOVING = "ENGINE_MOVING"
const val ENGINE_UNKNOWN = "ENGINE_UNKNOWN"
const val ENGINE_STOPPED = "ENGINE_STOPPED"
const val EV_TRIP_START = "EV_TRIP_START"
const val IN_COUNT_DOWN = "IN_COUNT_DOWN"
const val IN_MOTION_WITH_GPS = "IN_MOTION_WITH_GPS"
const val ELD_FOUND = "ELD_FOUND"
/**
 * The trailing L makes each product a Long: 1000 * 60 * 5L is 300,000 and 1000 * 60L is 60,000,
 * five minutes and one minute when read as milliseconds.
 */
const val STATIONARY_TIME = 1000 * 60 * 5L
const val COUNTDOWN_TIME = 1000 * 60L
const val EVENT_WORKER = "EVENT_WORKER"
const val MAIN_WORKER = "MAIN_WORKER"

const val SHIPPING_DOCUMENT_CHANGE = "SHIPPING_DOCUMENT_CHANGE"
const val SAVED_VIDEOS = "SAVED_VIDEOS"

const val PLAY_STORE_URL =
    "https://play.google.com/store/apps/details?id=com.dralator.app"
const val ELDMAN_PLAY_STORE_URL =
    "https://play.google.com/store/apps/details?id=com.pt.devicemanager"
const val ELD_API_KEY = "YOUR_ELD_API_KEY"
const val IOSIX_CONNECTED = "IOSIX_CONNECTED"
const val IOSIX_DISCONNECTED = "IOSIX_DISCONNECTED"
const val BLUELINK = "BLUELINK"
const val MAPBOX_ACCESS_TOKEN =
    "YOUR_MAPBOX_ACCESS_TOKEN"

const val DISCONNECT_ELD = "disconnect_eld"
const val RESET_ELD = "reset_eld"
const val REBIRTH = "rebirth"
/**
 * Identifiers and registration ids come in pairs, one pair each for IOSIX, PT30 and PT40.
 */
const val IOSIX_IDENTIFIER = "TTAH48"
const val IOSIX_REGISTRATION_ID = "UQ30"
const val PT30_IDENTIFIER = "TTAH47"
const val PT30_REGISTRATION_ID = "4AWJ"
const val PT40_IDENTIFIER = "TTAH49"
const val PT40_REGISTRATION_ID = "UZJQ"
const val RESTART_BLUETOOTH = "restart_bluetooth"
const val EV_ENGINE_ON = "EV_ENGINE_ON"
const val EV_ENGINE_OFF = "EV_ENGINE_OFF"
const val EV_PERIODIC = "EV_PERIODIC"
const val EV_BLE_ON = "EV_BLE_ON"
const val EV_BLE_OFF = "EV_BLE_OFF"
const val EV_POWER_ON = "EV_POWER_ON"
const val EV_POWER_OFF = "EV_POWER_OFF"
const val EV_BUS_OFF = "EV_BUS_OFF"
const val EV_MEMS_BRK = "EV_MEMS_BRK"
const val EV_TRIP_END = "EV_TRIP_END"
const val VIDEO = "video"
const val LIST = "playlist"
const val LIVE = "live"
const val PROVIDER_PATH = ".provider"
/**
 * This wraps the same MIME type text in literal double-quote characters, so it never equals
 * MIME_TYPE.
 */
const val APP_INSTALL_PATH = "\"application/vnd.android.package-archive\""
const val MIME_TYPE = "application/vnd.android.package-archive"
const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
/**
 * The stored value is "EV_TRIP_UPDATE", and any comparison uses that string, not the PT30 name.
 */
const val EV_PERIODIC_UPDATE_PT30 = "EV_TRIP_UPDATE"
const val DASHCAM = "media"
const val RECORD_STATUS_ACTIVE = 1
const val RECORD_STATUS_INACTIVE = 2
/**
 * The two codes differ, so a handler keyed on them can tell which request a result belongs to.
 */
const val CODE_REQUEST_PERMISSION_TO_MUTE_SYSTEM_SOUND = 10001
const val CODE_REQUEST_PERMISSION_DRAW_OVER_APPS = 10002
const val UPLOAD_FILE = "upload_log_file"
const val REQUEST_MISSING_PERMISSIONS = "REQUEST_MISSING_PERMISSIONS"
const val UPDATE_REQUIRED = "UPDATE_REQUIRED"
