/*
 * Takes two Settings actions from the drawer for logged-in drivers and checks what leaves the app.
 * The first test turns on the short-haul exception and files adverse driving conditions with the
 * reason Fog. It then polls driver2's daily summary and daily logs on the server until both show
 * up. The second test taps the app-update check and looks through the activity intents the app
 * started for the one that views the store page.
 */
package app.diagnostics

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.openHome
import com.dralator.app.serverCall
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The drawer's Settings for a driver whose company allows the short-haul exception and
 * adverse driving conditions: each is taken from its row and reaches the server; the app-update
 * check from there.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DiagnosticScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun shortHaulAndAdverseDrivingFromTheSettingsReachTheServer() {
        compose.openHome(app, "driver2@example.com", "driver2").use {
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            compose.onNodeWithText("Settings").performClick()

            compose.onNodeWithText("Short-haul exception").performClick()
            // The match is limited to nodes inside a dialog, so only the confirmation dialog's
            // Confirm is clicked and not another node with the same text.
            compose.onNode(hasText("Confirm") and hasAnyAncestor(isDialog())).performClick()
            compose.onNodeWithText("Adverse driving conditions").performClick()
            compose.onNodeWithText("Select a reason").performClick()
            compose.onNodeWithText("Fog").performClick()
            compose.onNodeWithText("Submit").performClick()

            // The day key is built in the America/Chicago zone, not the host's, as two-digit day,
            // month and four-digit year joined by dashes. Near midnight it can differ from the
            // host's local date, and the zone decides which daily record is read.
            val today = LocalDate.now(ZoneId.of("America/Chicago")).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            fun server(path: String) = serverCall(path, "driver2@example.com", "driver2")
            // Polled for up to 10 s because the flag reaches the server only after the taps
            // return; optBoolean gives false while the key is absent, so polling goes on.
            compose.waitUntil(10_000) { server("drivers/v2/app-daily/$today").optBoolean("short_haul_active") }
            compose.waitUntil(10_000) {
                // The day's logs for driver id 102 must hold one entry with both event_type 11 and
                // the note Fog; an entry with only one of the two does not pass.
                val logs = server("logs/daily/logs/102/$today").getJSONArray("data")
                (0 until logs.length()).any { logs.getJSONObject(it).optInt("event_type") == 11 && logs.getJSONObject(it).optString("note") == "Fog" }
            }
        }
    }

    @Test
    fun checkAppUpdateOpensTheAppsStorePage() {
        compose.openHome(app, "driver1@example.com", "driver1").use {
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            compose.onNodeWithText("Settings").performClick()
            compose.onNodeWithText("Check app update").performClick()

            // Each nextStartedActivity call removes one started intent and returns null once none
            // is left, which ends the sequence. Intents started before the view intent are
            // skipped.
            val store = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            // If no view intent was started, store is null, and the assertion then fails on the
            // null instead of throwing.
            assertEquals("https://play.google.com/store/apps/details?id=com.example.app", store?.dataString)
        }
    }
}
