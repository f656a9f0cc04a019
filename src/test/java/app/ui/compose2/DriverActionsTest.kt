/*
 * Runs the leave-truck flow end to end through the activities. The server is first set to on duty.
 * The test logs in, taps leave truck, follows the login screen that the tap starts, then uses its
 * Return to the truck button to reach the main activity again. nextStarted supplies the intent
 * each step started, and the test launches each activity from that intent itself.
 */
package app.ui.compose2

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.MainActivity
import com.dralator.app.logInFromLauncher
import com.dralator.app.nextStarted
import com.dralator.app.phone
import com.dralator.app.putStatus
import com.dralator.app.server
import com.dralator.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The home screen's action buttons (DriverActions): leaving the truck and returning to it. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DriverActionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        phone(app)
    }

    @Test
    fun driverLeavesTheTruckOffDutyAndReturnsToIt() {
        // On duty when leaving.
        putStatus(4, "on")
        compose.logInFromLauncher(app).use {
            // On Duty on screen shows the seeded status has loaded.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("On Duty").fetchSemanticsNodes().isNotEmpty() }
            // Scrolled into view first, since the button can sit below the visible part of the
            // screen.
            compose.onNodeWithContentDescription("leave truck").performScrollTo().performClick()
            // Leaving the truck starts the login activity, and its intent is captured here.
            val login = compose.nextStarted(app, LoginActivity::class.java)
            // The server's last log turning off shows the driver was taken off duty on leaving.
            assertEquals("off", server("logs/getlastlog").getString("status"))

            ActivityScenario.launch<LoginActivity>(login).use {
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Return to the truck").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Return to the truck").performClick()
                ActivityScenario.launch<MainActivity>(compose.nextStarted(app, MainActivity::class.java)).use {
                    // Current status on screen marks the home screen shown again.
                    compose.waitUntil(30_000) { compose.onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
                }
            }
        }
    }
}
