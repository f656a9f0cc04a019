/*
 * Stores user preferences in a Kotpref-backed singleton and derives the server address from them.
 * Both address getters check the custom fields in a fixed priority order and fall back to a
 * default host when every field is empty.
 */
package com.dralator.app.pref

import com.chibatching.kotpref.KotprefModel

object UserPref: KotprefModel() {

    /**
     * This is a plain field rather than a preference delegate, so it is held only in memory and
     * starts as false in each new process.
     */
    var invalidDate: Boolean = false
    var lg by stringPref("")
    var pss by stringPref("")
    var leave by booleanPref(false)

    var customUrl by stringPref("")

    var customDomen by stringPref("")
    var customHost by stringPref("")

    var debugUrl by stringPref("")
    var lastLogin by stringPref("")

    val url: String get() {
        if (customDomen.isNotEmpty()) return "https://${customDomen}.logbook.example"
        if (customUrl.isNotEmpty()) return customUrl
        if (debugUrl.isNotEmpty()) return debugUrl

        return "https://us.logbook.example"
    }

    val host: String get() {
        if (customDomen.isNotEmpty()) return "https://${customDomen}.logbook.example"
        if (customUrl.isNotEmpty()) return customUrl
        // Custom host is only used when it is a full URL; a trailing slash is dropped
        if (customHost.isNotEmpty() && customHost.startsWith("http")) return if (customHost.last() == '/') customHost.substring(0, customHost.length - 1) else customHost
        if (debugUrl.isNotEmpty()) return debugUrl

        return "https://us.logbook.example"
    }
}
