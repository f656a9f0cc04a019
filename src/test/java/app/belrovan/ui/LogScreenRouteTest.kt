/*
 * Puts duty-status events for two days and one violation for the later day on the server, then
 * drives the app from the launcher. The tests check a day's event list and an edit of one event.
 * Rows are found by their 12-hour time label and by their status as content description.
 */
package app.belrovan.ui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.freshInstall
import com.dralator.app.logInFromLauncher
import com.dralator.app.phoneWithBluetooth
import com.dralator.app.server
import com.dralator.app.waitForText
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A day of the log (LogScreenRoute) opened from the home screen's Logs tab, against the stand-in
 * server: its events and violations, and editing one of its events.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LogScreenRouteTest {
    /**
     * This rule launches no activity. It finds the composition the launched app puts on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    // The seed driver's home terminal time zone (stubs/server/drivers.json)
    private val yesterday = DateTime.now(DateTimeZone.forID("America/Chicago")).minusDays(1).withTimeAtStartOfDay()
    /**
     * The day before yesterday, also starting at midnight in the same zone.
     */
    private val dayBefore = yesterday.minusDays(1)

    // Each with its own client id, so that putting them again puts them back as they were.
    private fun log(start: DateTime, code: Int, status: String) = JSONObject().put("event_type", 1).put("event_code", code)
        .put("status", status).put("start_date", start.toString()).put("client_id", "LogScreenRouteTest $start")

    @Before
    fun device() {
        freshInstall(app)
        phoneWithBluetooth(app)
        // The driver's duty statuses: the day before driving from 06:21, yesterday on duty 08:17-10:43 then off.
        server("drivers/updatelog", JSONArray().put(log(dayBefore.withTime(6, 21, 0, 0), 3, "driving"))
            .put(log(dayBefore.withTime(9, 7, 0, 0), 1, "off")).put(log(yesterday.withTime(8, 17, 0, 0), 4, "on"))
            .put(log(yesterday.withTime(10, 43, 0, 0), 1, "off")))
        // A violation the server found on yesterday's log.
        server("logs/daily/101/" + yesterday.toString("dd-MM-yyyy"),
            JSONObject().put("violations", JSONArray().put(JSONObject().put("key", "11").put("value", "11-hour driving limit"))))
    }


    /** From the home screen's Logs tab: the day, then its Logs tab. */
    private fun openDay(day: DateTime) {
        compose.waitForText("Logs")
        compose.onAllNodesWithText("Logs").onFirst().performClick()
        // The day is found by its MMM dd label, computed in the seed zone.
        compose.waitForText(day.toString("MMM dd"))
        compose.onNodeWithText(day.toString("MMM dd")).performClick()
        // The day's tabs are up once DVIR shows, and Logs is then picked among them.
        compose.waitForText("DVIR")
        compose.onNodeWithText("Logs").performClick()
    }

    @Test
    fun aDayListsItsEventsAndAnotherDayIsChosen() {
        compose.logInFromLauncher(app).use {
            openDay(yesterday)
            // Times show with seconds and AM/PM in the seed zone: the on-duty start of 8:17 shows
            // as 08:17:00 AM.
            compose.waitForText("08:17:00 AM")
            // The status is the row's content description, so the time and the status must be on
            // the same node.
            compose.onNode(hasText("08:17:00 AM") and hasContentDescription("on")).assertExists()
            compose.onNode(hasText("10:43:00 AM") and hasContentDescription("off")).assertExists()
            // The violation the server gave for yesterday is listed on that day.
            compose.onNodeWithText("11-hour driving limit").assertExists()
            compose.onNode(hasContentDescription("Back")).performClick()
            // The day before is opened from the list after going back.
            openDay(dayBefore)
            compose.waitForText("06:21:00 AM")
            compose.onNode(hasText("06:21:00 AM") and hasContentDescription("driving")).assertExists()
            // Yesterday's events and violation must not carry over to the other day.
            compose.onNodeWithText("08:17:00 AM").assertDoesNotExist()
            compose.onNodeWithText("11-hour driving limit").assertDoesNotExist()
        }
    }

    @Test
    fun anEditedEventIsRefusedWithoutItsShippingDocumentThenSaved() {
        compose.logInFromLauncher(app).use {
            openDay(yesterday)
            compose.waitForText("08:17:00 AM")
            compose.onNodeWithText("08:17:00 AM").performClick()
            // Clicking the event opens a dialog, and its Edit leads to the edit form.
            compose.onNode(hasText("Edit") and hasAnyAncestor(isDialog())).performClick()
            compose.waitForText("Engine hours")
            // Saving without a document is refused with a dialog, and the form stays open after
            // OK.
            compose.onNodeWithText("Save").performClick()
            compose.onNode(hasText("Shipping document is required") and hasAnyAncestor(isDialog())).assertExists()
            compose.onNode(hasText("OK") and hasAnyAncestor(isDialog())).performClick()

            // The three fields are found by their label text and filled in.
            compose.onNode(hasSetTextAction() and hasText("Documents")).performTextInput("BOL 42")
            compose.onNode(hasSetTextAction() and hasText("Trailers")).performTextInput("TR9")
            compose.onNode(hasSetTextAction() and hasText("Engine hours")).performTextInput("1234")
            // off switches the event from on duty to off duty.
            compose.onNodeWithText("off").performClick()
            compose.onNodeWithText("Save").performClick()

            // Back on the day, which shows the event as off duty, as the server now holds it.
            compose.waitForText("DVIR")
            compose.onNodeWithText("Logs").performClick()
            // Waits up to 15 s for the 08:17 row to show off.
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("08:17:00 AM") and hasContentDescription("off")).fetchSemanticsNodes().isNotEmpty() }
            val day = server("drivers/v2/app-daily/" + yesterday.toString("dd-MM-yyyy")).getJSONArray("logs")
            // The edited event is found by a start equal to 8:17 yesterday. isEqual compares
            // instants, so a string in another zone still matches.
            val edited = (0 until day.length()).map { day.getJSONObject(it) }.first { DateTime(it.getString("start_date")).isEqual(yesterday.withTime(8, 17, 0, 0)) }
            // 1 is the code log() gives off-duty events in the setup.
            assertEquals(1, edited.getInt("event_code"))
            // The text typed into Documents comes back as document.
            assertEquals("BOL 42", edited.getString("document"))
        }
    }
}
