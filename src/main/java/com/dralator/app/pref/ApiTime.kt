/*
 * Holds a set of named long values, most of them throttle, debounce and call times, in one
 * app-wide singleton, together with a single string. The delegated properties are stored in
 * SharedPreferences through Kotpref, so they outlive the process, while the two plain fields live
 * only in memory. Callers read and write the properties directly, and reset zeroes them all at
 * once and logs who asked.
 */
package com.dralator.app.pref

import com.chibatching.kotpref.KotprefModel
import com.dralator.app.utils.TextLogHelper

/**
 * Being a Kotlin object, there is exactly one instance, so every caller shares the same values.
 */
object ApiTime : KotprefModel() {
    /**
     * Until the first write, a longPref delegate reads back as 0, so a time that was never set
     * looks the same as one that reset cleared.
     */
    var onCreateCalled by longPref()
    var postDailyTime by longPref()
    var onOSSubscriptionChanged by longPref()
    var sendDeviceInfoTime by longPref()
    var onNotificationProcessing by longPref()
    /**
     * This is a plain field with no delegate, so it starts empty again each time the process
     * starts, unlike the stored longs.
     */
    var getInfoLogsDate = ""
    var deviceInfo by longPref()
    var trackingApi by longPref()
    var trackingV2Api by longPref()
    var dailyTimers by longPref()
    var intermediate by longPref()
    var lastlog by longPref()
    var disconnectThrottleTime by longPref()
    var refreshClickTime by longPref()
    var notificationThrottleTime by longPref()
    var logoutThrottle by longPref()
    var startScanDebounce by longPref()
    var openRemarksTime by longPref()
    var throttleRetryTime by longPref()
    var powerThrottleTime by longPref()
    /**
     * This is also a plain field, so it is held in memory only and starts at 0 on each process
     * start.
     */
    var checkPowerComplianceMulfuncTime = 0L
    var trackingThrottleTiem by longPref()
    var insertDrivingLogTime by longPref()
    var intermediateCheckerTime by longPref()
    var playTimerAlertTime by longPref()
    var trackingBearingTime by longPref()
    var connectEldTime by longPref()

    //eld info
    var updateEldCoordinatesTime by longPref()
    var insertVinThrottleTime by longPref()
    var debouncedTime by longPref()
    var throttleStationeryTime by longPref()
    var throttleIdleTime by longPref()

    //tracking
    var sendTrackInfoTime by longPref()
    var updateEldCoordinatesPtTime by longPref()
    var debouncedPtTime by longPref()
    var throttleStationeryPtTime by longPref()
    var throttleIdlePtTime by longPref()
    var unidentifiedThrottlePtTime by longPref()
    var virtualDashboardThrottlePtTime by longPref()
    var bearingThrottleTrTime by longPref()

    var plusCountTime by longPref()

    //communication
    var getChangedLogsCom by longPref()
    var syncDatabseCom by longPref()
    var freshDailyCom by longPref()
    var lastLogThrottleCom by longPref()
    var unsignedThrottleCom by longPref()
    var insertVinThrottleCom by longPref()

    //shipping
    var shippingDocTimeUi by longPref()
    var shippingDocTime by longPref()

    var saveEld by longPref()

    var getlastLogLogUtil by longPref()
    /**
     * Writes 0 to every long property and the empty string to getInfoLogsDate, one assignment per
     * property. A property added to this object is only cleared here if a matching line is added
     * below.
     */
    fun reset(tag: String) {
        // The tag is written into the text log first, so each reset records its caller even if a
        // later step throws.
        TextLogHelper.appendText("reset api times from $tag")
        onCreateCalled = 0
        postDailyTime = 0
        onOSSubscriptionChanged = 0
        sendDeviceInfoTime = 0
        onNotificationProcessing = 0
        // This clears the in-memory string, and no stored preference is touched by it.
        getInfoLogsDate =""
        deviceInfo = 0
        trackingApi = 0
        trackingV2Api = 0
        dailyTimers = 0
        intermediate = 0
        lastlog = 0
        disconnectThrottleTime = 0
        refreshClickTime = 0
        notificationThrottleTime = 0
        logoutThrottle = 0
        startScanDebounce = 0
        openRemarksTime = 0
        throttleRetryTime = 0
        powerThrottleTime = 0
        checkPowerComplianceMulfuncTime = 0
        trackingThrottleTiem = 0
        insertDrivingLogTime = 0
        intermediateCheckerTime = 0
        playTimerAlertTime = 0
        trackingBearingTime = 0
        connectEldTime = 0
        updateEldCoordinatesTime = 0
        insertVinThrottleTime = 0
        debouncedTime = 0
        throttleStationeryTime = 0
        throttleIdleTime = 0
        sendTrackInfoTime = 0
        updateEldCoordinatesPtTime = 0
        debouncedPtTime = 0
        throttleStationeryPtTime = 0
        throttleIdlePtTime = 0
        unidentifiedThrottlePtTime = 0
        virtualDashboardThrottlePtTime = 0
        bearingThrottleTrTime = 0
        plusCountTime = 0
        getChangedLogsCom = 0
        syncDatabseCom = 0
        freshDailyCom = 0
        lastLogThrottleCom = 0
        unsignedThrottleCom = 0
        insertVinThrottleCom = 0
        shippingDocTimeUi = 0
        shippingDocTime = 0
        saveEld = 0
        getlastLogLogUtil = 0

    }
}
