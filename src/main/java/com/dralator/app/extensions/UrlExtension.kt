/*
 * Picks the API base URL: a custom URL comes first, then a debug URL, and otherwise a fixed
 * default host.
 */
package com.dralator.app.extensions

import com.dralator.app.pref.IPreference
import com.dralator.app.pref.UserPref

fun IPreference.getUrl(): String =
    when {
        UserPref.customUrl.isNotEmpty() -> UserPref.customUrl
        UserPref.debugUrl.isNotEmpty() -> UserPref.debugUrl
        else -> "https://us.logbook-host.example"
    }
