/*
 * Checks that setting an on-duty status with a PTI brings up the home screen's DVIR reminder.
 * Tapping Create DVIR then opens the DVIR form and removes the reminder.
 */
package app.dashboard

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.awaitServerClock
import com.dralator.app.insertOnDutyWithPti
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import com.dralator.app.waitForText
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The home screen's DVIR reminder: an on-duty status with a PTI asks for a DVIR, whose form it opens. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DvirReminderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        phone(app)
        awaitServerClock()
    }

    @Test
    fun onDutyWithAPtiRemindsOfTheDvirAndOpensItsForm() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            compose.insertOnDutyWithPti("TR 5", "BOL 5")

            // Back home, the reminder; its Create DVIR opens the DVIR form.
            compose.waitForText("DVIR Reminder")
            compose.onNodeWithText("Create DVIR").performClick()
            // A text field labelled Trailer is what identifies the DVIR form.
            compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction() and hasText("Trailer")).fetchSemanticsNodes().isNotEmpty() }
            // The reminder is gone once the form is open.
            compose.onNodeWithText("DVIR Reminder").assertDoesNotExist()
        }
    }
}
