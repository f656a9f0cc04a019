/*
 * Declares the contract for a persistent store of app settings, identity data for the user,
 * co-user, company and vehicle, and session state such as tokens, timestamps and counters. Writers
 * call save methods and readers call load methods that pair by name stem, for example
 * saveTrackingFrequency(int) with loadTrackingFrequency(). The constructors built by
 * SysApiService_Factory and SysRepository_Factory receive an IPreference, so these services read
 * and write state only through this contract and never through a concrete class.
 */
package com.dralator.app.pref;

/**
 * The interface has only abstract methods and no default bodies, so a concrete implementing class
 * must supply every one of them, and any new entry here breaks each implementation until it is
 * added there.
 */
public interface IPreference {
    void saveDeviceAddress(String address);
    void saveAppUpdateEnabled(boolean enabled);
    void saveFirmwareUpdateEnabled(boolean enabled);
    void saveUpdateRequired(boolean required);
    void saveAppUpdateUrl(String url);
    void saveAppUpdateVersion(int versionCode);
    void saveAppMd5(String md5);
    void saveShortHaulEnabled(boolean enable);
    /**
     * The parameter names carry the units (seconds, meters, secs), and the plain int values do
     * not, so callers must convert to these units before saving.
     */
    void saveTrackingFrequency(int seconds);
    void saveMinTrackingDistance(int meters);
    void saveStationaryTime(int secs);
    void saveUpdateDistance(int meters);
    /**
     * The last-app-used time is kept as a long and read back as a long, while the
     * last-update-displayed time on the next line is kept as a String, so the two timestamps
     * cannot be compared without first converting one of them.
     */
    void saveLastAppUsedTime(long time);
    void saveLastUpdateDisplayedTime(String time);
    /**
     * Takes only a boolean flag, not the credentials themselves; the mail, password and token are
     * written separately through saveUserMail, saveUserPassword and saveUserToken.
     */
    void saveUserCredentials(boolean value);
    void saveTelegramLoggingEnabled(boolean enabled);
    void saveUserTokenSaved(String token);
    void saveTokenExpireDate(String value);
    void saveEldType(String eldType);
    void saveShippingDoc(String shippingDoc);
    void saveTrailer(String trailer);
    void saveOdometerJumpDistance(int distance);
    void saveEngineHourJump(int hours);
    void saveCountdownTime(int seconds);
    void saveSequenceId(int value);
    void saveLastOdometrStat(int value);
    /**
     * Takes a boxed Boolean, so a caller may pass null, whereas loadMediaPauseEnabled returns a
     * primitive boolean; how a null is stored is left to the implementation, and
     * saveAutoStartEnabled on the next line behaves the same way.
     */
    void saveMediaPauseEnabled(Boolean value);
    void saveAutoStartEnabled(Boolean value);
    void saveKeepScreenOn(boolean value);
    void savePowerCompliance(String value);
    void savePowerComplianceDisabled(boolean value);
    void saveDisabledAllParam(boolean value);
    void saveOfflineDisabled(boolean value);
    void saveIntermediatePeriodicDisabled(boolean value);
    void saveIntermediateWorkerDisabled(boolean value);
    void saveLogEditingDisabled(boolean value);
    void saveLogNoteNotRequired(boolean value);
    void saveUnidentifiedEnabled(boolean value);
    void saveSsbEnabled(boolean value);
    void saveYardEnabled(boolean value);
    void saveVideoDuration(int value);
    void saveAdverseEnabled(boolean value);
    void savePersonalEnabled(boolean value);
    void saveIntercomEnabled(boolean value);
    void saveUnidentified(String value);
    void saveTrackingEnabled(boolean value);
    void saveGpspeedEnabled(boolean value);
    void savePtGpspeedEnabled(boolean value);
    void saveOfflineTrackingEnabled(boolean value);
    void saveGpsTrackingFrequency(int value);
    void saveEnabledDTC(boolean value);
    void saveTimeZone(String value);
    void saveLastTransferTime(String value);
    void saveLastRecordingTime(String value);
    void saveCurrentRecording(String value);
    void savePreviousRecording(String value);
    void saveCurrentNote(String value);
    void saveVehicleNumber(String value);
    void saveAllocatedSpace(int value);
    /**
     * User and co-user data sit in parallel slots with the same types: an int id and String mail,
     * password and token. The loads further down mirror this split, so code that handles the
     * co-user must use the Co-prefixed methods.
     */
    void saveUserId(int value);
    void saveUserMail(String value);
    void saveUserPassword(String value);
    void saveUserToken(String value);
    void saveCoUserId(int value);
    void saveCoUserMail(String value);
    void saveCoUserPassword(String value);
    void saveCoUserToken(String value);
    void saveEldRawData(String value);
    void saveCompanyId(int value);
    void saveCompanyAddress(String value);
    void saveCompanyTerminal(String value);
    void saveCompanyName(String value);
    void saveVehicleId(int value);
    void saveVehicleName(String value);
    void saveVinNumber(String value);
    void saveDriverFullName(String value);
    void saveDriverId(String value);
    void saveCoDriverFullName(String value);
    void saveCoDriverLicenseNumber(String value);
    void saveCoDriverLicenseState(String value);
    void saveUserManualSeen(boolean seen);
    void savePowerDiagnosticIstd(boolean value);
    void saveDisabledDriverBehavior(boolean value);
    void saveDisabledEngineParam(boolean value);
    void saveDisabledTransmissionParam(boolean value);
    void saveDisabledEmission(boolean value);
    void saveDisabledFuel(boolean value);
    void saveDisabledDiagnosticParam(boolean value);
    void saveEngineSyncDiagnosticTime(String value);
    void saveLast10SpeedTime(String value);
    void savePreviousSignature(String value);
    void saveLicenseNumber(String licenseNumber);
    void saveDrivingEldReset(boolean eldReset);
    void saveEngineEldReset(boolean eldReset);
    void saveLocationEldReset(boolean eldReset);
    void saveOdometerEldReset(boolean eldReset);
    void saveLastOdometerWithMissingCoordinates(int odometer);
    void saveEventFilteringTime(int seconds);
    void saveEngineHoursStat(String engineHoursStat);
    void savePositioningDate(String positioningDate);
    void saveLicenseState(String state);
    void saveIsAppUsingDiagnostic(boolean isUsing);
    void saveCertifyStatus(String value);
    /**
     * Stores a long offset, and no getter in this interface returns it.
     */
    void saveDeltaTime(long deltaTime);
    void saveUnsignedDismissDate(String dismissDate);
    void saveFirmwareDismissDate(String dismissDate);

