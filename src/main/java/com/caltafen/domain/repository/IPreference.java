/*
 * Declares the key-value store through which the app saves and loads settings, session tokens,
 * driver and co-driver details, feature flags and last-seen status values. Most entries are a
 * saveX and loadX pair with matching types, so a value written by one is read back by the other.
 * The types are String, int, long or boolean, except for two saves that take a boxed Boolean. How
 * values are stored, which default a never-saved key returns and any threading rules are all left
 * to the implementation. SysApiService receives an instance through its factory.
 */
package com.caltafen.domain.repository;

public interface IPreference {
    /**
     * Takes the expiry as a String whose format is set by the caller. No load method for it is
     * declared here.
     */
    void saveTokenExpireDate(String tokenExpireDate);

    /**
     * Boolean loads return a primitive, so an implementation must choose a value for a key that
     * was never saved.
     */
    void saveEnableDocEdit(boolean accessible);
    boolean loadEnableDocEdit();

    void saveDriverFullName(String name);

    String loadDriverFullName();

    /**
     * Co-driver values use separate Co methods for name, mail, token, password, license, trailer
     * and shipping doc. Code handling the second driver must call those and not the main-driver
     * ones.
     */
    void saveCoDriverFullName(String name);

    String loadCoDriverFullName();

    void saveUserManualSeen(boolean seen);

    boolean loadUserManualSeen();

    /**
     * Takes and returns nothing, so it acts only on stored state; what it changes is defined by
     * the implementation.
     */
    void changeCoDriver();

    /**
     * Two separate resets; which keys each one removes is up to the implementation, so check it
     * before choosing one.
     */
    void clear();

    void clearUserInfo();

    void saveUserToken(String token);

    String loadUserToken();

    void saveUserMail(String mail);

    String loadUserMail();

    void saveCoUserMail(String mail);

    String loadCoUserMail();

    void saveCoUserToken(String token);

    String loadCoUserToken();

    void saveCoUserPassword(String password);

    String loadCoUserPassword();

    void saveAllocatedSpace(int allocatedSpace);

    int loadAllocatedSpace();

    void saveLicenseNumber(String licenseNumber);

    String loadLicenseNumber();

    void saveLicenseState(String licenseState);

    String loadLicenseState();

    void saveCoDriverLicenseNumber(String licenseNumber);

    String loadCoDriverLicenseNumber();

    void saveCoDriverLicenseState(String licenseState);

    String loadCoDriverLicenseState();

    void saveUserPassword(String password);

    String loadUserPassword();

    void saveEldType(String type);

    String loadEldType();

    void saveDeviceType(String type);

    String loadDeviceType();

    /**
     * This boolean flag is distinct from savePowerCompliance further down, which stores a String.
     */
    void savePowerComplianceDisabled(boolean az);
    boolean loadPowerComplianceDisabled();

    void saveStopAnalyzingPowerCount(boolean az);
    boolean loadStopAnalyzingPowerCount();

    void saveSmartSwitchCoordinate(boolean az);
    boolean loadSmartSwitchCoordinate();

    /**
     * Neither this nor saveCoordinateSource has a load method in this interface.
     */
    void savePowerDiagnosticIstd(boolean ii);


    void saveCoordinateSource(String source);

    void saveEldRawData(String rawData);

    String loadEldRawData();

    void saveTimeZone(String timeZone);

    String loadTimeZone();

    /**
     * A separate pair from saveUserId and loadUserId, just as saveUserTokenSaved is separate from
     * saveUserToken. Writing one key of a pair does not update the other unless the implementation
     * maps them to the same key.
     */
    void saveUserIdSaved(int id);

    int loadUserIdSaved();

    void saveCompanyId(int id);

    int loadCompanyId();

    void saveVideoDuration(int duration);

    int loadVideoDuration();

    void saveCallFeedbackDuration(int duration);

    int loadCallFeedbackDuration();

    void saveUserId(int id);

    int loadUserId();

    void saveVehicleId(int id);

    int loadVehicleId();

    void saveUserTokenSaved(String token);

    String loadUserTokenSaved();

    void saveCompanyName(String name);

    String loadCompanyName();

