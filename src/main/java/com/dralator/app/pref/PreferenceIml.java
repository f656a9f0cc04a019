/*
 * Persists per-session and per-device settings (ids, tokens, names, flags, counters and
 * thresholds) in the app's default SharedPreferences file, behind the IPreference interface. Most
 * public accessors pass through a few private typed helpers that write with apply() and read with
 * fixed defaults: 0 for ints, false for booleans and the empty string for strings. Some loaders
 * swap in their own default or change stored state while reading. loadSequenceId advances a
 * counter on every read, and loadLastOdometerWithMissingCoordinates writes -1 when it finds 0. Two
 * instances built from the same context read and write the same file, so each sees the other's
 * saves.
 */
package com.dralator.app.pref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import javax.inject.Inject;

public class PreferenceIml implements IPreference {
    private static final String TAG = PreferenceIml.class.getSimpleName();
    /**
     * Each constant's string value, not its Java name, is the key stored on disk, so changing a
     * value leaves data saved under the old key unreachable through this class.
     */
    private static final String ODOMETER_JUMP_DISTANCE = "ODOMETER_JUMP_DISTANCE";
    private static final String ENGINE_HOUR_JUMP = "ENGINE_HOUR_JUMP";
    private static final String DATA_TRANSFER = "DATA_TRANSFER";
    private static final String VIN_NUMBER = "VIN_NUMBER";
    private static final String LICENSE_STATE = "LICENSE_STATE";
    private static final String LICENSE_NUMBER = "LICENSE_NUMBER";
    private static final String CO_LICENSE_NUMBER = "CO_LICENSE_NUMBER";
    private static final String CO_LICENSE_STATE = "LICENSE_STATE";
    private static final String ENGINE_DIAGNOSTIC = "ENGINE_DIAGNOSTIC";
    private static final String ELD_TYPE = "ELD_TYPE";
    private static final String DELTA_TIME = "DELTA_TIME";
    private static final String PERSONAL_ENABLED = "PERSONAL_ENABLED";
    private static final String YARD_ENABLED = "YARD_ENABLED";
    private static final String SEQUENCE_ID = "SEQUENCE_ID";
    private static final String POSITIONING_DATE = "POSITIONING_DATE";
    private static final String LAST_ODOMETER_WITHOUT_COORDINATES = "LAST_ODOMETER_WITHOUT_COORDINATES";
    private static final String FirmwareDismissDate = "FirmwareDismissDate";
    private static final String FirmwareUpdateEnabled = "FirmwareUpdateEnabled";
    private static final String TELEGRAM_LOGGING = "TELEGRAM_LOGGING";
    private static final String LastUpdateDisplayedTime = "LastUpdateDisplayedTime";
    private static final String APP_UPDATE_ENABLED = "APP_UPDATE_ENABLED";
    private static final String KeepScreenOn = "KeepScreenOn";
    private static final String UNSIGNED_DISMISS_DATE = "UNSIGNED_DISMISS_DATE";
    private static final String CO_DriverFullName = "CO_DriverFullName";
    private static final String DriverFullName = "DriverFullName";
    private static final String COMPANY_ADDRESS = "COMPANY_ADDRESS";
    private static final String CERTIFY_STATUS = "CERTIFY_STATUS";
    private static final String LOG_EDITING_DISABLED = "LOG_EDITING_DISABLED";
    private static final String LOCATION_ELD_RESET = "LOCATION_ELD_RESET";
    private static final String ODOMETER_ELD_RESET = "ODOMETER_ELD_RESET";
    private static final String ENGINE_ELD_RESET = "ENGINE_ELD_RESET";
    private static final String USER_MANUAL_SEEN = "USER_MANUAL_SEEN";
    private static final String APP_UPDATE_URL = "APP_UPDATE_URL";
    private static final String APP_UPDATE_VERSION = "APP_UPDATE_VERSION";
    private static final String APP_MD5 = "APP_MD5";
    private static final String UPDATE_REQUIRED = "UPDATE_REQUIRED";
    private static final String DEVICE_ADDRESS = "DEVICE_ADDRESS";
    private static final String MEDIA_PAUSE = "MEDIA_PAUSE";
    private static final String USER_ID = "USER_ID";
    private static final String COMPANY_ID = "COMPANY_ID";
    private static final String COMPANY_NAME = "COMPANY_NAME";
    private static final String COMPANY_TERMINAL = "COMPANY_TERMINAL";
    private static final String INTERMEDIATE_WORKER = "INTERMEDIATE_WORKER";
    private static final String INTERMEDIATE_PERIODIC = "INTERMEDIATE_PERIODIC";
    private static final String VEHICLE_ID = "VEHICLE_ID";
    private static final String VEHICLE_NUMBER = "VEHICLE_NUMBER";
    private static final String VEHICLE_NAME = "VEHICLE_NAME";
    private static final String DRIVER_ID = "DRIVER_ID";
    private static final String CO_USER_ID = "CO_USER_ID";
    private static final String MAIL = "MAIL";
    private static final String CO_MAIL = "CO_MAIL";
    private static final String USERTOKEN = "USERTOKEN";
    private static final String USERTOKENSAVED = "USERTOKENSAVED";
    private static final String CO_USERTOKEN = "CO_USERTOKEN";
    private static final String TOKEN_EXPIRE_DATE = "TOKEN_EXPIRE_DATE";
    private static final String USER_PASSWORD = "USER_PASSWORD";
    private static final String CO_USER_PASSWORD = "CO_USER_PASSWORD";
    private static final String UnidentifiedEnabled = "UnidentifiedEnabled";
    private static final String AutoStartEnabled = "AutoStartEnabled";
    private static final String SmartSwitchCoordinate = "SmartSwitchCoordinate";
    private static final String UserCredentials = "UserCredentials";
    private static final String TIME_ZONE = "TIME_ZONE";
    private static final String SIGNATURE = "SIGNATURE";
    private static final String DrivingEldReset = "DrivingEldReset";
    private static final String CURRENT_RECORDING = "CURRENT_RECORDING";
    private static final String PREVIOUS_RECORDING = "PREVIOUS_RECORDING";
    private static final String LastRecordingTime = "LastRecordingTime";
    private static final String TRAILER_NUMBER = "TRAILER_NUMBER";
    private static final String SHIPPING_DOCUMENT = "SHIPPING_DOCUMENT";
    private static final String UNIDENTIFIED = "UNIDENTIFIED";
    private static final String ChatUpdateFrequency = "ChatUpdateFrequency";
    private static final String TRACKING_ENABLED = "TRACKING_ENABLED";
    private static final String GPS_SPEED_ENABLED = "GPS_SPEED_ENABLED";
    private static final String GEOCODE_ENABLED = "GEOCODE_ENABLED";
    private static final String MIN_TRACKING_DISTANCE = "MIN_TRACKING_DISTANCE";
    private static final String LAST_ODOMETR_STAT = "LAST_ODOMETR_STAT";
    private static final String EngineHoursStat = "EngineHoursStat";
    private static final String RESTORED_LOGGING = "RESTORED_LOGGING";
    private static final String UpdateDistance = "UpdateDistance";
    private static final String ALLOCATED_SPACE = "ALLOCATED_SPACE";
    private static final String VIDEO_DURATION = "VIDEO_DURATION";
    private static final String STATIONARY_TIME = "STATIONARY_TIME";
    private static final String COUNTDOWN_TIME = "COUNTDOWN_TIME";
    private static final String STATE = "STATE";
    private static final String ADDRESS_FROM = "ADDRESS_FROM";
    private static final String ADDRESS_TO = "ADDRESS_TO";
    private static final String TRACKING_FREQUENCY = "TRACKING_FREQUENCY";
    private static final String LOCATION_AGE = "LOCATION_AGE";
    private static final String LAST10SPEEDTIME = "LAST10SPEEDTIME";
    private static final String GPS_TRACKING = "GPS_TRACKING";
    private static final String COORDINATES_SOURCE = "COORDINATES_SOURCE";
    private static final String LAST_APP_USED_TIME = "LAST_APP_USED_TIME";
    private static final String IS_APP_USING_DIAGNOSTIC = "IS_APP_USING_DIAGNOSTIC";
    private static final String OFFLINE_DISABLED = "OFFLINE_DISABLED";
    private static final String EVENT_FILTERING_TIME = "EVENT_FILTERING_TIME";
    private static final String LOG_NOTE_NOT_REQUIRED = "LOG_NOTE_NOT_REQUIRED";
    private static final String CURRENT_NOTE = "CURRENT_NOTE";
    private static final String PT_GPS_SPEED_ENABLED = "PT_GPS_SPEED_ENABLED";
    private static final String SSB_ENABLED = "SSB_ENABLED";
    private static final String SHORT_HAUL = "SHORT_HAUL";
    private static final String ADVERSE_DRIVING = "ADVERSE_DRIVING";

