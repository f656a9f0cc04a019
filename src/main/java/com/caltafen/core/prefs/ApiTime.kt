/*
 * Keeps a set of Long values in Android SharedPreferences through Kotpref, so they outlast process
 * restarts, and offers one call that sets most of them back to zero. Each property reads and
 * writes its own preference key, and reading a key that was never written gives 0. Callers read
 * and assign the properties directly, and no call order is required.
 */
package com.caltafen.core.prefs

import com.chibatching.kotpref.KotprefModel

/**
 * As an object there is a single instance, so every caller reads and changes the same stored
 * values.
 */
object ApiTime :KotprefModel() {

    /**
     * longPref keys each value by its property name by default, so renaming a property starts it
     * again from 0.
     */
    var saveEld by longPref()
    var uploadScreenshotTime by longPref()
    var shippingDocTime by longPref()
    var onOSSubscriptionChanged by longPref()
    var sendDeviceInfoTime by longPref()
    var onNotificationProcessing by longPref()
    var deviceInfo by longPref()
    var lastlog by longPref()
    var disconnectThrottleTime by longPref()
    var refreshClickTime by longPref()
    var logoutThrottle by longPref()
    var throttleRetryTime by longPref()
    var insertDrivingLogTime by longPref()
    var connectEldTime by longPref()
    var updateEldCoordinatesTime by longPref()
    var insertVinThrottleTime by longPref()
    var sendTrackInfoTime by longPref()
    var updateEldCoordinatesPtTime by longPref()
    var unidentifiedThrottlePtTime by longPref()
    var virtualDashboardThrottlePtTime by longPref()
    var plusCountTime by longPref()
    var getChangedLogsCom by longPref()
    var unsignedThrottleCom by longPref()
    var insertVinThrottleCom by longPref()
    var getlastLogLogUtil by longPref()
    var eldAnalyzer by longPref()

    /**
     * Each assignment is a separate preference write. uploadScreenshotTime and getlastLogLogUtil
     * are not in the list, so they keep their stored values.
     */
    fun reset(tag:String){
        onOSSubscriptionChanged=0
        sendDeviceInfoTime=0
        onNotificationProcessing=0
        deviceInfo=0
        lastlog=0
        disconnectThrottleTime=0
        refreshClickTime=0
        logoutThrottle=0L
        throttleRetryTime=0
        insertDrivingLogTime=0
        connectEldTime=0
        updateEldCoordinatesTime=0
        insertVinThrottleTime=0
        sendTrackInfoTime=0
        updateEldCoordinatesPtTime=0
        unidentifiedThrottlePtTime=0
        virtualDashboardThrottlePtTime=0
        plusCountTime=0
        getChangedLogsCom=0
        unsignedThrottleCom=0
        insertVinThrottleCom=0
        shippingDocTime=0
        saveEld=0
        eldAnalyzer=0
    }


}