    void saveCompanyAddress(String address);

    String loadCompanyAddress();

    void saveCompanyTerminal(String address);

    String loadCompanyTerminal();

    /**
     * The address-from and address-to loads have no save methods in this interface.
     */
    String loadAddressFrom();

    String loadAddressTo();

    /**
     * Vehicle name has only a save here, while vehicle number and VIN have both save and load.
     */
    void saveVehicleName(String name);

    void saveVehicleNumber(String number);

    String loadVehicleNumber();

    void saveVinNumber(String vin);

    String loadVinNumber();

    void saveTrailer(String trailer);

    String loadTrailer();

    void saveShippingDoc(String doc);

    String loadShippingDoc();

    void saveCoTrailer(String trailer);

    String loadCoTrailer();

    void saveCoShippingDoc(String doc);

    String loadCoShippingDoc();

    void saveCertifyStatus(String status);
    String loadCertifyStatus();

    void saveTrackingEnabled(boolean enabled);
    boolean loadTrackingEnabled();

    /**
     * Tracking frequency and GPS tracking frequency are separate int keys; saveMinTrackingDistance
     * has no load.
     */
    void saveTrackingFrequency(int frequency);
    int loadTrackingFrequency();

    void saveGpsTrackingFrequency(int frequency);
    int loadGpsTrackingFrequency();

    void saveMinTrackingDistance(int distance);

    /**
     * Takes a boxed Boolean while the load returns a primitive boolean, so a null argument
     * compiles; what is stored for it depends on the implementation. saveAutoStartEnabled has the
     * same shape.
     */
    void saveMediaPauseEnabled(Boolean enabled);
    boolean loadMediaPauseEnabled();

    void saveGeocodeEnabled(boolean enabled);
    boolean loadGeocodeEnabled();

    void saveShortHaulEnabled(boolean enabled);
    boolean loadShortHaulEnabled();

    void saveAutoPowerOnTime(int time);
    int loadAutoPowerOnTime();

    void saveAutoStartEnabled(Boolean enabled);
    boolean loadAutoStartEnabled();

    void saveStopCalculatingTimers(boolean az);
    boolean loadStopCalculatingTimers();

    void saveUpdateDistance(int distance);
    int loadUpdateDistance();

    /**
     * Chat update frequency, last recording time, event filtering time and countdown time are
     * declared with saves only.
     */
    void saveChatUpdateFrequency(int frequency);

    void saveDisabledAutoPowerOn(boolean disable);
    boolean loadDisabledAutoPowerOn();

    void saveAutoPowerOffTime(int time);
    int loadAutoPowerOffTime();

    void saveLastUpdateDisplayedTime(String time);
    String loadLastUpdateDisplayedTime();

    void saveLastRecordingTime(String time);

    void saveStationaryTime(int time);
    int loadStationaryTime();

    void saveEventFilteringTime(int time);

    /**
     * Has no load partner; loadCurrentRecording pairs with saveCurrentRecording on the next lines,
     * not with this.
     */
    void savePreviousRecording(String value);
    String loadCurrentRecording();

    void saveCurrentRecording(String value);
    void saveCurrentNote(String value);

    String loadCurrentNote();

    String loadNewDebugInfo();

    void saveNewDebugInfo(String code);

    void saveDebugInfoType(String value);
    String loadDebugInfoType();

    void saveAppUpdateUrl(String url);
    String loadAppUpdateUrl();

    void saveAppUpdateEnabled(boolean enabled);
    boolean loadAppUpdateEnabled();

    void saveManualUpdate(boolean enabled);
    boolean loadManualUpdate();

    /**
     * Its load is declared below, after the self-app update pair.
     */
    void saveFirmwareUpdateEnabled(boolean enabled);

    void saveSelfAppUpdateEnabled(boolean enabled);
    boolean loadSelfAppUpdateEnabled();

    boolean loadFirmwareUpdateEnabled();

    /**
     * Seven saves are followed by their seven loads in the same order.
     */
    void saveIntermediateWorkerDisabled(boolean disabled);
    void saveIntermediatePeriodicDisabled(boolean disabled);
    void savePtGpspeedEnabled(boolean enabled);
    void saveGpspeedEnabled(boolean enabled);
    void saveBluetoothDiagnostic(boolean value);
    void saveUseEngineRunTime(boolean value);
    void saveOfflineDisabled(boolean disabled);

