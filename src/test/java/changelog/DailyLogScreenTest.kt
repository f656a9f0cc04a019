package changelog

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.freshInstall
import com.dralator.app.logInFromLauncher
import com.dralator.app.phoneWithBluetooth
import com.dralator.app.server
import com.dralator.app.signOnThePad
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
 * Log edits the carrier requested (the stand-in server holds them as logs of record status 3),
 * reviewed from the home screen's "Changed logs to review": one accepted by signing, one rejected.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DailyLogScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    // Two past days of the seed driver (home terminal time zone America/Chicago), each with a requested edit
    private val first = DateTime.now(DateTimeZone.forID("America/Chicago")).minusDays(3).withTimeAtStartOfDay()
    private val second = first.plusDays(1)

    private fun log(start: DateTime, code: Int, recordStatus: Int) = JSONObject().put("event_type", 1).put("event_code", code)
        .put("start_date", start.toString()).put("record_status", recordStatus).put("client_id", "DailyLogScreenTest $start $recordStatus")

    @Before
    fun device() {
        freshInstall(app)
        phoneWithBluetooth(app)
        // On duty at 07:09 on both days; the carrier asks for off duty at 07:09 instead.
        server("drivers/updatelog", JSONArray().put(log(first.withTime(7, 9, 0, 0), 4, 1)).put(log(first.withTime(7, 9, 0, 0), 1, 3))
            .put(log(second.withTime(7, 9, 0, 0), 4, 1)).put(log(second.withTime(7, 9, 0, 0), 1, 3)))
    }


    /** The record statuses of [day]'s logs that start at 07:09, as the server holds them. */
    private fun recordStatuses(day: DateTime): List<Int> {
        val logs = server("drivers/v2/app-daily/" + day.toString("dd-MM-yyyy")).getJSONArray("logs")
        return (0 until logs.length()).map { logs.getJSONObject(it) }
            .filter { DateTime(it.getString("start_date")).isEqual(day.withTime(7, 9, 0, 0)) }.map { it.getInt("record_status") }.sorted()
    }

    @Test
    fun oneRequestedEditIsAcceptedBySigningAndAnotherRejected() {
        compose.logInFromLauncher(app).use { home ->
            compose.waitForText("Changed logs to review")
            compose.onNodeWithText("Changed logs to review").performClick()
            compose.waitForText("Changed log " + first.toString("dd-MM-yyyy"))
            compose.onNodeWithText("Accept").performClick()
            compose.signOnThePad(home)
            compose.onNodeWithText("Save").performClick()
            // The requested log is in force, the one it replaces inactive (changed).
            compose.waitUntil(15_000) { recordStatuses(first) == listOf(1, 2) }

            // The other day's request is next.
            compose.waitForText("Changed logs to review")
            compose.onNodeWithText("Changed logs to review").performClick()
            compose.waitForText("Changed log " + second.toString("dd-MM-yyyy"))
            compose.onNodeWithText("Reject").performClick()
            compose.waitUntil(15_000) { recordStatuses(second) == listOf(1, 4) }
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Changed logs to review").fetchSemanticsNodes().isEmpty() }
            assertEquals(listOf(1, 2), recordStatuses(first))
        }
    }
}
