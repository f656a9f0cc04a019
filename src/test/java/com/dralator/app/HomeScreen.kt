package com.dralator.app

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.caltafen.core.prefs.ApiTime

/**
 * A fresh install (no throttle left from an earlier test's run either) on a phone with Bluetooth,
 * the driver logged in from the launcher: the home screen, once it shows.
 */
fun ComposeTestRule.openHome(app: App, email: String, password: String): ActivityScenario<MainActivity> {
    freshInstall(app)
    ApiTime.clear()
    phoneWithBluetooth(app)
    return logInFromLauncher(app, email, password).also {
        waitUntil(30_000) { onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
    }
}

/** A call to the stand-in server as the given seed driver (its own session): a GET, or a POST of [body]. */
fun serverCall(path: String, email: String, password: String, body: Any? = null) = server(path.removePrefix("/api/"), body, email, password)
