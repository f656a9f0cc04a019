/*
 * Holds one random UUID string for each named API call in a single process-wide object, plus a
 * start time, a Compose counter and a string-to-int map. Each id field gets its value from
 * randomId when the object is first accessed. invalidate later swaps most of them for new UUIDs,
 * so callers that read a field before and after the call see different strings. The max getter
 * reads map on each access, and invalidate leaves map, count and startTime as they are.
 */
package com.caltafen.core.prefs

import androidx.compose.runtime.mutableIntStateOf

object ApiPref {
    /**
     * Wall-clock milliseconds taken when the object is first initialised, not when the app starts.
     * invalidate does not reset it.
     */
    var startTime = System.currentTimeMillis()
    /**
     * Each id is an independent UUID string, so two fields hold the same value only by random
     * collision.
     */
    var timersApi = randomId()
    var onlyLogsApi = randomId()
    var loginDriver = randomId()
    var loadDvir = randomId()
    var loadUserInfo = randomId()
    var deleteDvir = randomId()
    var updateDvir = randomId()

    var exchangeDoc = randomId()
    var getDailyLogsAsync = randomId()
    var getLastLog = randomId()
    var getLastDocument = randomId()
    var postDailyLog = randomId()
    var getInspectionReport = randomId()
    var postTrackingLocation = randomId()
    var postTrackingRotation = randomId()
    var uploadSignature = randomId()
    var getLocation = randomId()
    var getGeocodeData = randomId()

    var getChatMessages = randomId()
    var getMediaMessages = randomId()
    var getNewChatMessages = randomId()
    var uploadChat = randomId()
    var sendMessage = randomId()
    var readMessage = randomId()
    var readCommand = randomId()
    var acceptLogs = randomId()
    var acceptEldLogs = randomId()
    var rejectLogs = randomId()
    var rejectEldLogs = randomId()
    var sendDriverInfo = randomId()
    var changePassword = randomId()
    var unsignedDates = randomId()
    var signDates = randomId()
    var getReports = randomId()


    var changedLogsList = randomId()
    var createDvir = randomId()
    var dashcamUpload = randomId()
    var dashPreview = randomId()
    var dashcamRecords = randomId()

    var saveEld = randomId()

    var getEldLogs = randomId()

    /**
     * Computed from map on every read rather than stored. For example, a map of "a" to 3 and "b"
     * to 7 gives 7. An empty map makes the non-null max() throw NoSuchElementException.
     */
    val max: Int get() = map.values.max()
    /**
     * Compose state, so composables that read intValue recompose when it changes. It starts at 0
     * and only the field holder changes it.
     */
    var count = mutableIntStateOf(0)
    /**
     * Starts empty. Duplicate keys overwrite the earlier value, so max sees only the latest value
     * for each key.
     */
    var map = hashMapOf<String, Int>()

    var insertlog = randomId()
    var insertlastlog = randomId()
    var insertVirtualDashboard = randomId()
    var updatelog = randomId()

    var unidentified = randomId()
    var adversedriving = randomId()

    var shorthaul = randomId()

    var insertvin = randomId()
    var sendDeviceStatus = randomId()

    var sendFeedback = randomId()

    var sendOfflineLog = randomId()
    var activeInfoLogs = randomId()
    var insertMalfunction = randomId()
    var telegramLogging = randomId()
    var intermediate = randomId()
    var insertOfflineTracking = randomId()
    var insertOfflineDriving = randomId()
    var insertOfflineIntermediate = randomId()
    var findMalfunction = randomId()

    var appsModel = randomId()

    var intertPower = randomId()

    // Regenerates the ids; rejectEldLogs and getLastDocument keep their values.
    fun invalidate() {
        // Each assignment replaces the stored string with a new UUID. A string that a caller
        // copied earlier keeps its old value and no longer equals the field. startTime, count and
        // map are not touched here.
        findMalfunction = randomId()
        timersApi = randomId()
        onlyLogsApi = randomId()
        loginDriver = randomId()
        loadDvir = randomId()
        loadUserInfo = randomId()
        deleteDvir = randomId()
        updateDvir = randomId()

        exchangeDoc = randomId()
        getDailyLogsAsync = randomId()
        getLastLog = randomId()
        postDailyLog = randomId()
        getInspectionReport = randomId()
        postTrackingLocation = randomId()
        postTrackingRotation = randomId()
        uploadSignature = randomId()
        getLocation = randomId()
        getGeocodeData = randomId()

        getChatMessages = randomId()
        getMediaMessages = randomId()
        getNewChatMessages = randomId()
        uploadChat = randomId()
        sendMessage = randomId()
        readMessage = randomId()
        readCommand = randomId()
        acceptLogs = randomId()
        acceptEldLogs = randomId()
        rejectLogs = randomId()
        sendDriverInfo = randomId()
        changePassword = randomId()
        unsignedDates = randomId()
        signDates = randomId()
        getReports = randomId()

        changedLogsList = randomId()
        createDvir = randomId()
        dashcamUpload = randomId()
        dashPreview = randomId()
        dashcamRecords = randomId()

        saveEld = randomId()
        getEldLogs = randomId()

        insertlog = randomId()
        insertlastlog = randomId()

        insertVirtualDashboard = randomId()
        updatelog = randomId()

        unidentified = randomId()
        adversedriving = randomId()


        shorthaul = randomId()

        insertvin = randomId()
        sendDeviceStatus = randomId()

        sendFeedback = randomId()

        sendOfflineLog = randomId()
        activeInfoLogs = randomId()
        insertMalfunction = randomId()
        telegramLogging = randomId()
        intermediate = randomId()
        // The statements do not follow declaration order. Each randomId call is independent, so
        // their order does not affect the result.
        intertPower = randomId()
        insertOfflineTracking = randomId()
        appsModel = randomId()
        insertOfflineDriving = randomId()
        insertOfflineIntermediate = randomId()
    }
}
