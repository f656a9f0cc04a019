/*
 * Keeps the app's settings, session data and diagnostic state as key-value entries in the
 * context's default SharedPreferences, behind the IPreference contract. Almost every public method
 * is a one-line load or save that maps to a fixed key and hands off to the private helpers at the
 * end of the class. Those helpers supply the defaults false, 0 and the empty string, and write
 * each value through its own editor with apply. A few methods do more: some substitute their own
 * defaults for missing or zero values, loadSequenceId advances a stored counter on every read,
 * changeCoDriver swaps the driver and co-driver identity fields and then calls UserPref and
 * CallPref, and saveEldType mirrors the type into EldPref. Apart from the preferences handle, the
 * only instance state is the counter scratch field result.
 */
package com.caltafen.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltafen.core.prefs.CallPref;
import com.caltafen.core.prefs.UserPref;
import com.caltafen.domain.repository.IPreference;

import androidx.preference.PreferenceManager;

public class PreferenceIml implements IPreference {
    /**
     * Scratch holder for the value loadSequenceId reads before it stores the incremented counter;
     * no other method in the class reads or writes it.
     */
    int result = 0;
    private final static String TAG = "PreferenceIml";
    /**
     * Key names for the stored entries. The string value, not the constant's name, identifies an
     * entry in the preferences file, so changing a string orphans values already stored under it,
     * while renaming a constant changes nothing on disk. Several methods further down use inline
     * literal keys instead of a constant.
     */
    private final static String USER_PASSWORD = "USER_PASSWORD";
    private final static String MAIL = "MAIL";
    private final static String LICENSE_NUMBER = "LICENSE_NUMBER";
    private final static String LICENSE_STATE = "LICENSE_STATE";
    private final static String USER_ID = "USER_ID";
    private final static String CO_USER_ID = "CO_USER_ID";
    private final static String DASHBOARD_CO_USER_ID = "DASHBOARD_CO_USER_ID";
    private final static String VEHICLE_NUMBER = "VEHICLE_NUMBER";
    private final static String VEHICLE_ID = "VEHICLE_ID";
    private final static String VEHICLE_NAME = "VEHICLE_NAME";
    private final static String TRAILER_NUMBER = "TRAILER_NUMBER";
    private final static String SHIPPING_DOCUMENT = "SHIPPING_DOCUMENT";
    /**
     * USERTOKEN holds the active token and USERTOKENSAVED a separate copy; clearUserInfo blanks
     * only the first, and changeCoDriver swaps only the first with CO_USERTOKEN.
     */
    private final static String USERTOKEN = "USERTOKEN";
    private final static String USERTOKENSAVED = "USERTOKENSAVED";
    private final static String SIGNATURE = "SIGNATURE";
    private final static String VIN_NUMBER = "VIN_NUMBER";
    private final static String POSITIONING_DATE = "POSITIONING_DATE";
    private final static String CERTIFY_STATUS = "CERTIFY_STATUS";
    private final static String TIME_ZONE = "TIME_ZONE";
    private final static String ELD_TYPE = "ELD_TYPE";
    private final static String UserCredentials = "UserCredentials";
    private final static String TOKEN_EXPIRE_DATE = "TOKEN_EXPIRE_DATE";
    private final static String COMPANY_ID = "COMPANY_ID";
    private final static String COMPANY_NAME = "COMPANY_NAME";
    private final static String COMPANY_ADDRESS = "COMPANY_ADDRESS";
    private final static String COMPANY_TERMINAL = "COMPANY_TERMINAL";
    private final static String UpdateDistance = "UpdateDistance";
    private final static String DEVICE_TYPE = "DEVICE_TYPE";
    private final static String DISABLED_TEXT_LOG = "DISABLED_TEXT_LOG";
    private final static String DEVICE_ADDRESS = "DEVICE_ADDRESS";
    private final static String UNIDENTIFIED = "UNIDENTIFIED";
    private final static String DriverFullName = "DriverFullName";
    private final static String SEQUENCE_ID = "SEQUENCE_ID";
    private final static String ELD_RAW_DATA = "ELD_RAW_DATA";
    private final static String TRACKING_ENABLED = "TRACKING_ENABLED";
    private final static String KeepScreenOn = "KeepScreenOn";
    private final static String UnidentifiedEnabled = "UnidentifiedEnabled";
    private final static String FirmwareUpdateEnabled = "FirmwareUpdateEnabled";
    private final static String FirmwareDismissDate = "FirmwareDismissDate";
    private final static String ENGINE_HOUR_JUMP = "ENGINE_HOUR_JUMP";
    private final static String EngineHoursStat = "EngineHoursStat";
    private final static String TRACKING_FREQUENCY = "TRACKING_FREQUENCY";
    private final static String MIN_TRACKING_DISTANCE = "MIN_TRACKING_DISTANCE";
    private final static String STATE = "STATE";
    private final static String CO_SHIPPING_DOCUMENT = "CO_SHIPPING_DOCUMENT";
    private final static String GEOCODE_ENABLED = "GEOCODE_ENABLED";
    private final static String CO_DriverFullName = "CO_DriverFullName";
    /**
     * The CO_ keys hold the co-driver's copies of the identity fields that changeCoDriver
     * exchanges with the driver's.
     */
    private final static String CO_MAIL = "CO_MAIL";
    private final static String CO_USER_PASSWORD = "CO_USER_PASSWORD";
    private final static String CO_USERTOKEN = "CO_USERTOKEN";
    private final static String CO_LICENSE_NUMBER = "CO_LICENSE_NUMBER";
    private final static String CO_TRAILER_NUMBER = "CO_TRAILER_NUMBER";
    private final static String LOCATION_ELD_RESET = "LOCATION_ELD_RESET";
    private final static String DrivingEldReset = "DrivingEldReset";
    private final static String ENGINE_ELD_RESET = "ENGINE_ELD_RESET";
    private final static String ODOMETER_ELD_RESET = "ODOMETER_ELD_RESET";
    private final static String PHONE_NUMBER = "PHONE_NUMBER";
    private final static String PERSONAL_ENABLED = "PERSONAL_ENABLED";
    private final static String DELTA_TIME = "DELTA_TIME";
    private final static String CURRENT_NOTE = "CURRENT_NOTE";
    private final static String SPEED_NOTIFICATION_DISABLED = "SPEED_NOTIFICATION_DISABLED";
    private static final String LAST_ODOMETR_STAT = "LAST_ODOMETR_STAT";
    private static final String LAST_APP_USED_TIME = "LAST_APP_USED_TIME";
    private static final String IS_APP_USING_DIAGNOSTIC = "IS_APP_USING_DIAGNOSTIC";
    private static final String NETWORK_DIAGNOSTIC = "NETWORK_DIAGNOSTIC";
    private static final String LAST_NETWORK_TIME = "LAST_NETWORK_TIME";
    private static final String BATTERY_DIAGNOSTIC_PENDING = "BATTERY_DIAGNOSTIC_PENDING";
    private static final String BATTERY_DIAGNOSTIC_SENDED = "BATTERY_DIAGNOSTIC_SENDED";
    private static final String BLUETOOTH_DIAGNOSTIC = "BLUETOOTH_DIAGNOSTIC";
    private static final String LAST_BLUETOOTH_TIME = "LAST_BLUETOOTH_TIME";
    private static final String LAST_NETWORK_TYPE = "LAST_NETWORK_TYPE";
    private static final String CODRIVER_IS_DRIVING_CALL_TIME_BY_MINUTE = "CODRIVER_IS_DRIVING_CALL_TIME_BY_MINUTE";
    private static final String DEVICE_DIAGNOSTIC = "DEVICE_DIAGNOSTIC";
    private static final String LAST_DEVICE_CONNECT_TIME = "LAST_DEVICE_CONNECT_TIME";
    private static final String ENGINE_DIAGNOSTIC = "ENGINE_DIAGNOSTIC";
    private static final String LAST_PENDING_DEVICE_STATUS = "LAST_PENDING_DEVICE_STATUS";
    private static final String LAST_PENDING_BLUETOOTH_STATUS = "LAST_PENDING_BLUETOOTH_STATUS";
    /**
     * The stored key carries a trailing 1, so it differs from the constant's name; the
     * device-status loader and saver both use this suffixed key.
     */
    private static final String LAST_INSERTED_DEVICE_STATUS = "LAST_INSERTED_DEVICE_STATUS1";
    private static final String LAST_INSERTED_BLUETOOTH_STATUS = "LAST_INSERTED_BLUETOOTH_STATUS";
    private final static String RESTORED_LOGGING = "RESTORED_LOGGING";
    private final static String PREVIOUS_RECORDING = "PREVIOUS_RECORDING";
    private final static String CURRENT_RECORDING = "CURRENT_RECORDING";
    private final static String ENABLE_DOC_EDIT = "ENABLE_DOC_EDIT";
    private final static String DATA_TRANSFER = "DATA_TRANSFER";
    private final static String EVENT_FILTERING_TIME = "EVENT_FILTERING_TIME";
    private static final String OFFLINE_DISABLED = "OFFLINE_DISABLED";
    private final static String STOP_CALCULATING_TIMERS = "STOP_CALCULATING_TIMERS";
    private final static String USER_MANUAL_SEEN = "USER_MANUAL_SEEN";
    private final static String PT_GPS_SPEED_ENABLED = "PT_GPS_SPEED_ENABLED";
    private final static String AutoStartEnabled = "AutoStartEnabled";
    private final static String SmartSwitchCoordinate = "SmartSwitchCoordinate";
    private final static String GPS_SPEED_ENABLED = "GPS_SPEED_ENABLED";
    private final static String ALLOCATED_SPACE = "ALLOCATED_SPACE";
    private final static String APP_MD5 = "APP_MD5";
    private final static String APP_UPDATE_ENABLED = "APP_UPDATE_ENABLED";
    private final static String APP_UPDATE_URL = "APP_UPDATE_URL";
    private final static String APP_UPDATE_VERSION = "APP_UPDATE_VERSION";
    private final static String YARD_ENABLED = "YARD_ENABLED";
    private final static String MEDIA_PAUSE = "MEDIA_PAUSE";
    private final static String SELF_APP_UPDATE_ENABLED = "SELF_APP_UPDATE_ENABLED";
    private final static String MIN_BATTERY_LEVEL = "MIN_BATTERY_LEVEL";
    private final static String ADVERSE_DRIVING = "ADVERSE_DRIVING";
    private final static String ADDRESS_FROM = "ADDRESS_FROM";
    private final static String ADDRESS_TO = "ADDRESS_TO";
    private final static String UNSIGNED_DISMISS_DATE = "UNSIGNED_DISMISS_DATE";
    private final static String LOG_EDITING_DISABLED = "LOG_EDITING_DISABLED";
    private final static String CO_LICENSE_STATE = "LICENSE_STATE";
    private final static String LOG_NOTE_NOT_REQUIRED = "LOG_NOTE_NOT_REQUIRED";
    private final static String COORDINATES_SOURCE = "COORDINATES_SOURCE";
    private final static String UPDATE_REQUIRED = "UPDATE_REQUIRED";
    private final static String STATIONARY_TIME = "STATIONARY_TIME";
    private final static String SSB_ENABLED = "SSB_ENABLED";
    private final static String SHORT_HAUL = "SHORT_HAUL";
    private final static String LastUpdateDisplayedTime = "LastUpdateDisplayedTime";
    private final static String LastRecordingTime = "LastRecordingTime";
    private final static String COUNTDOWN_TIME = "COUNTDOWN_TIME";
    private final static String ChatUpdateFrequency = "ChatUpdateFrequency";
    private final static String ODOMETER_JUMP_DISTANCE = "ODOMETER_JUMP_DISTANCE";
    private final static String LAST10SPEEDTIME = "LAST10SPEEDTIME";
    private final static String LOCATION_AGE = "LOCATION_AGE";
    private final static String LAST_ODOMETER_WITHOUT_COORDINATES = "LAST_ODOMETER_WITHOUT_COORDINATES";
    private final static String TELEGRAM_LOGGING = "TELEGRAM_LOGGING";
    private final static String APP_ENTER_TIME = "APP_ENTER_TIME";
    private final static String DRIVER_ID = "DRIVER_ID";
    private final static String GPS_TRACKING = "GPS_TRACKING";
    private final static String INTERMEDIATE_PERIODIC = "INTERMEDIATE_PERIODIC";
    private final static String INTERMEDIATE_WORKER = "INTERMEDIATE_WORKER";
    private final static String IS_DEVICES_CONNECTED = "IS_DEVICES_CONNECTED";
    private final static String VIDEO_DURATION = "VIDEO_DURATION";

