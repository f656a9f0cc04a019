package com.caltafen.core.prefs

import androidx.compose.runtime.mutableIntStateOf

/**
 * Process-wide singleton whose initializers run once, on first access, so each id below stays
 * fixed until invalidate replaces it.
 */
object ApiPref {
    /**
     * Epoch milliseconds taken at that first access; invalidate leaves it unchanged.
     */
    var startTime = System.currentTimeMillis()
    var timersApi = new_()
    var onlyLogsApi = new_()
    var loginDriver = new_()
    var loadDvir = new_()
    var loadUserInfo = new_()
    var deleteDvir = new_()
    var updateDvir = new_()

    var exchangeDoc = new_()
    var getDailyLogsAsync = new_()
    var getLastLog = new_()
    var getLastDocument = new_()
    var postDailyLog = new_()
    var getInspectionReport = new_()
    var postTrackingLocation = new_()
    var postTrackingRotation = new_()
    var uploadSignature = new_()
    var getLocation = new_()
    var getGeocodeData = new_()

    var getChatMessages = new_()
    var getMediaMessages = new_()
    var getNewChatMessages = new_()
    var uploadChat = new_()
    var sendMessage = new_()
    var readMessage = new_()
    var readCommand = new_()
    var acceptLogs = new_()
    var acceptEldLogs = new_()
    var rejectLogs = new_()
    var rejectEldLogs = new_()
    var sendDriverInfo = new_()
    var changePassword = new_()
    var unsignedDates = new_()
    var signDates = new_()
    var getReports = new_()


    var changedLogsList = new_()
    var createDvir = new_()
    var dashcamUpload = new_()
    var dashPreview = new_()
    var dashcamRecords = new_()

    var saveEld = new_()

    var getEldLogs = new_()

    /**
     * Recomputed on every read; with map holding 3 and 7 it gives 7, and with an empty map it
     * throws NoSuchElementException.
     */
    val max: Int get() = map.values.max()
    /**
     * Compose state, so composables reading count.intValue recompose when it changes; invalidate
     * resets neither count nor map.
     */
    var count = mutableIntStateOf(0)
    var map = hashMapOf<String, Int>()

    var insertlog = new_()
    var insertlastlog = new_()
    var insertVirtualDashboard = new_()
    var updatelog = new_()

    var unidentified = new_()
    var adversedriving = new_()

    var shorthaul = new_()

    var insertvin = new_()
    var sendDeviceStatus = new_()

    var sendFeedback = new_()

    var sendOfflineLog = new_()
    var activeInfoLogs = new_()
    var insertMalfunction = new_()
    var telegramLogging = new_()
    var intermediate = new_()
    var insertOfflineTracking = new_()
    var insertOfflineDriving = new_()
    var insertOfflineIntermediate = new_()
    var findMalfunction = new_()

    var appsModel = new_()

    var intertPower = new_()

    // Regenerates the ids; rejectEldLogs and getLastDocument keep their values.
    fun invalidate() {
        // Each line is an independent reassignment, so order carries no meaning; a new id declared
        // above is regenerated only if it is also listed here.
        findMalfunction = new_()
        timersApi = new_()
        onlyLogsApi = new_()
        loginDriver = new_()
        loadDvir = new_()
        loadUserInfo = new_()
        deleteDvir = new_()
        updateDvir = new_()

        exchangeDoc = new_()
        getDailyLogsAsync = new_()
        getLastLog = new_()
        postDailyLog = new_()
        getInspectionReport = new_()
        postTrackingLocation = new_()
        postTrackingRotation = new_()
        uploadSignature = new_()
        getLocation = new_()
        getGeocodeData = new_()

        getChatMessages = new_()
        getMediaMessages = new_()
        getNewChatMessages = new_()
        uploadChat = new_()
        sendMessage = new_()
        readMessage = new_()
        readCommand = new_()
        acceptLogs = new_()
        acceptEldLogs = new_()
        rejectLogs = new_()
        sendDriverInfo = new_()
        changePassword = new_()
        unsignedDates = new_()
        signDates = new_()
        getReports = new_()

        changedLogsList = new_()
        createDvir = new_()
        dashcamUpload = new_()
        dashPreview = new_()
        dashcamRecords = new_()

        saveEld = new_()
        getEldLogs = new_()

        insertlog = new_()
        insertlastlog = new_()

        insertVirtualDashboard = new_()
        updatelog = new_()

        unidentified = new_()
        adversedriving = new_()


        shorthaul = new_()

        insertvin = new_()
        sendDeviceStatus = new_()

        sendFeedback = new_()

        sendOfflineLog = new_()
        activeInfoLogs = new_()
        insertMalfunction = new_()
        telegramLogging = new_()
        intermediate = new_()
        intertPower = new_()
        insertOfflineTracking = new_()
        appsModel = new_()
        insertOfflineDriving = new_()
        insertOfflineIntermediate = new_()
    }
}
