/*
 * Drives the roadside-inspection screens from login to a finished transfer. Before each test the
 * app is fresh-installed and set up as a phone with Bluetooth. openInspection logs in, goes
 * through the drawer's "DOT inspection", taps a card's button by content description and returns
 * the scenario, which each test closes with use. After the UI steps, transfers() reads the
 * server's list of inspection transfers for the logged-in driver, and the last entry is checked
 * for its type and request fields.
 */
package ui.inspection

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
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
import app.belrovan.ui.driverLogin
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Roadside inspection from the drawer's "DOT inspection" (ScreenContent(3)): the log report shown
 * to the officer, the logs e-mailed to them, the ELD output file sent; against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class InspectionScreenTest {
    /**
     * The empty rule starts no activity; logInFromLauncher does, and the rule only finds nodes and
     * waits on them.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        // freshInstall runs before phoneWithBluetooth in each test.
        freshInstall(app)
        phoneWithBluetooth(app)
    }


    /** The transfers the server was asked for, the last one last (the office's view). */
    private fun transfers() = server("/office/drivers/${driverLogin().getInt("userId")}/inspections").getJSONArray("data")

    /** From the launcher to the inspection menu, by the drawer's "DOT inspection"; then its card's button [card]. */
    private fun openInspection(card: String) = compose.logInFromLauncher(app).also {
        compose.waitForText("Current status")
        // onFirst is used because more than one node may carry the "Menu" description.
        compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
        compose.onNodeWithText("DOT inspection").performClick()
        compose.waitForText("Roadside inspection")
        // Card buttons are found by content description, e.g. "Send logs" or "Send ELD output
        // file".
        compose.onNodeWithContentDescription(card).performClick()
    }

    @Test
    fun theLogReportShowsTheOfficerEachDayWithLogs() {
        // On duty since yesterday morning (the driver's time zone): yesterday and today have logs.
        val login = driverLogin()
        // "Today" is taken in the company time zone from the login data, so the expected day
        // labels follow the driver's calendar and not the device's.
        val today = DateTime.now(DateTimeZone.forID(login.getJSONObject("user").getJSONObject("company").getJSONObject("tz").getString("value")))
        // The on-duty event starts yesterday at 08:00 in that zone, so both yesterday and today
        // have logs.
        val yesterday = today.minusDays(1).withTime(8, 0, 0, 0)
        server("drivers/insertlog", JSONObject().put("event_type", 1).put("event_code", 4).put("status", "on").put("start_date", yesterday.toString()))
        openInspection("Show log report").use {
            // Each expected label is the month short name and two-digit day ("MMM dd"), a comma,
            // then the weekday's short name in US English.
            val days = listOf(yesterday, today).map { "${it.toString("MMM dd")}, ${it.dayOfWeek().getAsShortText(java.util.Locale.US)}" }
            days.forEach { compose.waitForText(it) }
            // Tapping yesterday's row must open the "Log report" view.
            compose.onNodeWithText(days[0]).performClick()
            compose.onNodeWithText("Log report").assertExists()
        }
    }

    @Test
    fun logsAreEmailedToTheOfficer() {
        openInspection("Send logs").use {
            compose.waitForText("Email")
            // The e-mail is the only text-settable node here, so a bare hasSetTextAction finds it.
            compose.onNode(hasSetTextAction()).performTextInput("officer@dot.example.gov")
            // The send button is found by its test tag, unlike the menu card of the same name,
            // which was found by content description.
            compose.onNode(hasTestTag("Send logs")).performClick()
            compose.waitForText("Send your logs to this e-mail address?")
            // This Send is the one in the confirmation dialog.
            compose.onNodeWithText("Send").performClick()
            // Sent: told so, and back on the inspection menu.
            compose.waitForText("Roadside inspection")
            assertEquals("Successfully sent", ShadowToast.getTextOfLatestToast())
        }
        // The last transfer is the one this test made.
        val sent = transfers().let { it.getJSONObject(it.length() - 1) }
        // E-mailed logs are recorded with type "pdf" and carry the address under request.email.
        assertEquals("pdf", sent.getString("type"))
        assertEquals("officer@dot.example.gov", sent.getJSONObject("request").getString("email"))
    }

    @Test
    fun theEldOutputFileGoesWithItsCommentOnceOneIsGiven() {
        openInspection("Send ELD output file").use {
            compose.waitForText("Comment")
            // The comment is required: without one Send is off.
            compose.onNodeWithText("Send").assertIsNotEnabled()
            compose.onNode(hasSetTextAction()).performTextInput("Roadside check 42")
            // With a comment typed, Send is enabled.
            compose.onNodeWithText("Send").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Send the ELD output file?").fetchSemanticsNodes().isNotEmpty() }
            // Once the dialog is up, two nodes read "Send"; the last one is tapped.
            compose.onAllNodesWithText("Send").onLast().performClick()
            compose.waitForText("Roadside inspection")
            assertEquals("Successfully sent", ShadowToast.getTextOfLatestToast())
        }
        val sent = transfers().let { it.getJSONObject(it.length() - 1) }
        // The ELD file is recorded with type "outputfile", and its comment is under
        // request.comment.
        assertEquals("outputfile", sent.getString("type"))
        assertEquals("Roadside check 42", sent.getJSONObject("request").getString("comment"))
    }

    @Test
    fun tappingTheEmailRadioButtonSendsByEmail() {
        openInspection("Send ELD output file").use {
            compose.waitForText("Comment")
            // The radio button itself, not its row
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)).onLast().performClick()
            compose.onNode(hasSetTextAction()).performTextInput("Roadside check 43")
            compose.onNodeWithText("Send").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Send the ELD output file?").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText("Send").onLast().performClick()
            compose.waitForText("Roadside inspection")
        }
        // Choosing the last radio button makes the transfer's type "email".
        assertEquals("email", transfers().let { it.getJSONObject(it.length() - 1) }.getString("type"))
    }
}
