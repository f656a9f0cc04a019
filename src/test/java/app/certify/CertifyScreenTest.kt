package app.certify

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dashboard.LogbookScreen
import com.caltafen.domain.extensions.displayTimeCertify
import com.dralator.app.App
import com.dralator.app.freshInstall
import com.dralator.app.insertOnDutyWithPti
import com.dralator.app.logInFromLauncher
import com.dralator.app.phoneWithBluetooth
import com.dralator.app.server
import com.dralator.app.signOnThePad
import com.dralator.app.waitForText
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Certifying a day of the log, against the stand-in server: with the carrier asking for it on a
 * PTI, an on-duty status with a PTI note leads to CertifyScreen, where a ticked day is certified by
 * signing and shown certified.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CertifyScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    // A past day of the seed driver (home terminal time zone America/Chicago), off duty since
    private val day = DateTime.now(DateTimeZone.forID("America/Chicago")).minusDays(5).withTimeAtStartOfDay()

    @After
    fun carrierSettingsBack() {
        server("/office/drivers/101/config", JSONObject())
        // The PTI's DVIR reminder, left up behind the certify screen, outlives the test (a static)
        LogbookScreen.dvirReminderState.value = false
    }

    @Before
    fun device() {
        freshInstall(app)
        phoneWithBluetooth(app)
        server("/office/drivers/101/config", JSONObject().put("certify_status", "certify_on_pti"))
        server("drivers/updatelog", JSONArray().put(JSONObject().put("event_type", 1).put("event_code", 1)
            .put("start_date", day.withTime(6, 13, 0, 0).toString()).put("client_id", "CertifyScreenTest $day")))
    }

    @Test
    fun aTickedDayIsCertifiedBySigning() {
        compose.logInFromLauncher(app).use { home ->
            compose.waitForText("Current status")
            compose.insertOnDutyWithPti("TR 3", "BOL 3")

            val label = day.displayTimeCertify()
            compose.waitForText(label)
            compose.onNodeWithText(label).performScrollTo().performClick()
            compose.onNodeWithText("Certify selected (1)").performClick()
            compose.signOnThePad(home)
            compose.onNodeWithText("Save").performClick()

            // Back on the list, the day is certified, as the server holds it.
            compose.waitUntil(15_000) {
                compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() &&
                    server("logs/daily/unsigned-signed").getJSONArray("data").let { days ->
                        (0 until days.length()).any { days.getJSONObject(it).let { d -> d.getString("date") == day.toString("dd-MM-yyyy") && d.getBoolean("signed") } }
                    }
            }
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("Certified")).fetchSemanticsNodes().isNotEmpty() }
            // The title bar's back leaves the list.
            compose.onNodeWithContentDescription("Back").performClick()
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Certify logs").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aDaysMainInfoShowsItsCarrierAndTodaysCertification() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Logs")
            compose.waitForIdle()
            compose.onAllNodesWithText("Logs").onFirst().performClick()
            val today = DateTime.now(DateTimeZone.forID("America/Chicago")).toString("MMM dd")
            compose.waitForText(today)
            compose.onNodeWithText(today).performClick()
            // The day opens on its Logs tab; its Main tab holds the Main info card, the carrier's offices as the login gave them.
            compose.waitForText("Main")
            compose.onNodeWithText("Main").performClick()
            compose.waitForText("Main info")
            compose.waitForText("Main office")
            compose.onAllNodesWithText("100 Main St, Dallas, TX").assertCountEquals(2)
            compose.onNodeWithText("Not certified").assertExists()
        }
    }
}