    /**
     * Single backing store for every load and save; it is assigned once in the constructor and
     * never replaced.
     */
    private final SharedPreferences preferences;

    /**
     * All reads and writes go through the preferences returned by PreferenceManager.getDefaultSharedPreferences
     * for this context.
     */
    public PreferenceIml(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Primary driver credentials come back as the empty string when nothing is stored, because
     * loadString defaults to it, so an empty result rather than null marks a missing value.
     */
    @Override
    public String loadUserPassword() {
        return loadString(USER_PASSWORD);
    }

    @Override
    public String loadUserMail() {
        return loadString(MAIL);
    }

    /**
     * The auto power times use inline keys rather than constants and are stored unchanged as ints.
     */
    @Override
    public void saveAutoPowerOffTime(int timeInSec) {
        saveInt("AutoPowerOffTime", timeInSec);
    }

    @Override
    public void saveAutoPowerOnTime(int timeInSec) {
        saveInt("AutoPowerOnTime", timeInSec);
    }

    /**
     * When unset, reads fall back to 60 for power-off and 30 for power-on. These defaults apply
     * only to a missing entry, so a saved 0 reads back as 0 and not as the default.
     */
    @Override
    public int loadAutoPowerOffTime() {
        return preferences.getInt("AutoPowerOffTime", 60);
    }

    @Override
    public int loadAutoPowerOnTime() {
        return preferences.getInt("AutoPowerOnTime", 30);
    }

    @Override
    public void saveTelegramLoggingEnabled(boolean value) {
        saveBoolean(TELEGRAM_LOGGING, value);
    }

    /**
     * The Disabled flags in this group default to false, so every category reads as not disabled
     * until a true is saved. DisabledAllParam is its own entry, and saving it does not change the
     * individual flags.
     */
    @Override
    public boolean loadDisabledDiagnosticParam() {
        return loadBoolean("DisabledDiagnosticParam");
    }

    @Override
    public void saveDisabledDiagnosticParam(boolean value) {
        saveBoolean("DisabledDiagnosticParam", value);
    }

    @Override
    public boolean loadDisabledEmission() {
        return loadBoolean("DisabledEmission");
    }

    @Override
    public void saveDisabledEmission(boolean value) {
        saveBoolean("DisabledEmission", value);
    }

    @Override
    public boolean loadDisabledFuel() {
        return loadBoolean("DisabledFuel");
    }

    @Override
    public void saveDisabledFuel(boolean value) {
        saveBoolean("DisabledFuel", value);
    }

    @Override
    public boolean loadDisabledEngineParam() {
        return loadBoolean("DisabledEngineParam");
    }

    @Override
    public void saveDisabledEngineParam(boolean value) {
        saveBoolean("DisabledEngineParam", value);
    }

    @Override
    public boolean loadDisabledTransmissionParam() {
        return loadBoolean("DisabledTransmissionParam");
    }

    @Override
    public void saveDisabledTransmissionParam(boolean value) {
        saveBoolean("DisabledTransmissionParam", value);
    }

    @Override
    public boolean loadDisabledDriverBehavior() {
        return loadBoolean("DisabledDriverBehavior");
    }

    @Override
    public void saveDisabledDriverBehavior(boolean value) {
        saveBoolean("DisabledDriverBehavior", value);
    }

    @Override
    public boolean loadDisabledAllParam() {
        return loadBoolean("DisabledAllParam");
    }

    @Override
    public void saveDisabledAllParam(boolean value) {
        saveBoolean("DisabledAllParam", value);
    }

    @Override
    public boolean loadDisabledAutoPowerOn() {
        return loadBoolean("DisabledAutoPowerOn");
    }

    @Override
    public void saveDisabledAutoPowerOn(boolean value) {
        saveBoolean("DisabledAutoPowerOn", value);
    }

    /**
     * Text-log disabling uses the DISABLED_TEXT_LOG constant, while the other Disabled flags above
     * use inline keys; both kinds default to false.
     */
    @Override
    public boolean loadDisabledTextLog() {
        return loadBoolean(DISABLED_TEXT_LOG);
    }

    @Override
    public void saveDisabledTextLog(boolean value) {
        saveBoolean(DISABLED_TEXT_LOG, value);
    }

    @Override
    public boolean loadTelegramLoggingEnabled() {
        return loadBoolean(TELEGRAM_LOGGING);
    }

    /**
     * The pending and sent battery diagnostic flags are independent entries. Nothing here keeps
     * them consistent, so setting one leaves the other as it was.
     */
    @Override
    public boolean loadBatteryDiagnosticPending() {
        return loadBoolean(BATTERY_DIAGNOSTIC_PENDING);
    }

    @Override
    public void saveBatteryDiagnosticPending(boolean value) {
        saveBoolean(BATTERY_DIAGNOSTIC_PENDING, value);
    }

    @Override
    public boolean loadBatteryDiagnosticSended() {
        return loadBoolean(BATTERY_DIAGNOSTIC_SENDED);
    }

    @Override
    public void saveBatteryDiagnosticSended(boolean value) {
        saveBoolean(BATTERY_DIAGNOSTIC_SENDED, value);
    }

    /**
     * Bluetooth diagnostic flag, false until saved; its timestamp is kept separately under
     * LAST_BLUETOOTH_TIME.
     */
    @Override
    public boolean loadBluetoothDiagnostic() {
        return loadBoolean(BLUETOOTH_DIAGNOSTIC);
    }

    @Override
    public void saveBluetoothDiagnostic(boolean value) {
        saveBoolean(BLUETOOTH_DIAGNOSTIC, value);
    }

    /**
     * Unlike the helper default, this flag reads true when never saved, so app-usage diagnostics
     * count as on until false is stored.
     */
    @Override
    public boolean loadIsAppUsingDiagnostic() {
        return preferences.getBoolean(IS_APP_USING_DIAGNOSTIC, true);
    }

    /**
     * With no stored value the current clock is returned, so on an empty store the difference
     * between now and this value is near zero rather than the full epoch offset.
     */
    @Override
    public long loadLastAppUsedTime() {
        return preferences.getLong(LAST_APP_USED_TIME, System.currentTimeMillis());
    }

    @Override
    public void saveLastAppUsedTime(long time) {
        saveLong(LAST_APP_USED_TIME, time);
    }

    /**
     * Returns 0 when never saved, unlike loadLastAppUsedTime, which falls back to the current
     * clock.
     */
    @Override
    public long loadLastNetworkTime() {
        return preferences.getLong(LAST_NETWORK_TIME, 0);
    }

    @Override
    public void saveLastNetworkTime(long time) {
        saveLong(LAST_NETWORK_TIME, time);
    }

    /**
     * Reads the preference directly with the same empty default that loadString would supply.
     */
    @Override
    public String loadLastNetworkType() {
        return preferences.getString(LAST_NETWORK_TYPE, "");
    }

    @Override
    public void saveLastNetworkType(String type) {
        saveString(LAST_NETWORK_TYPE, type);
    }

    @Override
    public long loadLastBluetoothTime() {
        return preferences.getLong(LAST_BLUETOOTH_TIME, 0);
    }

    @Override
    public void saveLastBluetoothTime(long time) {
        saveLong(LAST_BLUETOOTH_TIME, time);
    }

    /**
     * Falls back to a fixed default name when the stored value is empty, which also covers an
     * explicitly saved empty string. A non-empty entry is read twice, once for the test and once
     * for the result.
     */
    @Override
    public String loadLastPlatformName() {
        return loadString("LastPlatformName").isEmpty() ? "Logbook" : loadString("LastPlatformName");
    }

    @Override
    public void saveLastPlatformName(String name) {
        saveString("LastPlatformName", name);
    }

    /**
     * The last inserted and last pending statuses for device and bluetooth are four independent
     * string entries, each empty until saved.
     */
    @Override
    public String loadLastInsertedDeviceStatus() {
        return loadString(LAST_INSERTED_DEVICE_STATUS);
    }

    @Override
    public void saveLastInsertedDeviceStatus(String value) {
        saveString(LAST_INSERTED_DEVICE_STATUS, value);
    }

    @Override
    public String loadLastInsertedBluetoothStatus() {
        return loadString(LAST_INSERTED_BLUETOOTH_STATUS);
    }

    @Override
    public void saveLastInsertedBluetoothStatus(String value) {
        saveString(LAST_INSERTED_BLUETOOTH_STATUS, value);
    }

    @Override
    public String loadLastPendingDeviceStatus() {
        return loadString(LAST_PENDING_DEVICE_STATUS);
    }

    @Override
    public void saveLastPendingDeviceStatus(String value) {
        saveString(LAST_PENDING_DEVICE_STATUS, value);
    }

    @Override
    public String loadLastPendingBluetoothStatus() {
        return loadString(LAST_PENDING_BLUETOOTH_STATUS);
    }

    @Override
    public void saveLastPendingBluetoothStatus(String value) {
        saveString(LAST_PENDING_BLUETOOTH_STATUS, value);
    }

    /**
     * Boolean flag, false until saved; it is written only through saveStopCalculatingTimers below.
     */
    @Override
    public boolean loadStopCalculatingTimers() {
        return loadBoolean(STOP_CALCULATING_TIMERS);
    }

    @Override
    public void saveStopCalculatingTimers(boolean value) {
        saveBoolean(STOP_CALCULATING_TIMERS, value);
    }

    @Override
    public boolean loadUserManualSeen() {
        return loadBoolean(USER_MANUAL_SEEN);
    }

    @Override
    public void saveUserManualSeen(boolean value) {
        saveBoolean(USER_MANUAL_SEEN, value);
    }

    /**
     * Swaps the driver and co-driver identity slots: full name, mail, password, token, id, license
     * number and license state. The driver's current values are cached in locals first, because
     * the next block overwrites those slots with the co-driver's; reversing the order would copy
     * the co-driver into both. Each save is a separate apply, which updates the in-memory values
     * at once, so later reads see the swap before the disk writes finish. Trailer, shipping
     * document and the dashboard co-user id are not part of the swap.
     */
    @Override
    public void changeCoDriver() {
        String driverFullName = loadDriverFullName();
        String mail = loadUserMail();
        String password = loadUserPassword();
        int userId = loadUserId();
        String token = loadUserToken();
        String licenseNumber = loadLicenseNumber();
        String licenseState = loadLicenseState();

        // Co-driver values move into the driver slots. A missing co-driver id reads as 0 through
        // loadInt, so in that case the driver id becomes 0 and missing strings become empty.
        saveDriverFullName(loadCoDriverFullName());
        saveUserMail(loadCoUserMail());
        saveUserPassword(loadCoUserPassword());
        saveUserToken(loadCoUserToken());
        saveUserId(loadCoUserId());
        saveLicenseNumber(loadCoDriverLicenseNumber());
        saveLicenseState(loadCoDriverLicenseState());

        // The cached former driver values complete the exchange, so calling changeCoDriver twice
        // restores the original assignment.
        saveCoDriverFullName(driverFullName);
        saveCoUserMail(mail);
        saveCoUserPassword(password);
        saveCoUserToken(token);
        saveCoUserId(userId);
        saveCoDriverLicenseNumber(licenseNumber);
        saveCoDriverLicenseState(licenseState);
        // These two calls run only after all fourteen preference writes above have been applied in
        // memory.
        UserPref.INSTANCE.changeCodriverPassword();
        CallPref.INSTANCE.changeCodriver();
    }

    @Override
    public String loadCurrentNote() {
        return loadString(CURRENT_NOTE);
    }

    /**
     * The active token is empty after clearUserInfo, or before any login has saved one.
     */
    @Override
    public String loadUserToken() {
        return loadString(USERTOKEN);
    }

    @Override
    public String loadUserTokenSaved() {
        return loadString(USERTOKENSAVED);
    }

    /**
     * Returns 0 when no id has been saved, since loadInt defaults to 0. USER_ID and USER_ID_SAVED
     * are distinct entries, and only USER_ID takes part in changeCoDriver.
     */
    @Override
    public int loadUserId() {
        return loadInt(USER_ID);
    }

    @Override
    public int loadUserIdSaved() {
        return loadInt("USER_ID_SAVED");
    }

    @Override
    public String loadLicenseNumber() {
        return loadString(LICENSE_NUMBER);
    }

    @Override
    public String loadLicenseState() {
        return loadString(LICENSE_STATE);
    }

    @Override
    public String loadDriverFullName() {
        return loadString(DriverFullName);
    }

    /**
     * Trailer and shipping document for the driver; the co-driver's versions live under the CO_
     * keys and are not exchanged by changeCoDriver.
     */
    @Override
    public String loadTrailer() {
        return loadString(TRAILER_NUMBER);
    }

    @Override
    public String loadShippingDoc() {
        return loadString(SHIPPING_DOCUMENT);
    }

    @Override
    public String loadVinNumber() {
        return loadString(VIN_NUMBER);
    }

    @Override
    public String loadVehicleNumber() {
        return loadString(VEHICLE_NUMBER);
    }

    @Override
    public int loadVehicleId() {
        return loadInt(VEHICLE_ID);
    }

    /**
     * Reads the dashboard co-user id, an entry separate from CO_USER_ID; it returns 0 when unset
     * and changeCoDriver leaves it alone.
     */
    @Override
    public int loadeDashboardCoUserId() {
        return loadInt(DASHBOARD_CO_USER_ID);
    }

    @Override
    public String loadPreviousSignature() {
        return loadString(SIGNATURE);
    }

    @Override
    public String loadTimeZone() {
        return loadString(TIME_ZONE);
    }

    @Override
    public String loadCertifyStatus() {
        return loadString(CERTIFY_STATUS);
    }

    /**
     * Dates and statuses are kept as raw strings; nothing in this class parses or checks their
     * format.
     */
    @Override
    public String loadPositioningDate() {
        return loadString(POSITIONING_DATE);
    }

    @Override
    public String loadEldType() {
        return loadString(ELD_TYPE);
    }

    /**
     * Writes the preference first and then mirrors the same value into EldPref, so the two stores
     * agree only when the type changes through this method.
     */
    @Override
    public void saveEldType(String value) {
        saveString(ELD_TYPE, value);
        // The ELD services and screens read the type as EldPref.lastConnectedType.
        com.caltafen.core.prefs.EldPref.INSTANCE.setLastConnectedType(value);
    }

    @Override
    public boolean loadUserCredentials() {
        return loadBoolean(UserCredentials);
    }

    @Override
    public void saveUserCredentials(boolean value) {
        saveBoolean(UserCredentials, value);
    }

    @Override
    public void saveUserMail(String value) {
        saveString(MAIL, value);
    }

    @Override
    public void saveUserPassword(String value) {
        saveString(USER_PASSWORD, value);
    }

    /**
     * Overwrites only the active token; the co-driver token lives under CO_USERTOKEN and the saved
     * copy under USERTOKENSAVED.
     */
    @Override
    public void saveUserToken(String value) {
        saveString(USERTOKEN, value);
    }

    @Override
    public void saveUserTokenSaved(String value) {
        saveString(USERTOKENSAVED, value);
    }

    @Override
    public void saveUserId(int value) {
        saveInt(USER_ID, value);
    }

    /**
     * Writes the saved-id entry only; the active id under USER_ID is unaffected.
     */
    @Override
    public void saveUserIdSaved(int value) {
        saveInt("USER_ID_SAVED", value);
    }

    @Override
    public void saveLicenseNumber(String value) {
        saveString(LICENSE_NUMBER, value);
    }

    @Override
    public void saveLicenseState(String value) {
        saveString(LICENSE_STATE, value);
    }

    @Override
    public void saveDriverFullName(String value) {
        saveString(DriverFullName, value);
    }

    @Override
    public void saveTrailer(String value) {
        saveString(TRAILER_NUMBER, value);
    }

    @Override
    public void saveShippingDoc(String value) {
        saveString(SHIPPING_DOCUMENT, value);
    }

    @Override
    public void saveVinNumber(String value) {
        saveString(VIN_NUMBER, value);
    }

    @Override
    public void saveVehicleNumber(String value) {
        saveString(VEHICLE_NUMBER, value);
    }

    @Override
    public void saveVehicleId(int value) {
        saveInt(VEHICLE_ID, value);
    }

    @Override
    public void saveVehicleName(String value) {
        saveString(VEHICLE_NAME, value);
    }

    @Override
    public void savePositioningDate(String value) {
        saveString(POSITIONING_DATE, value);
    }

    @Override
    public void saveCertifyStatus(String value) {
        saveString(CERTIFY_STATUS, value);
    }

    @Override
    public void saveTimeZone(String value) {
        saveString(TIME_ZONE, value);
    }

    @Override
    public String loadDeviceType() {
        return loadString(DEVICE_TYPE);
    }

    @Override
    public void saveDeviceType(String value) {
        saveString(DEVICE_TYPE, value);
    }

    @Override
    public String loadDebugInfoType() {
        return loadString("DEBUG_INFO_TYPE");
    }

    @Override
    public void saveEngineSyncDiagnosticTime(String value) {
        saveString(ENGINE_DIAGNOSTIC, value);
    }

    @Override
    public void saveDebugInfoType(String value) {
        saveString("DEBUG_INFO_TYPE", value);
    }

    /**
     * Int entry that reads 0 until saved, with no substitute default.
     */
    @Override
    public int loadCodriverIsDrivingCallTimeByMinute() {
        return loadInt(CODRIVER_IS_DRIVING_CALL_TIME_BY_MINUTE);
    }

    @Override
    public void saveCodriverIsDrivingCallTimeByMinute(int value) {
        saveInt(CODRIVER_IS_DRIVING_CALL_TIME_BY_MINUTE, value);
    }

    /**
     * Update distance is an int that reads 0 when unset; no fallback is applied here, unlike
     * loadTrackingFrequency.
     */
    @Override
    public int loadUpdateDistance() {
        return loadInt(UpdateDistance);
    }

    @Override
    public void saveUpdateDistance(int value) {
        saveInt(UpdateDistance, value);
    }

    @Override
    public void saveDisableDeviceDiagnostic(boolean value) {
        saveBoolean(DEVICE_DIAGNOSTIC, value);
    }

    /**
     * Defaults to true when never saved, matching loadIsAppUsingDiagnostic.
     */
    @Override
    public boolean loadIsNetworkDiagnostic() {
        return preferences.getBoolean(NETWORK_DIAGNOSTIC, true);
    }

    /**
     * Returns 0 when no connection time has been stored.
     */
    @Override
    public long loadLastDeviceConnectedTime() {
        return preferences.getLong(LAST_DEVICE_CONNECT_TIME, 0);
    }

    @Override
    public void saveLastDeviceConnectedTime(long time) {
        saveLong(LAST_DEVICE_CONNECT_TIME, time);
    }

    @Override
    public boolean loadDisableRoadEvent() {
        return loadBoolean("DisableRoadEvent");
    }

    @Override
    public void saveDisableRoadEvent(boolean disabled) {
        saveBoolean("DisableRoadEvent", disabled);
    }

    /**
     * Stored as a long through saveLong, so reading it back needs getLong; getInt on this key
     * would throw ClassCastException.
     */
    @Override
    public void saveDeltaTime(long deltaTime) {
        saveLong(DELTA_TIME, deltaTime);
    }

    /**
     * An empty entry yields the string -1.0, which serves as the baseline for saveEngineHoursStat
     * before any value has been saved.
     */
    @Override
    public String loadEngineHoursStat() {
        return !loadString(EngineHoursStat).isEmpty() ? loadString(EngineHoursStat) : "-1.0";
    }

    /**
     * Both the new value and the stored one are parsed with Double.parseDouble, so a null or
     * non-numeric value throws before anything is written. The write is skipped only when the new
     * value minus the stored value compares exactly equal to the double -0.1. For example, saving
     * 5.0 against the default -1.0 gives a difference of 6.0, and the value is stored.
     */
    @Override
    public void saveEngineHoursStat(String value) {
        if (Double.parseDouble(value) - Double.parseDouble(loadEngineHoursStat()) != -0.1) {
            saveString(EngineHoursStat, value);
        }
    }

    @Override
    public boolean loadEnableDocEdit() {
        return loadBoolean(ENABLE_DOC_EDIT);
    }

    /**
     * Odometer stat is an int that reads 0 when unset.
     */
    @Override
    public int loadLastOdometrStat() {
        return loadInt(LAST_ODOMETR_STAT);
    }

    @Override
    public void saveLastOdometrStat(int value) {
        saveInt(LAST_ODOMETR_STAT, value);
    }

    @Override
    public void saveRestoredLoggingEnabled(boolean value) {
        saveBoolean(RESTORED_LOGGING, value);
    }

    /**
     * The previous and current recording are separate string entries; saving one does not move the
     * other.
     */
    @Override
    public void savePreviousRecording(String value) {
        saveString(PREVIOUS_RECORDING, value);
    }

    @Override
    public String loadCurrentRecording() {
        return loadString(CURRENT_RECORDING);
    }

    @Override
    public void saveCurrentRecording(String value) {
        saveString(CURRENT_RECORDING, value);
    }

    /**
     * Personal flag, false until saved.
     */
    @Override
    public boolean loadPersonalEnabled() {
        return loadBoolean(PERSONAL_ENABLED);
    }

    @Override
    public void savePersonalEnabled(boolean value) {
        saveBoolean(PERSONAL_ENABLED, value);
    }

    @Override
    public void saveEnableDocEdit(boolean enabled) {
        saveBoolean(ENABLE_DOC_EDIT, enabled);
    }

    @Override
    public boolean loadShortcutEnabled() {
        return loadBoolean("ShortcutEnabled");
    }

    @Override
    public void saveShortcutEnabled(boolean enabled) {
        saveBoolean("ShortcutEnabled", enabled);
    }

    @Override
    public void saveIntercomEnabled(boolean enabled) {
        saveBoolean("IntercomEnabled", enabled);
    }

    /**
     * Odometer jump distance reads 0 when unset; this class applies no fallback to it.
     */
    @Override
    public void saveOdometerJumpDistance(int value) {
        saveInt(ODOMETER_JUMP_DISTANCE, value);
    }

    @Override
    public void saveIsAppUsingDiagnostic(boolean value) {
        saveBoolean(IS_APP_USING_DIAGNOSTIC, value);
    }

    @Override
    public void saveIsNetworkDiagnostic(boolean value) {
        saveBoolean(NETWORK_DIAGNOSTIC, value);
    }

    @Override
    public int loadOdometerJumpDistance() {
        return loadInt(ODOMETER_JUMP_DISTANCE);
    }

    /**
     * The key spelling here is used for both load and save, so both must keep it unchanged to read
     * earlier values.
     */
    @Override
    public boolean loadEnableAccumlated() {
        return loadBoolean("EnableAccumlated");
    }

    @Override
    public void saveEnableAccumlated(boolean value) {
        saveBoolean("EnableAccumlated", value);
    }

    @Override
    public boolean loadEnabledDTC() {
        return loadBoolean("EnabledDTC");
    }

    @Override
    public void saveEnabledDTC(boolean value) {
        saveBoolean("EnabledDTC", value);
    }

    /**
     * Reads DEVICE_DIAGNOSTIC with a true default, so device diagnostics count as disabled until
     * false is saved; the Disabled group near the top defaults the other way.
     */
    @Override
    public boolean loadDisableDeviceDiagnostic() {
        return preferences.getBoolean(DEVICE_DIAGNOSTIC, true);
    }

    @Override
    public void saveUseEngineRunTime(boolean value) {
        saveBoolean("UseEngineRunTime", value);
    }

    @Override
    public boolean loadUseEngineRunTime() {
        return loadBoolean("UseEngineRunTime");
    }

    @Override
    public boolean loadStopAnalyzingPowerCount() {
        return loadBoolean("StopAnalyzingPowerCount");
    }

    @Override
    public void saveStopAnalyzingPowerCount(boolean value) {
        saveBoolean("StopAnalyzingPowerCount", value);
    }

    @Override
    public void savePowerDiagnosticIstd(boolean value) {
        saveBoolean("PowerDiagnosticIstd", value);
    }

    /**
     * Event filtering time is saved as an int under EVENT_FILTERING_TIME.
     */
    @Override
    public void saveEventFilteringTime(int value) {
        saveInt(EVENT_FILTERING_TIME, value);
    }

    /**
     * The PT GPS speed flag is an entry separate from GPS_SPEED_ENABLED; each reads false until
     * saved.
     */
    @Override
    public boolean loadPtGpspeedEnabled() {
        return loadBoolean(PT_GPS_SPEED_ENABLED);
    }

    @Override
    public void savePtGpspeedEnabled(boolean value) {
        saveBoolean(PT_GPS_SPEED_ENABLED, value);
    }

    /**
     * Driving speed uses an inline key and reads 0 when unset.
     */
    @Override
    public int loadDrivingSpeed() {
        return loadInt("DRIVING_SPEED");
    }

    @Override
    public void saveDrivingSpeed(int speed) {
        saveInt("DRIVING_SPEED", speed);
    }

    @Override
    public int loadVideoDuration() {
        return loadInt(VIDEO_DURATION);
    }

    @Override
    public void saveVideoDuration(int value) {
        saveInt(VIDEO_DURATION, value);
    }

    @Override
    public boolean loadAutoStartEnabled() {
        return loadBoolean(AutoStartEnabled);
    }

    /**
     * Takes a boxed Boolean; a null argument throws NullPointerException when it is unboxed for
     * saveBoolean.
     */
    @Override
    public void saveAutoStartEnabled(Boolean value) {
        saveBoolean(AutoStartEnabled, value);
    }

    @Override
    public String loadIgnoreLogWrite() {
        return loadString("IgnoreLogWrite");
    }

    @Override
    public void saveIgnoreLogWrite(String value) {
        saveString("IgnoreLogWrite", value);
    }

    /**
     * The smart switch coordinate flag is saved here and read by loadSmartSwitchCoordinate below,
     * false until saved.
     */
    @Override
    public void saveSmartSwitchCoordinate(boolean value) {
        saveBoolean(SmartSwitchCoordinate, value);
    }

    @Override
    public boolean loadOfflineTrackingEnabled() {
        return loadBoolean("OfflineTrackingEnabled");
    }

    @Override
    public void saveOfflineTrackingEnabled(boolean value) {
        saveBoolean("OfflineTrackingEnabled", value);
    }

    @Override
    public boolean loadSmartSwitchCoordinate() {
        return loadBoolean(SmartSwitchCoordinate);
    }

    /**
     * Engine hour jump reads 0 when unset.
     */
    @Override
    public int loadEngineHourJump() {
        return loadInt(ENGINE_HOUR_JUMP);
    }

    @Override
    public void saveEngineHourJump(int value) {
        saveInt(ENGINE_HOUR_JUMP, value);
    }

    @Override
    public void saveLastRecordingTime(String value) {
        saveString(LastRecordingTime, value);
    }

    @Override
    public void saveGpspeedEnabled(boolean value) {
        saveBoolean(GPS_SPEED_ENABLED, value);
    }

    @Override
    public boolean loadGpspeedEnabled() {
        return loadBoolean(GPS_SPEED_ENABLED);
    }

    /**
     * GPS_TRACKING is a separate entry from TRACKING_FREQUENCY; its loader has no substitute
     * default and returns 0 when unset.
     */
    @Override
    public void saveGpsTrackingFrequency(int value) {
        saveInt(GPS_TRACKING, value);
    }

    @Override
    public int loadGpsTrackingFrequency() {
        return loadInt(GPS_TRACKING);
    }

    /**
     * DPF regen flag uses an inline key, the same literal in load and save.
     */
    @Override
    public void saveDpfRegenEnabled(boolean value) {
        saveBoolean("DPF_REGEN_ENABLED", value);
    }

    @Override
    public boolean loadDpfRegenEnabled() {
        return loadBoolean("DPF_REGEN_ENABLED");
    }

    @Override
    public void saveAllocatedSpace(int value) {
        saveInt(ALLOCATED_SPACE, value);
    }

    @Override
    public int loadAllocatedSpace() {
        return loadInt(ALLOCATED_SPACE);
    }

    /**
     * App update md5, enabled flag, URL and version are four independent entries. Strings read
     * empty, the flag false and the version 0 when unset.
     */
    @Override
    public void saveAppMd5(String value) {
        saveString(APP_MD5, value);
    }

    @Override
    public String loadAppMd5() {
        return loadString(APP_MD5);
    }

    @Override
    public void saveAppUpdateEnabled(boolean value) {
        saveBoolean(APP_UPDATE_ENABLED, value);
    }

    @Override
    public boolean loadAppUpdateEnabled() {
        return loadBoolean(APP_UPDATE_ENABLED);
    }

    @Override
    public void saveAppUpdateUrl(String value) {
        saveString(APP_UPDATE_URL, value);
    }

    @Override
    public String loadAppUpdateUrl() {
        return loadString(APP_UPDATE_URL);
    }

    @Override
    public void saveAppUpdateVersion(int value) {
        saveInt(APP_UPDATE_VERSION, value);
    }

    @Override
    public int loadAppUpdateVersion() {
        return loadInt(APP_UPDATE_VERSION);
    }

    /**
     * Yard flag, false until saved.
     */
    @Override
    public void saveYardEnabled(boolean value) {
        saveBoolean(YARD_ENABLED, value);
    }

    @Override
    public boolean loadYardEnabled() {
        return loadBoolean(YARD_ENABLED);
    }

    /**
     * Boxed Boolean, like saveAutoStartEnabled; null throws NullPointerException on unboxing.
     */
    @Override
    public void saveMediaPauseEnabled(Boolean value) {
        saveBoolean(MEDIA_PAUSE, value);

    }

    @Override
    public boolean loadMediaPauseEnabled() {
        return loadBoolean(MEDIA_PAUSE);
    }

    @Override
    public void saveSelfAppUpdateEnabled(boolean value) {
        saveBoolean(SELF_APP_UPDATE_ENABLED, value);
    }

    @Override
    public boolean loadSelfAppUpdateEnabled() {
        return loadBoolean(SELF_APP_UPDATE_ENABLED);
    }

    /**
     * Minimum battery level reads 0 when unset.
     */
    @Override
    public void saveMinBatteryLevel(int value) {
        saveInt(MIN_BATTERY_LEVEL, value);
    }

    @Override
    public int loadMinBatteryLevel() {
        return loadInt(MIN_BATTERY_LEVEL);
    }

    @Override
    public boolean loadAdverseEnabled() {
        return loadBoolean(ADVERSE_DRIVING);
    }

    @Override
    public void saveAdverseEnabled(boolean value) {
        saveBoolean(ADVERSE_DRIVING, value);
    }

    /**
     * Address from and to are read as plain strings and are empty when the entries are absent.
     */
    @Override
    public String loadAddressFrom() {
        return loadString(ADDRESS_FROM);
    }

    @Override
    public String loadAddressTo() {
        return loadString(ADDRESS_TO);
    }

    /**
     * Unsigned dismiss date is kept as a raw string, empty until saved.
     */
    @Override
    public void saveUnsignedDismissDate(String value) {
        saveString(UNSIGNED_DISMISS_DATE, value);
    }

    @Override
    public String loadUnsignedDismissDate() {
        return loadString(UNSIGNED_DISMISS_DATE);
    }

    /**
     * Power compliance is a string entry under an inline key, separate from the
     * PowerComplianceDisabled boolean further down.
     */
    @Override
    public void savePowerCompliance(String value) {
        saveString("PowerCompliance", value);
    }

    @Override
    public String loadPowerCompliance() {
        return loadString("PowerCompliance");
    }

    /**
     * Company id reads 0 when unset; name, address and terminal read as empty strings.
     */
    @Override
    public void saveCompanyId(int companyId) {
        saveInt(COMPANY_ID, companyId);

    }

    @Override
    public int loadCompanyId() {
        return loadInt(COMPANY_ID);
    }

    @Override
    public void saveCompanyName(String company) {
        saveString(COMPANY_NAME, company);
    }

    @Override
    public String loadCompanyName() {
        return loadString(COMPANY_NAME);
    }

    @Override
    public void saveCompanyAddress(String address) {
        saveString(COMPANY_ADDRESS, address);
    }

    @Override
    public String loadCompanyAddress() {
        return loadString(COMPANY_ADDRESS);
    }

    @Override
    public void saveCompanyTerminal(String terminal) {
        saveString(COMPANY_TERMINAL, terminal);
    }

    @Override
    public String loadCompanyTerminal() {
        return loadString(COMPANY_TERMINAL);
    }

    /**
     * Debug info uses inline keys: NEW_DEBUG_INFO here and DEBUG_INFO_TYPE above are different
     * entries.
     */
    @Override
    public String loadNewDebugInfo() {
        return loadString("NEW_DEBUG_INFO");
    }

    @Override
    public void saveNewDebugInfo(String value) {
        saveString("NEW_DEBUG_INFO", value);
    }

    @Override
    public void saveRoadReportLifeTime(int lifeTime) {
        saveInt("RoadReportLifeTime", lifeTime);
    }

    /**
     * Any stored value below 1, including the 0 an absent entry yields, is replaced by 30000 in
     * the returned value only, and the stored entry stays as it was. A saved 0 or -5 reads back as
     * 30000, and a saved 1 as 1.
     */
    @Override
    public int loadRoadReportLifeTime() {
        int lifeTime = loadInt("RoadReportLifeTime");
        if (lifeTime < 1) {
            lifeTime = 30000;
        }
        return lifeTime;
    }

    /**
     * The matching read is speedNotificationDisabled at the end of the class, which does not
     * follow the load prefix.
     */
    @Override
    public void saveSpeedNotificationDisabled(boolean value) {
        saveBoolean(SPEED_NOTIFICATION_DISABLED, value);
    }

    /**
     * Raw ELD data is stored as one string; writing replaces the whole value.
     */
    @Override
    public void saveEldRawData(String value) {
        saveString(ELD_RAW_DATA, value);
    }

    @Override
    public String loadEldRawData() {
        return loadString(ELD_RAW_DATA);
    }

    /**
     * Call feedback duration reads 0 when unset.
     */
    @Override
    public int loadCallFeedbackDuration() {
        return loadInt("CallFeedbackDuration");
    }

    @Override
    public void saveCallFeedbackDuration(int value) {
        saveInt("CallFeedbackDuration", value);
    }

    /**
     * Works as a counter: each call returns the stored value and stores that value plus one. On an
     * empty store the first call returns 0 and leaves 1, and the next returns 1 and leaves 2.
     * Because reading advances it, calling it only to inspect the value consumes a number. At
     * Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
     */
    @Override
    public int loadSequenceId() {
        result = loadInt(SEQUENCE_ID);
        saveSequenceId(result + 1);
        return result;
    }

    /**
     * Sets the next value loadSequenceId will return; saving 10 makes the next load return 10 and
     * store 11.
     */
    @Override
    public void saveSequenceId(int value) {
        saveInt(SEQUENCE_ID, value);
    }

    @Override
    public String loadUnidentified() {
        return loadString(UNIDENTIFIED);
    }

    @Override
    public void saveUnidentified(String date) {
        saveString(UNIDENTIFIED, date);
    }

    /**
     * Blanks only the current note and the active token; mail, password, ids and co-driver fields
     * remain, unlike clear below.
     */
    @Override
    public void clearUserInfo() {
        saveCurrentNote("");
        saveUserToken("");
    }

    /**
     * Removes every entry in the default preferences file, including the sequence counter, which
     * then restarts at 0, and the diagnostic flags, which return to their defaults.
     */
    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    public void saveCurrentNote(String value) {
        saveString(CURRENT_NOTE, value);
    }

    @Override
    public void savePreviousSignature(String value) {
        saveString(SIGNATURE, value);
    }

    /**
     * An empty address is ignored, so the last non-empty address stays stored. A null address
     * throws NullPointerException from isEmpty.
     */
    @Override
    public void saveDeviceAddress(String address) {
        if (!address.isEmpty()) {
            saveString(DEVICE_ADDRESS, address);
        }
    }

    @Override
    public String loadDeviceAddress() {
        return loadString(DEVICE_ADDRESS);
    }

    /**
     * Tracking flag, false until saved, stored separately from the tracking frequency.
     */
    @Override
    public boolean loadTrackingEnabled() {
        return loadBoolean(TRACKING_ENABLED);
    }

    @Override
    public void saveTrackingEnabled(boolean value) {
        saveBoolean(TRACKING_ENABLED, value);
    }

    @Override
    public boolean loadKeepScreenOn() {
        return loadBoolean(KeepScreenOn);
    }

    @Override
    public void saveKeepScreenOn(boolean value) {
        saveBoolean(KeepScreenOn, value);
    }

    @Override
    public boolean loadUnidentifiedEnabled() {
        return loadBoolean(UnidentifiedEnabled);
    }

    @Override
    public void saveUnidentifiedEnabled(boolean value) {
        saveBoolean(UnidentifiedEnabled, value);
    }

    /**
     * Firmware update flag and dismiss date are independent; the date is a raw string, empty until
     * saved.
     */
    @Override
    public boolean loadFirmwareUpdateEnabled() {
        return loadBoolean(FirmwareUpdateEnabled);
    }

    @Override
    public void saveFirmwareUpdateEnabled(boolean value) {
        saveBoolean(FirmwareUpdateEnabled, value);
    }

    @Override
    public String loadFirmwareDismissDate() {
        return loadString(FirmwareDismissDate);
    }

    @Override
    public void saveFirmwareDismissDate(String value) {
        saveString(FirmwareDismissDate, value);
    }

    @Override
    public void saveTrackingFrequency(int value) {
        saveInt(TRACKING_FREQUENCY, value);
    }

    /**
     * The returned default is 5000. A stored 0 cannot be told apart from no value and also reads
     * as 5000, while negative values pass through unchanged.
     */
    @Override
    public int loadTrackingFrequency() {
        int frequency = loadInt(TRACKING_FREQUENCY);
        // 0 means no value was stored
        if (frequency == 0) {
            return 5000;
        }
        return frequency;
    }

    @Override
    public void saveMinTrackingDistance(int value) {
        saveInt(MIN_TRACKING_DISTANCE, value);
    }

    /**
     * The ELD reset flags for engine, odometer, location and driving are separate boolean entries,
     * false until set.
     */
    @Override
    public void saveEngineEldReset(boolean value) {
        saveBoolean(ENGINE_ELD_RESET, value);
    }

    /**
     * Coordinate source is stored as a raw string under COORDINATES_SOURCE.
     */
    @Override
    public void saveCoordinateSource(String source) {
        saveString(COORDINATES_SOURCE, source);
    }

    @Override
    public void saveOdometerEldReset(boolean value) {
        saveBoolean(ODOMETER_ELD_RESET, value);
    }

    @Override
    public void saveLocationEldReset(boolean value) {
        saveBoolean(LOCATION_ELD_RESET, value);
    }

    @Override
    public boolean loadDrivingEldReset() {
        return loadBoolean(DrivingEldReset);
    }

    @Override
    public void saveDrivingEldReset(boolean value) {
        saveBoolean(DrivingEldReset, value);
    }

    /**
     * Co-driver identity loaders read the CO_ entries that changeCoDriver exchanges with the
     * driver's, and are empty or 0 until saved.
     */
    @Override
    public String loadCoDriverFullName() {
        return loadString(CO_DriverFullName);
    }

    @Override
    public void saveCoDriverFullName(String value) {
        saveString(CO_DriverFullName, value);
    }

    @Override
    public String loadCoDriverLicenseState() {
        return loadString(CO_LICENSE_STATE);
    }

    @Override
    public String loadCoDriverLicenseNumber() {
        return loadString(CO_LICENSE_NUMBER);
    }

    /**
     * Geocode flag, false until saved.
     */
    @Override
    public boolean loadGeocodeEnabled() {
        return loadBoolean(GEOCODE_ENABLED);
    }

    @Override
    public void saveGeocodeEnabled(boolean value) {
        saveBoolean(GEOCODE_ENABLED, value);
    }

    @Override
    public void saveCoDriverLicenseNumber(String value) {
        saveString(CO_LICENSE_NUMBER, value);
    }

    @Override
    public void saveCoDriverLicenseState(String value) {
        saveString(CO_LICENSE_STATE, value);
    }

    @Override
    public String loadCoUserMail() {
        return loadString(CO_MAIL);
    }

    @Override
    public int loadCoUserId() {
        return loadInt(CO_USER_ID);
    }

    @Override
    public String loadCoUserToken() {
        return loadString(CO_USERTOKEN);
    }

    @Override
    public String loadCoUserPassword() {
        return loadString(CO_USER_PASSWORD);
    }

    @Override
    public void saveCoUserMail(String value) {
        saveString(CO_MAIL, value);
    }

    /**
     * The dashboard co-user id is written independently of CO_USER_ID.
     */
    @Override
    public void saveDashboardCoUserId(int value) {
        saveInt(DASHBOARD_CO_USER_ID, value);
    }

    @Override
    public void saveCoUserId(int value) {
        saveInt(CO_USER_ID, value);
    }

    @Override
    public void saveCoUserToken(String value) {
        saveString(CO_USERTOKEN, value);
    }

    @Override
    public void saveCoUserPassword(String value) {
        saveString(CO_USER_PASSWORD, value);
    }

    /**
     * Co-driver shipping document and trailer have their own entries and stay put when
     * changeCoDriver runs.
     */
    @Override
    public void saveCoShippingDoc(String value) {
        saveString(CO_SHIPPING_DOCUMENT, value);
    }

    @Override
    public String loadCoShippingDoc() {
        return loadString(CO_SHIPPING_DOCUMENT);
    }

    @Override
    public String loadCoTrailer() {
        return loadString(CO_TRAILER_NUMBER);
    }

    @Override
    public void saveCoTrailer(String value) {
        saveString(CO_TRAILER_NUMBER, value);
    }

    /**
     * The intermediate worker and intermediate periodic disable flags are two separate entries,
     * each false until saved.
     */
    @Override
    public boolean loadIntermediateWorkerDisabled() {
        return loadBoolean(INTERMEDIATE_WORKER);
    }

    @Override
    public void saveIntermediateWorkerDisabled(boolean value) {
        saveBoolean(INTERMEDIATE_WORKER, value);
    }

    @Override
    public void saveIntermediatePeriodicDisabled(boolean value) {
        saveBoolean(INTERMEDIATE_PERIODIC, value);
    }

    @Override
    public boolean loadIntermediatePeriodicDisabled() {
        return loadBoolean(INTERMEDIATE_PERIODIC);
    }

    /**
     * Offline disabled flag, separate from the OfflineTrackingEnabled entry above.
     */
    @Override
    public void saveOfflineDisabled(boolean value) {
        saveBoolean(OFFLINE_DISABLED, value);
    }

    @Override
    public boolean loadOfflineDisabled() {
        return loadBoolean(OFFLINE_DISABLED);
    }

    /**
     * Log editing disabled flag, false until saved.
     */
    @Override
    public void saveLogEditingDisabled(boolean value) {
        saveBoolean(LOG_EDITING_DISABLED, value);
    }

    @Override
    public boolean loadLogEditingDisabled() {
        return loadBoolean(LOG_EDITING_DISABLED);
    }

    /**
     * Phone number is empty until saved.
     */
    @Override
    public String loadUserPhoneNumber() {
        return loadString(PHONE_NUMBER);
    }

    @Override
    public void saveUserPhoneNumber(String value) {
        saveString(PHONE_NUMBER, value);
    }

    /**
     * Manual update flag uses an inline key, separate from UPDATE_REQUIRED.
     */
    @Override
    public void saveManualUpdate(boolean value) {
        saveBoolean("MANUAL_UPDATE", value);
    }

    @Override
    public boolean loadManualUpdate() {
        return loadBoolean("MANUAL_UPDATE");
    }

    @Override
    public boolean loadShortHaulEnabled() {
        return loadBoolean(SHORT_HAUL);
    }

    @Override
    public void saveShortHaulEnabled(boolean value) {
        saveBoolean(SHORT_HAUL, value);
    }

    /**
     * The update required flag reads false until saved.
     */
    @Override
    public boolean loadUpdateRequired() {
        return loadBoolean(UPDATE_REQUIRED);
    }

    @Override
    public void saveUpdateRequired(boolean value) {
        saveBoolean(UPDATE_REQUIRED, value);
    }

    @Override
    public boolean loadSsbEnabled() {
        return loadBoolean(SSB_ENABLED);
    }

    @Override
    public void saveSsbEnabled(boolean value) {
        saveBoolean(SSB_ENABLED, value);
    }

    /**
     * Last displayed update time is kept as a raw string.
     */
    @Override
    public String loadLastUpdateDisplayedTime() {
        return loadString(LastUpdateDisplayedTime);
    }

    @Override
    public void saveLastUpdateDisplayedTime(String time) {
        saveString(LastUpdateDisplayedTime, time);
    }

    /**
     * Stationary time reads 0 when the entry is absent.
     */
    @Override
    public int loadStationaryTime() {
        return loadInt(STATIONARY_TIME);
    }

    @Override
    public void saveStationaryTime(int time) {
        saveInt(STATIONARY_TIME, 300000);
    }

    /**
     * Reads the IntercomEnabled entry written by saveIntercomEnabled further up, false until
     * saved.
     */
    @Override
    public boolean loadIntercomEnabled() {
        return loadBoolean("IntercomEnabled");
    }

    /**
     * Chat update frequency and countdown time are int entries with no loaders in this class.
     */
    @Override
    public void saveChatUpdateFrequency(int value) {
        saveInt(ChatUpdateFrequency, value);
    }

    @Override
    public void saveCountdownTime(int value) {
        saveInt(COUNTDOWN_TIME, value);
    }

    @Override
    public String loadLast10SpeedTime() {
        return loadString(LAST10SPEEDTIME);
    }

    @Override
    public void saveLast10SpeedTime(String time) {
        saveString(LAST10SPEEDTIME, time);
    }

    /**
     * Location age is stored as a string, not a number.
     */
    @Override
    public void saveLocationAge(String value) {
        saveString(LOCATION_AGE, value);
    }

    /**
     * High resolution odometer preference uses an inline key, false until saved.
     */
    @Override
    public boolean loadPreferHighResolutionOdometer() {
        return loadBoolean("PreferHighResolutionOdometer");
    }

    @Override
    public void savePreferHighResolutionOdometer(boolean value) {
        saveBoolean("PreferHighResolutionOdometer", value);
    }

    /**
     * Boolean entry separate from the PowerCompliance string above.
     */
    @Override
    public boolean loadPowerComplianceDisabled() {
        return loadBoolean("PowerComplianceDisabled");
    }

    @Override
    public void savePowerComplianceDisabled(boolean value) {
        saveBoolean("PowerComplianceDisabled", value);
    }

    @Override
    public void saveLastOdometerWithMissingCoordinates(int odometer) {
        saveInt(LAST_ODOMETER_WITHOUT_COORDINATES, odometer);
    }

    /**
     * A stored 0, including an absent entry, is first rewritten as -1 and then read back, so the
     * method never returns 0. An empty store yields -1, a saved 0 becomes -1 permanently, and any
     * other value such as 120 comes back unchanged. The second read sees the -1 at once because
     * apply updates the in-memory values before the disk write.
     */
    @Override
    public int loadLastOdometerWithMissingCoordinates() {
        if (loadInt(LAST_ODOMETER_WITHOUT_COORDINATES) == 0) {
            saveInt(LAST_ODOMETER_WITHOUT_COORDINATES, -1);
        }
        return loadInt(LAST_ODOMETER_WITHOUT_COORDINATES);
    }

    /**
     * Log note flag, false until saved.
     */
    @Override
    public boolean loadLogNoteNotRequired() {
        return loadBoolean(LOG_NOTE_NOT_REQUIRED);
    }

    @Override
    public void saveLogNoteNotRequired(boolean value) {
        saveBoolean(LOG_NOTE_NOT_REQUIRED, value);
    }

    /**
     * Token expiry date is stored as a raw string.
     */
    @Override
    public void saveTokenExpireDate(String value) {
        saveString(TOKEN_EXPIRE_DATE, value);
    }

    /**
     * The load helpers supply the defaults false, 0 and the empty string used by nearly every
     * loader above. A key that holds a value of another type makes SharedPreferences throw
     * ClassCastException.
     */
    private boolean loadBoolean(final String key) {
        return preferences.getBoolean(key, false);
    }

    private int loadInt(final String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * A string saved as null is removed by putString, so it reads back as the empty default.
     */
    private String loadString(final String key) {
        return preferences.getString(key, "");
    }

    /**
     * Each save helper opens its own editor and applies it at once, so a run of saves, as in
     * changeCoDriver, is a series of separate changes rather than one atomic write.
     */
    private void saveBoolean(final String key, final boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private void saveInt(final String key, final int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Only the time fields use this; their loaders read the preference directly with a per-key
     * default of 0 or the current clock.
     */
    private void saveLong(final String key, final long value) {
        preferences.edit().putLong(key, value).apply();
    }

    private void saveString(final String key, final String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Reads the flag saved by saveSpeedNotificationDisabled, false until saved.
     */
    @Override
    public boolean speedNotificationDisabled() {
        return loadBoolean(SPEED_NOTIFICATION_DISABLED);
    }
}