    /**
     * Resolved once in the constructor; every accessor reads and writes through this handle.
     */
    private final SharedPreferences preferences;
    /**
     * Holds the value loadSequenceId is about to return; only that method assigns it.
     */
    int result = 0;

    /**
     * Uses the package-wide default preferences file, so these keys share a namespace with any
     * other code that opens the default file for the same context.
     */
    @Inject
    public PreferenceIml(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a load
     * right after a save already sees the new value, but no failure of the disk write is reported
     * to the caller.
     */
    private void saveInt(String tag, int value) {
        preferences.edit().putInt(tag, value).apply();
    }

    /**
     * A missing key reads as 0, so a stored 0 and an absent value look the same;
     * loadTrackingFrequency and loadLastOdometerWithMissingCoordinates build their own defaults on
     * this.
     */
    private int loadInt(String tag) {
        return preferences.getInt(tag, 0);
    }

    /**
     * Long values are read back only by loadLastAppUsedTime, which queries preferences directly so
     * it can supply its own default.
     */
    private void saveLong(String tag, long value) {
        preferences.edit().putLong(tag, value).apply();
    }

    /**
     * Each call opens its own editor and applies it, so saving several flags in a row makes
     * several separate writes rather than one batch.
     */
    private void saveBoolean(String tag, boolean isGranted) {
        preferences.edit().putBoolean(tag, isGranted).apply();
    }

    /**
     * Absent flags read as false; loadIsAppUsingDiagnostic skips this helper to default to true
     * instead.
     */
    private boolean loadBoolean(String tag) {
        return preferences.getBoolean(tag, false);
    }

    /**
     * Under the SharedPreferences contract, putting null removes the key, after which loadString
     * returns the empty string.
     */
    private void saveString(String tag, String value) {
        preferences.edit().putString(tag, value).apply();
    }

    /**
     * Absent keys yield the empty string. loadEngineHoursStat treats an empty result as unset, and
     * saveDeviceAddress refuses to store one.
     */
    private String loadString(String tag) {
        return (preferences.getString(tag, ""));
    }

    /**
     * Ids saved as ints read back as 0 when no save has happened yet, and the same holds for the
     * co-user, vehicle and company ids below.
     */
    @Override
    public void saveUserId(int userId) {
        saveInt(USER_ID, userId);
    }

    @Override
    public int loadUserId() {
        return loadInt(USER_ID);
    }

    /**
     * Unlike the int user id, the driver id is kept as a string, and an unsaved one reads as
     * empty.
     */
    @Override
    public void saveDriverId(String driverId) {
        saveString(DRIVER_ID, driverId);
    }

    @Override
    public String loadDriverId() {
        return loadString(DRIVER_ID);
    }

    @Override
    public void saveCoUserId(int coUserId) {
        saveInt(CO_USER_ID, coUserId);
    }

    @Override
    public int loadCoUserId() {
        return loadInt(CO_USER_ID);
    }

    @Override
    public void saveVehicleId(int vehicleId) {
        saveInt(VEHICLE_ID, vehicleId);
    }

    @Override
    public int loadVehicleId() {
        return loadInt(VEHICLE_ID);
    }

    /**
     * Stored as given with no range check; negative or zero values are kept unchanged.
     */
    @Override
    public void saveOdometerJumpDistance(int distance) {
        saveInt(ODOMETER_JUMP_DISTANCE, distance);
    }

    @Override
    public int loadOdometerJumpDistance() {
        return loadInt(ODOMETER_JUMP_DISTANCE);
    }

    @Override
    public void saveEngineHourJump(int hours) {
        saveInt(ENGINE_HOUR_JUMP, hours);
    }

    @Override
    public int loadEngineHourJump() {
        return loadInt(ENGINE_HOUR_JUMP);
    }

    /**
     * Three separate token slots exist: the current user token, a saved copy and the co-user
     * token. clearUserInfo blanks only the current user token.
     */
    @Override
    public void saveUserToken(String token) {
        saveString(USERTOKEN, token);
    }

    @Override
    public String loadUserToken() {
        return loadString(USERTOKEN);
    }

    @Override
    public void saveUserTokenSaved(String token) {
        saveString(USERTOKENSAVED, token);
    }

    @Override
    public String loadUserTokenSaved() {
        return loadString(USERTOKENSAVED);
    }

    @Override
    public void saveCoUserToken(String token) {
        saveString(CO_USERTOKEN, token);
    }

    @Override
    public String loadCoUserToken() {
        return loadString(CO_USERTOKEN);
    }

    @Override
    public void saveLocationAge(String time) {
        saveString(LOCATION_AGE, time);
    }

    @Override
    public void saveLast10SpeedTime(String time) {
        saveString(LAST10SPEEDTIME, time);
    }

    @Override
    public String loadLast10SpeedTime() {
        return loadString(LAST10SPEEDTIME);
    }

    @Override
    public void saveTokenExpireDate(String date) {
        saveString(TOKEN_EXPIRE_DATE, date);
    }

    @Override
    public void saveTimeZone(String zone) {
        saveString(TIME_ZONE, zone);
    }

    /**
     * The zone is stored as whatever string the caller passes, with no parsing or validation here;
     * an unsaved zone reads as empty.
     */
    @Override
    public String loadTimeZone() {
        return loadString(TIME_ZONE);
    }

    /**
     * clearUserInfo does not touch either password key, nor the mail keys that follow.
     */
    @Override
    public void saveUserPassword(String password) {
        saveString(USER_PASSWORD, password);
    }

    @Override
    public String loadUserPassword() {
        return loadString(USER_PASSWORD);
    }

    @Override
    public void saveCoUserPassword(String password) {
        saveString(CO_USER_PASSWORD, password);
    }

    @Override
    public String loadCoUserPassword() {
        return loadString(CO_USER_PASSWORD);
    }

    @Override
    public void saveUserMail(String mail) {
        saveString(MAIL, mail);
    }

    @Override
    public String loadUserMail() {
        return loadString(MAIL);
    }

    @Override
    public void saveCoUserMail(String mail) {
        saveString(CO_MAIL, mail);
    }

    @Override
    public String loadCoUserMail() {
        return loadString(CO_MAIL);
    }

    @Override
    public void savePreviousSignature(String code) {
        saveString(SIGNATURE, code);
    }

    @Override
    public String loadPreviousSignature() {
        return loadString(SIGNATURE);
    }

    @Override
    public void saveCompanyId(int companyId) {
        saveInt(COMPANY_ID, companyId);
    }

    @Override
    public int loadCompanyId() {
        return loadInt(COMPANY_ID);
    }

    @Override
    public void saveCompanyName(String companyName) {
        saveString(COMPANY_NAME, companyName);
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
    public void saveCurrentRecording(String recording) {
        saveString(CURRENT_RECORDING, recording);
    }

    @Override
    public String loadCurrentRecording() {
        return loadString(CURRENT_RECORDING);
    }

    @Override
    public void savePreviousRecording(String recording) {
        saveString(PREVIOUS_RECORDING, recording);
    }

    /**
     * The argument is a boxed Boolean, so passing null fails with NullPointerException when
     * saveBoolean unboxes it, and nothing is written.
     */
    @Override
    public void saveAutoStartEnabled(Boolean isEnabled) {
        saveBoolean(AutoStartEnabled, isEnabled);
    }

    @Override
    public boolean loadAutoStartEnabled() {
        return loadBoolean(AutoStartEnabled);
    }

    @Override
    public void saveMediaPauseEnabled(Boolean isEnabled) {
        saveBoolean(MEDIA_PAUSE, isEnabled);
    }

    @Override
    public boolean loadMediaPauseEnabled() {
        return loadBoolean(MEDIA_PAUSE);
    }

    /**
     * Only a boolean flag is stored under this key, not any credential values.
     */
    @Override
    public void saveUserCredentials(boolean isEnabled) {
        saveBoolean(UserCredentials, isEnabled);
    }

    @Override
    public boolean loadUserCredentials() {
        return loadBoolean(UserCredentials);
    }

    @Override
    public void saveLastRecordingTime(String time) {
        saveString(LastRecordingTime, time);
    }

    @Override
    public String loadCompanyTerminal() {
        return loadString(COMPANY_TERMINAL);
    }

    @Override
    public void saveCompanyTerminal(String terminal) {
        saveString(COMPANY_TERMINAL, terminal);
    }

    @Override
    public String loadDriverFullName() {
        return loadString(DriverFullName);
    }

    @Override
    public void saveDriverFullName(String driverFullName) {
        saveString(DriverFullName, driverFullName);
    }

    @Override
    public String loadCoDriverFullName() {
        return loadString(CO_DriverFullName);
    }

    @Override
    public void saveCoDriverFullName(String driverFullName) {
        saveString(CO_DriverFullName, driverFullName);
    }

    @Override
    public void saveVehicleName(String vehicleName) {
        saveString(VEHICLE_NAME, vehicleName);
    }

    @Override
    public String loadVehicleNumber() {
        return loadString(VEHICLE_NUMBER);
    }

    @Override
    public void saveVehicleNumber(String vehicleNumber) {
        saveString(VEHICLE_NUMBER, vehicleNumber);
    }

    @Override
    public String loadDeviceAddress() {
        return loadString(DEVICE_ADDRESS);
    }

    /**
     * An empty address is ignored, so an address saved earlier survives. A null address throws
     * NullPointerException at isEmpty() rather than clearing the key.
     */
    @Override
    public void saveDeviceAddress(String address) {
        if (!address.isEmpty())
            saveString(DEVICE_ADDRESS, address);
    }

    /**
     * Any int is accepted, including 0, which loadTrackingFrequency will then report as 5000.
     */
    @Override
    public void saveTrackingFrequency(int frequency) {
        saveInt(TRACKING_FREQUENCY, frequency);
    }

    /**
     * Zero, which is also what an absent key reads as, is replaced by 5000 without being written
     * back. After saveTrackingFrequency(0) this still returns 5000, while after
     * saveTrackingFrequency(2000) it returns 2000.
     */
    @Override
    public int loadTrackingFrequency() {
        int value = loadInt(TRACKING_FREQUENCY);
        if (value == 0) {
            value = 5000;
        }
        return value;
    }

    @Override
    public void saveVideoDuration(int duration) {
        saveInt(VIDEO_DURATION, duration);
    }

    @Override
    public int loadVideoDuration() {
        return loadInt(VIDEO_DURATION);
    }

    @Override
    public void saveAllocatedSpace(int space) {
        saveInt(ALLOCATED_SPACE, space);
    }

    @Override
    public int loadAllocatedSpace() {
        return loadInt(ALLOCATED_SPACE);
    }

    @Override
    public void saveStationaryTime(int space) {
        saveInt(STATIONARY_TIME, 300000);
    }

    @Override
    public void saveCountdownTime(int countdown) {
        saveInt(COUNTDOWN_TIME, countdown);
    }

    /**
     * The odometer stat is an int, while the engine-hours stat below is a string that is parsed as
     * a double on every save.
     */
    @Override
    public void saveLastOdometrStat(int odometr) {
        saveInt(LAST_ODOMETR_STAT, odometr);
    }

    @Override
    public int loadLastOdometrStat() {
        return loadInt(LAST_ODOMETR_STAT);
    }

    /**
     * Parses both the incoming value and the stored value, then subtracts. With nothing stored,
     * the stored side is the "-1.0" default, so saving "12.5" first computes 12.5 - (-1.0) = 13.5
     * and then writes "12.5". The write is skipped only when the difference compares equal to
     * -0.1. A non-numeric argument makes parseDouble throw NumberFormatException, and nothing is
     * saved.
     */
    @Override
    public void saveEngineHoursStat(String odometr) {
        double stat = Double.parseDouble(odometr) - Double.parseDouble(loadEngineHoursStat());
        if (stat != -0.1) {
            saveString(EngineHoursStat, odometr);
        }
    }

    @Override
    public String loadEngineHoursStat() {
        // Falls back to the string "-1.0" when the key is absent or empty, so the parse in
        // saveEngineHoursStat has a number to work with on first use. The stored string is read
        // twice: once for the check and once for the return.
        return !loadString(EngineHoursStat).isEmpty() ? loadString(EngineHoursStat) : "-1.0";
    }

    @Override
    public void saveUpdateDistance(int distance) {
        saveInt(UpdateDistance, distance);
    }

    @Override
    public int loadUpdateDistance() {
        return loadInt(UpdateDistance);
    }

    @Override
    public void saveMinTrackingDistance(int time) {
        saveInt(MIN_TRACKING_DISTANCE, time);
    }

    @Override
    public void saveGpsTrackingFrequency(int frequency) {
        saveInt(GPS_TRACKING, frequency);
    }

    /**
     * Unlike loadTrackingFrequency, this applies no fallback, so an unset value reads as 0.
     */
    @Override
    public int loadGpsTrackingFrequency() {
        return loadInt(GPS_TRACKING);
    }


    @Override
    public void saveChatUpdateFrequency(int frequency) {
        saveInt(ChatUpdateFrequency, frequency);
    }


    @Override
    public void saveVinNumber(String number) {
        saveString(VIN_NUMBER, number);
    }

    @Override
    public String loadVinNumber() {
        return loadString(VIN_NUMBER);
    }

    @Override
    public void saveLastTransferTime(String time) {
        saveString(DATA_TRANSFER, time);
    }

    @Override
    public String loadLastTransferTime() {
        return loadString(DATA_TRANSFER);
    }

    @Override
    public void saveUnidentified(String dates) {
        saveString(UNIDENTIFIED, dates);
    }

    @Override
    public String loadUnidentified() {
        return loadString(UNIDENTIFIED);
    }

    @Override
    public void saveLicenseNumber(String number) {
        saveString(LICENSE_NUMBER, number);
    }

    @Override
    public String loadLicenseNumber() {
        return loadString(LICENSE_NUMBER);
    }

    @Override
    public void saveLicenseState(String state) {
        saveString(LICENSE_STATE, state);
    }

    @Override
    public String loadLicenseState() {
        return loadString(LICENSE_STATE);
    }

    @Override
    public void saveCoDriverLicenseNumber(String number) {
        saveString(CO_LICENSE_NUMBER, number);
    }

    @Override
    public String loadCoDriverLicenseNumber() {
        return loadString(CO_LICENSE_NUMBER);
    }

    @Override
    public void saveCoDriverLicenseState(String state) {
        saveString(CO_LICENSE_STATE, state);
    }

    @Override
    public String loadCoDriverLicenseState() {
        return loadString(CO_LICENSE_STATE);
    }

    @Override
    public void saveEngineSyncDiagnosticTime(String message) {
        saveString(ENGINE_DIAGNOSTIC, message);
    }

    @Override
    public void saveEldType(String message) {
        saveString(ELD_TYPE, message);
    }

    @Override
    public String loadEldType() {
        return loadString(ELD_TYPE);
    }

    @Override
    public void saveDeltaTime(long delta) {
        saveLong(DELTA_TIME, delta);
    }

    @Override
    public void savePersonalEnabled(boolean isEnabled) {
        saveBoolean(PERSONAL_ENABLED, isEnabled);
    }

    @Override
    public boolean loadPersonalEnabled() {
        return loadBoolean(PERSONAL_ENABLED);
    }

    @Override
    public void saveYardEnabled(boolean isEnabled) {
        saveBoolean(YARD_ENABLED, isEnabled);
    }

    @Override
    public boolean loadYardEnabled() {
        return loadBoolean(YARD_ENABLED);
    }

    /**
     * Overwrites the counter outright; the next loadSequenceId call returns exactly this id.
     */
    @Override
    public void saveSequenceId(int id) {
        saveInt(SEQUENCE_ID, id);
    }

    /**
     * Reads and advances in one call: it returns the stored value and stores that value plus one
     * for the next caller. On first use it returns 0 and leaves 1 stored, so three calls in a row
     * return 0, 1 and 2. At Integer.MAX_VALUE the stored value wraps to Integer.MIN_VALUE.
     */
    @Override
    public int loadSequenceId() {
        result = loadInt(SEQUENCE_ID);
        saveSequenceId(result + 1);
        return result;
    }

    @Override
    public void savePositioningDate(String date) {
        saveString(POSITIONING_DATE, date);
    }

    @Override
    public String loadPositioningDate() {
        return loadString(POSITIONING_DATE);
    }

    /**
     * Any int is stored, but a saved 0 is later turned into -1 by the loader below.
     */
    @Override
    public void saveLastOdometerWithMissingCoordinates(int odometer) {
        saveInt(LAST_ODOMETER_WITHOUT_COORDINATES,odometer);
    }

    /**
     * Treats 0 as unset: on reading 0 it stores -1 and returns it, so an odometer saved as exactly
     * 0 comes back as -1 and stays -1 afterwards. Any other value, including a negative one, is
     * returned unchanged. The second read sees the -1 because apply() has already put it in
     * memory.
     */
    @Override
    public int loadLastOdometerWithMissingCoordinates() {
        if(loadInt(LAST_ODOMETER_WITHOUT_COORDINATES) == 0) {
            saveInt(LAST_ODOMETER_WITHOUT_COORDINATES, -1);
        }
        return loadInt(LAST_ODOMETER_WITHOUT_COORDINATES);
    }

    @Override
    public void saveFirmwareDismissDate(String date) {
        saveString(FirmwareDismissDate, date);
    }

    @Override
    public String loadFirmwareDismissDate() {
        return loadString(FirmwareDismissDate);
    }

    @Override
    public void saveFirmwareUpdateEnabled(boolean isEnabled) {
        saveBoolean(FirmwareUpdateEnabled, isEnabled);
    }

    @Override
    public boolean loadFirmwareUpdateEnabled() {
        return loadBoolean(FirmwareUpdateEnabled);
    }

    @Override
    public void saveTelegramLoggingEnabled(boolean isEnabled) {
        saveBoolean(TELEGRAM_LOGGING, isEnabled);
    }

    @Override
    public boolean loadTelegramLoggingEnabled() {
        return loadBoolean(TELEGRAM_LOGGING);
    }

    @Override
    public void saveRestoredLoggingEnabled(boolean isEnabled) {
        saveBoolean(RESTORED_LOGGING, isEnabled);
    }

    @Override
    public String loadLastUpdateDisplayedTime() {
        return loadString(LastUpdateDisplayedTime);
    }

    @Override
    public void saveLastUpdateDisplayedTime(String isEnabled) {
        saveString(LastUpdateDisplayedTime, isEnabled);
    }

    @Override
    public boolean loadAppUpdateEnabled() {
        return loadBoolean(APP_UPDATE_ENABLED);
    }

    @Override
    public void saveAppUpdateEnabled(boolean isEnabled) {
        saveBoolean(APP_UPDATE_ENABLED, isEnabled);
    }

    @Override
    public void saveKeepScreenOn(boolean isEnabled) {
        saveBoolean(KeepScreenOn, isEnabled);
    }

    @Override
    public boolean loadKeepScreenOn() {
        return loadBoolean(KeepScreenOn);
    }

    @Override
    public void saveUnsignedDismissDate(String date) {
        saveString(UNSIGNED_DISMISS_DATE, date);
    }

    @Override
    public String loadUnsignedDismissDate() {
        return loadString(UNSIGNED_DISMISS_DATE);
    }

    /**
     * The shipping document is one of the four values that clearUserInfo resets to the empty
     * string.
     */
    @Override
    public void saveShippingDoc(String value) {
        saveString(SHIPPING_DOCUMENT, value);
    }

    @Override
    public String loadShippingDoc() {
        return loadString(SHIPPING_DOCUMENT);
    }

    /**
     * The trailer number is also reset to empty by clearUserInfo.
     */
    @Override
    public void saveTrailer(String value) {
        saveString(TRAILER_NUMBER, value);
    }

    @Override
    public String loadTrailer() {
        return loadString(TRAILER_NUMBER);
    }

    @Override
    public void saveTrackingEnabled(boolean isEnabled) {
        saveBoolean(TRACKING_ENABLED, isEnabled);
    }

    @Override
    public boolean loadTrackingEnabled() {
        return loadBoolean(TRACKING_ENABLED);
    }

    @Override
    public void saveCoordinateSource(String source) {
        saveString(COORDINATES_SOURCE, source);
    }

    @Override
    public void saveGeocodeEnabled(boolean isEnabled) {
        saveBoolean(GEOCODE_ENABLED, isEnabled);
    }

    @Override
    public boolean loadGeocodeEnabled() {
        return loadBoolean(GEOCODE_ENABLED);
    }

    @Override
    public void saveGpspeedEnabled(boolean isEnabled) {
        saveBoolean(GPS_SPEED_ENABLED, isEnabled);
    }

    @Override
    public boolean loadGpspeedEnabled() {
        return loadBoolean(GPS_SPEED_ENABLED);
    }

    @Override
    public void saveLogEditingDisabled(boolean isEnabled) {
        saveBoolean(LOG_EDITING_DISABLED, isEnabled);
    }

    @Override
    public boolean loadLogEditingDisabled() {
        return loadBoolean(LOG_EDITING_DISABLED);
    }

    @Override
    public void saveDrivingEldReset(boolean isReset) {
        saveBoolean(DrivingEldReset,isReset);
    }

    @Override
    public boolean loadDrivingEldReset() {
        return loadBoolean(DrivingEldReset);
    }

    @Override
    public void saveLocationEldReset(boolean isReset) {
        saveBoolean(LOCATION_ELD_RESET, isReset);
    }

    @Override
    public void saveOdometerEldReset(boolean isReset) {
        saveBoolean(ODOMETER_ELD_RESET, isReset);
    }

    @Override
    public void saveEngineEldReset(boolean isReset) {
        saveBoolean(ENGINE_ELD_RESET, isReset);
    }

    /**
     * The address-from and address-to keys are only read in this class; they return the empty
     * string until some code writes them to the same file.
     */
    @Override
    public String loadAddressFrom() {
        return loadString(ADDRESS_FROM);
    }

    @Override
    public String loadAddressTo() {
        return loadString(ADDRESS_TO);
    }

    @Override
    public void saveUserManualSeen(boolean isSeen) {
        saveBoolean(USER_MANUAL_SEEN, isSeen);
    }

    @Override
    public boolean loadUserManualSeen() {
        return loadBoolean(USER_MANUAL_SEEN);
    }

    /**
     * The update URL, version and MD5 are stored independently, each with its own apply(). A
     * reader between saves can therefore see a new URL next to an old version or checksum.
     */
    @Override
    public String loadAppUpdateUrl() {
        return loadString(APP_UPDATE_URL);
    }

    @Override
    public void saveAppUpdateUrl(String url) {
        saveString(APP_UPDATE_URL, url);
    }

    /**
     * An unsaved version reads as 0.
     */
    @Override
    public int loadAppUpdateVersion() {
        return loadInt(APP_UPDATE_VERSION);
    }

    @Override
    public void saveAppUpdateVersion(int version) {
        saveInt(APP_UPDATE_VERSION, version);
    }

    @Override
    public String loadAppMd5() {
        return loadString(APP_MD5);
    }

    @Override
    public void saveAppMd5(String md5) {
        saveString(APP_MD5, md5);
    }

    @Override
    public void saveUpdateRequired(boolean required) {
        saveBoolean(UPDATE_REQUIRED, required);
    }

    @Override
    public boolean loadUpdateRequired() {
        return loadBoolean(UPDATE_REQUIRED);
    }

    /**
     * These keys hold "disabled" flags, so the false default for an absent key means not disabled.
     * The same reading applies to OFFLINE_DISABLED, LOG_EDITING_DISABLED and the Disabled* keys
     * further down.
     */
    @Override
    public void saveIntermediateWorkerDisabled(boolean isDisabled) {
        saveBoolean(INTERMEDIATE_WORKER, isDisabled);
    }

    @Override
    public boolean loadIntermediateWorkerDisabled() {
        return loadBoolean(INTERMEDIATE_WORKER);
    }

    @Override
    public void saveIntermediatePeriodicDisabled(boolean isDisabled) {
        saveBoolean(INTERMEDIATE_PERIODIC, isDisabled);
    }

    @Override
    public boolean loadIntermediatePeriodicDisabled() {
        return loadBoolean(INTERMEDIATE_PERIODIC);
    }

    @Override
    public void saveOfflineDisabled(boolean isDisabled) {
        saveBoolean(OFFLINE_DISABLED, isDisabled);
    }

    @Override
    public boolean loadOfflineDisabled() {
        return loadBoolean(OFFLINE_DISABLED);
    }

    @Override
    public void saveLogNoteNotRequired(boolean isRequired) {
        saveBoolean(LOG_NOTE_NOT_REQUIRED, isRequired);
    }

    @Override
    public boolean loadLogNoteNotRequired() {
        return loadBoolean(LOG_NOTE_NOT_REQUIRED);
    }

    /**
     * The current note is one of the values that clearUserInfo resets to empty.
     */
    @Override
    public void saveCurrentNote(String noteText) {
        saveString(CURRENT_NOTE, noteText);
    }

    @Override
    public String loadCurrentNote() {
        return loadString(CURRENT_NOTE);
    }

    @Override
    public void saveEventFilteringTime(int eventFilteringTime) {
        saveInt(EVENT_FILTERING_TIME, eventFilteringTime);
    }

    @Override
    public void savePtGpspeedEnabled(boolean isEnabled) {
        saveBoolean(PT_GPS_SPEED_ENABLED, isEnabled);
    }

    @Override
    public boolean loadPtGpspeedEnabled() {
        return loadBoolean(PT_GPS_SPEED_ENABLED);
    }

    @Override
    public void saveSsbEnabled(boolean isEnabled) {
        saveBoolean(SSB_ENABLED, isEnabled);
    }

    @Override
    public boolean loadSsbEnabled() {
        return loadBoolean(SSB_ENABLED);
    }

    @Override
    public void saveShortHaulEnabled(boolean isEnabled) {
        saveBoolean(SHORT_HAUL, isEnabled);
    }

    @Override
    public boolean loadShortHaulEnabled() {
        return loadBoolean(SHORT_HAUL);
    }

    @Override
    public void saveAdverseEnabled(boolean isEnabled) {
        saveBoolean(ADVERSE_DRIVING, isEnabled);
    }

    @Override
    public boolean loadAdverseEnabled() {
        return loadBoolean(ADVERSE_DRIVING);
    }

    @Override
    public void saveSmartSwitchCoordinate(boolean isEnabled) {
        saveBoolean(SmartSwitchCoordinate, isEnabled);
    }

    @Override
    public boolean loadSmartSwitchCoordinate() {
        return loadBoolean(SmartSwitchCoordinate);
    }

    @Override
    public void saveUnidentifiedEnabled(boolean isEnabled) {
        saveBoolean(UnidentifiedEnabled, isEnabled);
    }

    @Override
    public boolean loadUnidentifiedEnabled() {
        return loadBoolean(UnidentifiedEnabled);
    }

    /**
     * The status is kept as a string despite the parameter name, and an unsaved status reads as
     * empty.
     */
    @Override
    public void saveCertifyStatus(String isEnabled) {
        saveString(CERTIFY_STATUS, isEnabled);
    }

    @Override
    public String loadCertifyStatus() {
        return loadString(CERTIFY_STATUS);
    }

    /**
     * From here on, keys are inline string literals rather than constants. Each load and save pair
     * must spell its key identically, because a different spelling addresses a different slot.
     */
    @Override
    public void saveEldRawData(String data) {
        saveString("ELD_RAW_DATA", data);
    }

    @Override
    public String loadEldRawData() {
        return loadString("ELD_RAW_DATA");
    }

    @Override
    public void savePowerCompliance(String isEnabled) {
        saveString("PowerCompliance", isEnabled);
    }

    @Override
    public String loadPowerCompliance() {
        return loadString("PowerCompliance");
    }

    @Override
    public void savePowerDiagnosticIstd(boolean isEnabled) {
        saveBoolean("PowerDiagnosticIstd", isEnabled);
    }

    @Override
    public boolean loadPowerComplianceDisabled() {
        return loadBoolean("PowerComplianceDisabled");
    }

    @Override
    public void savePowerComplianceDisabled(boolean isEnabled) {
        saveBoolean("PowerComplianceDisabled", isEnabled);
    }

    @Override
    public boolean loadIntercomEnabled() {
        return loadBoolean("IntercomEnabled");
    }

    @Override
    public void saveIntercomEnabled(boolean isEnabled) {
        saveBoolean("IntercomEnabled", isEnabled);
    }

    @Override
    public boolean loadEnabledDTC() {
        return loadBoolean("EnabledDTC");
    }

    @Override
    public void saveEnabledDTC(boolean isEnabled) {
        saveBoolean("EnabledDTC", isEnabled);
    }

    @Override
    public boolean loadDisabledFuel() {
        return loadBoolean("DisabledFuel");
    }

    @Override
    public void saveDisabledFuel(boolean isEnabled) {
        saveBoolean("DisabledFuel", isEnabled);
    }

    @Override
    public boolean loadDisabledDiagnosticParam() {
        return loadBoolean("DisabledDiagnosticParam");
    }

    @Override
    public void saveDisabledDiagnosticParam(boolean isEnabled) {
        saveBoolean("DisabledDiagnosticParam", isEnabled);
    }

    @Override
    public boolean loadDisabledDriverBehavior() {
        return loadBoolean("DisabledDriverBehavior");
    }

    @Override
    public void saveDisabledDriverBehavior(boolean isEnabled) {
        saveBoolean("DisabledDriverBehavior", isEnabled);
    }

    @Override
    public boolean loadDisabledEngineParam() {
        return loadBoolean("DisabledEngineParam");
    }

    @Override
    public void saveDisabledEngineParam(boolean isEnabled) {
        saveBoolean("DisabledEngineParam", isEnabled);
    }

    @Override
    public boolean loadDisabledEmission() {
        return loadBoolean("DisabledEmission");
    }

    @Override
    public void saveDisabledEmission(boolean isEnabled) {
        saveBoolean("DisabledEmission", isEnabled);
    }

    @Override
    public boolean loadDisabledTransmissionParam() {
        return loadBoolean("DisabledTransmissionParam");
    }

    @Override
    public void saveDisabledTransmissionParam(boolean isEnabled) {
        saveBoolean("DisabledTransmissionParam", isEnabled);
    }

    /**
     * DisabledAllParam and the per-group Disabled* flags are independent keys; this class never
     * derives one from the others.
     */
    @Override
    public boolean loadDisabledAllParam() {
        return loadBoolean("DisabledAllParam");
    }

    @Override
    public void saveDisabledAllParam(boolean isEnabled) {
        saveBoolean("DisabledAllParam", isEnabled);
    }

    /**
     * Blanks the shipping document, trailer, current note and user token by writing empty strings,
     * each with its own apply(). Ids, names, mail, passwords, the co-user token and the saved
     * token copy keep their values. Loads of the cleared keys then return the empty string, the
     * same as keys that were never saved.
     */
    @Override
    public void clearUserInfo() {
        saveShippingDoc("");
        saveTrailer("");
        saveCurrentNote("");
        saveUserToken("");
    }

    @Override
    public void saveIsAppUsingDiagnostic(boolean isUsing) {
        saveBoolean(IS_APP_USING_DIAGNOSTIC, isUsing);
    }

    /**
     * Defaults to true when never saved, unlike every flag read through loadBoolean, so this
     * returns true until false is explicitly saved.
     */
    @Override
    public boolean loadIsAppUsingDiagnostic() {
        return preferences.getBoolean(IS_APP_USING_DIAGNOSTIC, true);
    }

    @Override
    public void saveLastAppUsedTime(long time) {
        saveLong(LAST_APP_USED_TIME, time);
    }

    /**
     * With nothing stored it returns the current time. A caller computing now minus this value on
     * a fresh install therefore gets about 0 rather than the whole time since the epoch.
     */
    @Override
    public long loadLastAppUsedTime() {
        return preferences.getLong(LAST_APP_USED_TIME, System.currentTimeMillis());
    }

    /**
     * Offline tracking uses its own literal key, separate from both the TRACKING_ENABLED flag and
     * OFFLINE_DISABLED.
     */
    @Override
    public boolean loadOfflineTrackingEnabled() {
        return loadBoolean("OfflineTrackingEnabled");
    }

    @Override
    public void saveOfflineTrackingEnabled(boolean isEnabled) {
        saveBoolean("OfflineTrackingEnabled", isEnabled);
    }
}
