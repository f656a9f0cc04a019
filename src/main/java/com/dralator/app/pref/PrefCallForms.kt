package com.dralator.app.pref

/** Preferences in the getter and setter form the older screens call them by. */
fun TrackingPref.getLastLat() = lastLat

fun TrackingPref.getLastLng() = lastLng

fun AppStatePref.setCurrentPage(page: String) {
    currentPage = page
}

fun ApiTime.setGetInfoLogsDate(date: String) {
    getInfoLogsDate = date
}

fun TrackingPref.getAddress() = address

fun TrackingPref.setLastGpsSavingTime(time: Long) {
    lastGpsSavingTime = time
}

fun TrackingPref.setLatGps(lat: Float) {
    latGps = lat
}

fun TrackingPref.setLngGps(lng: Float) {
    lngGps = lng
}