    void saveGeocodeEnabled(boolean value);
    void saveLocationAge(String value);
    void saveChatUpdateFrequency(int value);
    void saveCoordinateSource(String value);
    void saveSmartSwitchCoordinate(boolean value);
    void saveRestoredLoggingEnabled(boolean value);

    /**
     * Takes no keys and returns nothing. This contract does not say which stored entries it
     * removes, so callers should not assume that any particular value survives it.
     */
    void clearUserInfo();

    /**
     * Boolean getters return a primitive, so they cannot signal a missing entry with null. For a
     * key that was never saved, an implementation must return some default value, and callers
     * cannot tell that default apart from a saved value.
     */
    boolean loadAppUpdateEnabled();
    boolean loadFirmwareUpdateEnabled();
    boolean loadUpdateRequired();
    boolean loadShortHaulEnabled();
    boolean loadUserCredentials();
    boolean loadLogEditingDisabled();
    boolean loadLogNoteNotRequired();
    boolean loadUnidentifiedEnabled();
    boolean loadSsbEnabled();
    boolean loadYardEnabled();
    boolean loadAdverseEnabled();
    boolean loadPersonalEnabled();
    boolean loadIntercomEnabled();
    boolean loadTelegramLoggingEnabled();
    boolean loadMediaPauseEnabled();
    boolean loadAutoStartEnabled();
    boolean loadKeepScreenOn();
    boolean loadDisabledAllParam();
    boolean loadOfflineDisabled();
    boolean loadIntermediatePeriodicDisabled();
    boolean loadIntermediateWorkerDisabled();
    boolean loadEnabledDTC();
    boolean loadTrackingEnabled();
    boolean loadGpspeedEnabled();
    boolean loadPtGpspeedEnabled();
    boolean loadOfflineTrackingEnabled();
    boolean loadUserManualSeen();
    boolean loadPowerComplianceDisabled();
    boolean loadDisabledDriverBehavior();
    boolean loadDisabledEngineParam();
    boolean loadDisabledTransmissionParam();
    boolean loadDisabledEmission();
    boolean loadDisabledFuel();
    boolean loadDisabledDiagnosticParam();
    boolean loadIsAppUsingDiagnostic();
    boolean loadDrivingEldReset();
    boolean loadGeocodeEnabled();
    boolean loadSmartSwitchCoordinate();

    /**
     * Int getters cannot return null either. A key that was never saved produces whatever default
     * the implementation chooses, which a caller may read as a real count, id or distance.
     */
    int loadTrackingFrequency();
    int loadUpdateDistance();
    int loadGpsTrackingFrequency();
    int loadVideoDuration();
    int loadOdometerJumpDistance();
    int loadEngineHourJump();
    int loadAppUpdateVersion();
    int loadSequenceId();
    int loadAllocatedSpace();
    int loadUserId();
    int loadCoUserId();
    int loadCompanyId();
    int loadVehicleId();
    int loadLastOdometrStat();
    int loadLastOdometerWithMissingCoordinates();

    /**
     * This is the only long getter, and it pairs with saveLastAppUsedTime(long).
     */
    long loadLastAppUsedTime();

    /**
     * String getters have a reference return type, so null is a possible result. Callers should
     * check for it before parsing a URL, a time or an id from these values.
     */
    String loadAppUpdateUrl();
    String loadAppMd5();
    String loadDeviceAddress();
    String loadLastUpdateDisplayedTime();
    String loadUserTokenSaved();
    String loadEldType();
    String loadShippingDoc();
    String loadTrailer();
    String loadCurrentNote();
    String loadCurrentRecording();
    String loadVehicleNumber();
    String loadUserMail();
    String loadUserPassword();
    String loadUserToken();
    String loadCoUserMail();
    String loadCoUserPassword();
    String loadCoUserToken();
    String loadEldRawData();
    String loadCompanyName();
    String loadCompanyAddress();
    String loadCompanyTerminal();
    String loadTimeZone();
    String loadLastTransferTime();
    String loadPowerCompliance();
    String loadUnidentified();
    String loadVinNumber();
    String loadDriverFullName();
    String loadDriverId();
    String loadCoDriverFullName();
    String loadCoDriverLicenseNumber();
    String loadCoDriverLicenseState();
    String loadLast10SpeedTime();
    String loadPreviousSignature();
    String loadLicenseNumber();
    String loadEngineHoursStat();
    String loadPositioningDate();
    String loadLicenseState();
    String loadCertifyStatus();
    String loadUnsignedDismissDate();
    String loadFirmwareDismissDate();
    String loadAddressFrom();
    String loadAddressTo();

}
