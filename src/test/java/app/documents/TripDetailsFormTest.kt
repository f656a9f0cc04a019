/*
 * Drives the home screen's documents form through Compose UI tests. Each test logs in from the
 * launcher and waits until the repository holds the documents seeded in setup. It then opens the
 * form, edits it, and reads the day's record back from the server by today's date. Setup must run
 * first: it wipes the install, sets up a phone with Bluetooth and seeds the last documents.
 * openForm must run inside the login block, because it needs the home screen on view. Both tests
 * check that an emptied shipping document holds back saving, whether by the Save button or by the
 * keyboard's Done.
 */
package app.documents

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.freshInstall
import com.dralator.app.logInFromLauncher
import com.dralator.app.phoneWithBluetooth
import com.dralator.app.server
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The day's shipping document, trailer and notes, edited from the home screen (TripDetailsForm) and posted to the stand-in server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class TripDetailsFormTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        freshInstall(app)
        phoneWithBluetooth(app)
        // The last documents the driver gave, which the form starts from.
        server("logs/update/docs", JSONObject().put("document", "BOL 1").put("trailer", "TR 1").put("note", ""))
    }

    /**
     * Computed on each read, so every use gives the current date in that zone, formatted
     * day-month-year to match the path segment of the daily record the tests read.
     */
    private val today get() = DateTime.now(DateTimeZone.forID("America/Chicago")).toString("dd-MM-yyyy")

    /** The form, once the home screen has loaded the last documents (the repository's state the form starts from; it writes the preferences first). */
    private fun openForm() {
        val repository = app.component.sysRepositoryProvider.get()
        // Polls the repository rather than the UI. Each round idles Compose and sleeps 100 ms, and
        // assertTrue fails the test once the 15-second deadline passes. The click below therefore
        // only happens after the seeded shipping document has arrived.
        val until = System.currentTimeMillis() + 15_000
        while (repository.lastDocument.value?.shippingDocument != "BOL 1") { assertTrue(System.currentTimeMillis() < until); compose.waitForIdle(); Thread.sleep(100) }
        compose.onNodeWithText("Edit documents").performClick()
        // The form counts as open once any node shows the seeded document text.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("BOL 1").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anEmptiedDocumentIsFlaggedThenTheDocumentsAreSaved() {
        compose.logInFromLauncher(app).use {
            openForm()

            // Cleared, the shipping document is required, and Save waits for it; "N/A" is offered.
            compose.onAllNodes(hasContentDescription("clear"), useUnmergedTree = true)[0].performClick()
            compose.onNodeWithText("Please fill out this field.").assertExists()
            compose.onNodeWithText("Save").assertIsNotEnabled()
            // Tapping the Documents field brings up its choices, and picking N/A fills the
            // required field so Save is enabled again.
            compose.onNode(hasSetTextAction() and hasText("Documents")).performClick()
            compose.onNodeWithText("N/A").performClick()

            compose.onNode(hasSetTextAction() and hasText("Notes")).performTextInput("Loaded at dock 4")
            compose.onNodeWithText("Save").performClick()

            // The typed note vanishing means the form closed after Save, so the post has happened
            // before the server is read.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Loaded at dock 4").fetchSemanticsNodes().isEmpty() }
            val day = server("drivers/v2/app-daily/$today")
            assertEquals("N/A", day.getString("document"))
            // The trailer keeps its seeded value, since only the document and the notes were
            // changed.
            assertEquals("TR 1", day.getString("trailer"))
            assertEquals("Loaded at dock 4", day.getString("note"))
        }
    }

    @Test
    fun theNotesKeyboardsDoneWaitsForAnEmptiedDocumentThenSaves() {
        compose.logInFromLauncher(app).use {
            openForm()
            // Emptied, the shipping document holds Done back: nothing is sent, the form stays.
            val notes = compose.onNode(hasSetTextAction() and hasText("Notes"))
            compose.onAllNodes(hasContentDescription("clear"), useUnmergedTree = true)[0].performClick()
            notes.performTextInput("Door 7")
            notes.performImeAction()
            // There is no condition to wait on when nothing should happen. A fixed half-second
            // pause plus idle gives any save that was sent time to reach the server before it is
            // checked.
            Thread.sleep(500)
            compose.waitForIdle()
            // optString gives an empty string rather than throwing when the key is missing; the
            // record still holding BOL 1 shows that Done sent nothing.
            assertEquals("BOL 1", server("drivers/v2/app-daily/$today").optString("document"))
            notes.assert(hasText("Door 7"))

            // Text input lands in the emptied field, so the document becomes BOL 2 and Done is no
            // longer held back.
            compose.onNode(hasSetTextAction() and hasText("Documents")).performTextInput("BOL 2")
            notes.performImeAction()
            // Polled on the server, since nothing on screen marks this save's completion.
            compose.waitUntil(15_000) { server("drivers/v2/app-daily/$today").optString("document") == "BOL 2" }
            assertEquals("Door 7", server("drivers/v2/app-daily/$today").getString("note"))
        }
    }
}