    boolean loadIntermediateWorkerDisabled();
    boolean loadIntermediatePeriodicDisabled();
    boolean loadPtGpspeedEnabled();
    boolean loadGpspeedEnabled();
    boolean loadBluetoothDiagnostic();
    boolean loadUseEngineRunTime();
    boolean loadOfflineDisabled();

    /**
     * The update version is an int and the app hash a String; they are kept as separate keys.
     */
    void saveAppUpdateVersion(int version);
    int loadAppUpdateVersion();

    void saveAppMd5(String md5);
    String loadAppMd5();

    void saveSequenceId(int id);
    int loadSequenceId();

    void saveDeviceAddress(String address);
    String loadDeviceAddress();

    void saveCountdownTime(int time);

    void saveDrivingSpeed(int speed);
    int loadDrivingSpeed();

    /**
     * Takes a long and has no load method here.
     */
    void saveDeltaTime(long delta);

    int loadMinBatteryLevel();
    void saveMinBatteryLevel(int minBatteryLevel);

    boolean loadUpdateRequired();
    void saveUpdateRequired(boolean lvl);

    void savePreviousSignature(String value);
    String loadPreviousSignature();
    boolean loadUserCredentials();
    void saveUserCredentials(boolean value);
    boolean loadIntercomEnabled();
    void saveIntercomEnabled(boolean enabled);

    boolean loadKeepScreenOn();
    void saveKeepScreenOn(boolean enabled);
    boolean loadAdverseEnabled();
    void saveAdverseEnabled(boolean enabled);
    boolean loadSsbEnabled();
    boolean loadIsNetworkDiagnostic();
    void saveIsNetworkDiagnostic(boolean value);
    void saveSsbEnabled(boolean enabled);
    boolean loadPersonalEnabled();
    void savePersonalEnabled(boolean enabled);
    boolean loadYardEnabled();
    void saveYardEnabled(boolean enabled);
    boolean loadUnidentifiedEnabled();
    void saveUnidentifiedEnabled(boolean enabled);
    /**
     * The telegram logging flag's load is declared further down; restored logging has only a save.
     */
    void saveTelegramLoggingEnabled(boolean enabled);
    void saveRestoredLoggingEnabled(boolean enabled);

    /**
     * These three ELD reset flags have saves only, unlike saveDrivingEldReset further down, which
     * also has a load.
     */
    void saveLocationEldReset(boolean value);
    void saveOdometerEldReset(boolean value);
    void saveEngineEldReset(boolean value);

    void saveBatteryDiagnosticSended(boolean enabled);
    boolean loadBatteryDiagnosticSended();

    String loadPositioningDate();
    void savePositioningDate(String date);

    /**
     * Location age is stored as a String and has no load here.
     */
    void saveLocationAge(String age);
    boolean loadEnableAccumlated();
    void saveEnableAccumlated(boolean enabled);
    String loadUnidentified();
    void saveUnidentified(String value);
    boolean loadLogEditingDisabled();
    void saveLogEditingDisabled(boolean enabled);

    boolean loadShortcutEnabled();
    void saveShortcutEnabled(boolean enabled);

    void savePowerCompliance(String value);

    String loadPowerCompliance();

    /**
     * Dismiss dates and the last speed time are kept as Strings, so callers must parse whatever
     * format they wrote.
     */
    String loadFirmwareDismissDate();
    void saveFirmwareDismissDate(String date);
    String loadUnsignedDismissDate();
    void saveUnsignedDismissDate(String date);
    String loadLast10SpeedTime();
    void saveLast10SpeedTime(String value);

    boolean loadLogNoteNotRequired();
    void saveLogNoteNotRequired(boolean enabled);

    void saveDrivingEldReset(boolean value);
    boolean loadDrivingEldReset();

    int loadCodriverIsDrivingCallTimeByMinute();
    void saveCodriverIsDrivingCallTimeByMinute(int time);

    void saveCoUserId(int id);
    int loadCoUserId();

