/*
 * Tests the home screen a driver reaches by logging in from the launcher. Each test starts from
 * the state set in the @Before step and logs in as the default driver through logInFromLauncher.
 * It waits with waitUntil for the home to load, then acts on it: comparing its clocks and status
 * with what server() answers, forcing the update prompt, logging out, or sending battery
 * broadcasts. The ActivityScenario that logIn returns is closed by use at the end of each test.
 */
package com.dralator.app

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.domain.repository.IPreference
import com.dralator.app.ui.login.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen a driver reaches from the launcher, against the stand-in server (stubs/server,
 * base URL from the system property stub.url): logging in to it, and logging out of it.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MainActivityTest {
    /**
     * The empty rule launches no activity itself: each test opens its own through
     * ActivityScenario, and the rule finds that activity's Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        // Runs before each test and before any launch in the test body, so no test sees what an
        // earlier one left.
        freshInstall(app)
        phoneWithBluetooth(app)
    }

    private fun logIn() = compose.logInFromLauncher(app)

    @Test
    fun loggingInOpensTheHomeScreenWithTheServersData() {
        // The driver's duty status as the server holds it: on duty since now.
        server("drivers/insertlastlog", JSONObject().put("event_type", 1).put("event_code", 4).put("status", "on"))
        // The status is read back before the login, so the assertion below checks what the server
        // holds, not what the app shows.
        val status = server("logs/getlastlog").getString("status")
        logIn().use {
            // The clocks the server computes from the driver's logs (minutes left), as hh:mm; shift and cycle count down
            // on duty, so the home may show them from a minute before the server's answer.
            fun shown(minutes: String) = (0..1).any { tick ->
                val m = minutes.toInt() + tick
                // Accepts the server's value or one minute more: if the server answers "125",
                // either "02:05" or "02:06" passes, and "59" passes as "00:59" or "01:00".
                compose.onAllNodesWithText("%02d:%02d".format(m / 60, m % 60)).fetchSemanticsNodes().isNotEmpty()
            }
            compose.waitUntil(15_000) {
                // The timers are fetched again on each poll, so the expected values follow the
                // server's clock, and all four must be shown at the same moment.
                server("logs/daily/new-timers").getJSONObject("timers").let { t -> listOf("break", "driving", "shift", "cycle").all { shown(t.getString(it)) } }
            }
            assertEquals("on", status)
            compose.waitUntil(15_000) { compose.onAllNodesWithText("On Duty").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            // The driver's name in the drawer is the seed driver's name as the server returns it.
            compose.onNodeWithText("Alex Morgan").assertIsDisplayed()
        }
    }

    @Test
    fun updateNowOnTheForcedUpdateOpensTheStorePage() {
        logIn().use { home ->
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
            // The app's configuration demands an update (its forceUpdate, as the config request sets it).
            home.onActivity { it.refreshingViewModel.repository.forceUpdate.value = true }
            compose.onNodeWithText("Update now").performClick()

            var store: Intent? = null
            compose.waitUntil(5_000) {
                // Drains started activities, skipping any that are not a view intent; waitUntil
                // repeats the drain until the store's intent appears.
                store = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                store != null
            }
            // The store page must be the one for the app's own package id.
            assertEquals("https://play.google.com/store/apps/details?id=com.dralator.app", store!!.dataString)
        }
    }

    @Test
    fun loggingOutReturnsToTheLoginScreenAndClearsTheSession() {
        logIn().use {
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            compose.onNodeWithText("Log out").performClick()
            // The drawer item and the dialog's button share the text "Log out", so the button is
            // matched only under a dialog.
            compose.onNode(hasText("Log out") and hasAnyAncestor(isDialog())).performClick()

            compose.nextStarted(app, LoginActivity::class.java)
            // The session token the app keeps must now be empty.
            assertEquals("", (app.component.preferenceProvider.get() as IPreference).loadUserToken())
        }
    }

    @Test
    fun aLowBatteryNotChargingMarksTheBatteryDiagnosticUntilTenPointsAboveTheMinimum() {
        logIn().use {
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
            val pref = app.component.preferenceProvider.get() as IPreference
            // With a minimum of 20, the mark is set below 20 and stays set up to 30, which is 10
            // points above the minimum.
            pref.saveMinBatteryLevel(20)
            fun battery(percent: Int): Boolean {
                app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", percent).putExtra("scale", 100))
                // The receiver runs on the main looper, so the looper is idled before the
                // preference is read.
                shadowOf(Looper.getMainLooper()).idle()
                return pref.loadBatteryDiagnosticPending()
            }
            // 15 is below 20, so the mark is set; 30 keeps it; 31 clears it; 25 does not set it
            // again because it is not below the minimum.
            assertTrue(battery(15))
            assertTrue(battery(30))
            assertFalse(battery(31))
            assertFalse(battery(25))
        }
    }
}
