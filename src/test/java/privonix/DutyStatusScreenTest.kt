package privonix

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.awaitServerClock
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import com.dralator.app.server
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The change of duty status (J06), opened from the home screen's status buttons and from the drawer's Insert status. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DutyStatusScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        phone(app)
        awaitServerClock()
    }

    /** The field labelled [label] now holds [text] (what it held before, the last stored one, cleared). */
    private fun type(label: String, text: String) {
        compose.onNode(hasSetTextAction() and hasText(label)).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
    }

    @Test
    fun driverChangesStatusFromTheHomeScreenAndFromInsertStatus() {
        compose.logInFromLauncher(app).use {
            compose.waitUntil(30_000) { compose.onAllNodesWithText("On duty").fetchSemanticsNodes().isNotEmpty() }

            // On duty from the home screen: it asks for a remark, picked from the quick notes.
            compose.onNodeWithText("On duty").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isNotEmpty() }
            type("Trailer", "TR7")
            type("Shipping document", "BOL42")
            compose.onNodeWithText("Save").performClick()
            compose.onNodeWithContentDescription("Fueling;").performClick()
            compose.onNodeWithText("Add").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Save Anyway").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Save Anyway").performClick()
            compose.waitUntil(15_000) { compose.onAllNodes(hasTestTag("dutyStatus") and hasText("on")).fetchSemanticsNodes().isNotEmpty() }
            val onDuty = server("logs/getlastlog")
            assertEquals(listOf("on", "Fueling;", "TR7"), listOf(onDuty.getString("status"), onDuty.getString("note"), onDuty.getString("trailer")))

            // Off duty from the drawer's Insert status, which opens on the status in force.
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            compose.onNodeWithText("Insert status").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Off").performClick()
            type("Trailer", "TR7")
            type("Shipping document", "BOL42")
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Save Anyway").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Save Anyway").performClick()
            compose.waitUntil(15_000) { compose.onAllNodes(hasTestTag("dutyStatus") and hasText("off")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals("off", server("logs/getlastlog").getString("status"))
        }
    }
}