    void saveDisableRoadEvent(boolean value);
    boolean loadDisableRoadEvent();

    void saveDisabledTextLog(boolean value);
    boolean loadDisabledTextLog();

    /**
     * Each Disabled flag in this group has its own boolean save and load pair.
     */
    void saveDisabledEmission(boolean value);
    boolean loadDisabledEmission();

    void saveDisabledFuel(boolean value);
    boolean loadDisabledFuel();

    void saveDisabledDriverBehavior(boolean value);
    boolean loadDisabledDriverBehavior();

    void saveDisabledEngineParam(boolean value);
    boolean loadDisabledEngineParam();

    void saveDisabledTransmissionParam(boolean value);
    boolean loadDisabledTransmissionParam();

    void saveDisabledDiagnosticParam(boolean value);
    boolean loadDisabledDiagnosticParam();

    void saveDisableDeviceDiagnostic(boolean value);
    boolean loadDisableDeviceDiagnostic();

    void saveSpeedNotificationDisabled(boolean value);
    /**
     * This is the reader for the speed notification flag even though it lacks the load prefix.
     */
    boolean speedNotificationDisabled();

    void saveDisabledAllParam(boolean value);
    boolean loadDisabledAllParam();

    void saveEnabledDTC(boolean value);
    boolean loadEnabledDTC();

    void saveBatteryDiagnosticPending(boolean value);

    boolean loadBatteryDiagnosticPending();

    void saveEngineHourJump(int value);
    int loadEngineHourJump();

    void saveOdometerJumpDistance(int value);
    int loadOdometerJumpDistance();

    void saveEngineHoursStat(String value);
    String loadEngineHoursStat();

    /**
     * Engine sync diagnostic time has only a save here.
     */
    void saveEngineSyncDiagnosticTime(String value);

    String loadLastPendingBluetoothStatus();

    void saveLastPendingBluetoothStatus(String value);

    void saveLastOdometrStat(int stat);

    /**
     * Times in this group are longs; the interface does not fix their unit.
     */
    long loadLastDeviceConnectedTime();

    String loadLastInsertedDeviceStatus();

    void saveLastInsertedDeviceStatus(String value);

    String loadLastPendingDeviceStatus();

    void saveLastPendingDeviceStatus(String value);

    void saveLastDeviceConnectedTime(long time);

    String loadLastNetworkType();

    void saveLastNetworkType(String value);

    long loadLastNetworkTime();

    void saveLastNetworkTime(long time);

    String loadLastInsertedBluetoothStatus();

    void saveLastInsertedBluetoothStatus(String value);

    long loadLastBluetoothTime();

    void saveLastBluetoothTime(long time);

    long loadLastAppUsedTime();

    void saveLastAppUsedTime(long time);

    String loadUserPhoneNumber();

    void saveUserPhoneNumber(String phoneNumber);

    String loadLastPlatformName();

    void saveLastPlatformName(String value);


    int loadRoadReportLifeTime();

    void saveRoadReportLifeTime(int value);

    boolean loadTelegramLoggingEnabled();

    int loadLastOdometerWithMissingCoordinates();
    /**
     * Pairs with saveLastOdometrStat declared earlier. The missing-coordinates load above pairs
     * with the save declared further down.
     */
    int loadLastOdometrStat();
    /**
     * Reader for saveDashboardCoUserId, spelled loade as declared.
     */
    int loadeDashboardCoUserId();
    void saveDashboardCoUserId(int value);
    void saveOfflineTrackingEnabled(boolean disable);
    boolean loadOfflineTrackingEnabled();

    boolean loadPreferHighResolutionOdometer();
    void savePreferHighResolutionOdometer(boolean value);

    boolean loadDpfRegenEnabled();
    void saveDpfRegenEnabled(boolean value);

    /**
     * The ignore-log-write value is a String, not a boolean flag.
     */
    String loadIgnoreLogWrite();
    void saveIgnoreLogWrite(String value);

    void saveLastOdometerWithMissingCoordinates(int stat);


    boolean loadIsAppUsingDiagnostic();

    void saveIsAppUsingDiagnostic(boolean value);

}
