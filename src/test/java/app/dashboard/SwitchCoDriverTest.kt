package app.dashboard

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.MainActivity
import com.dralator.app.logInFromLauncher
import com.dralator.app.nextStarted
import com.dralator.app.phone
import com.dralator.app.server
import com.dralator.app.ui.login.LoginActivity
import com.dralator.app.waitForText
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

/** The home screen's co-driver switch: the driver hands over to the co-driver, who logs in on the same phone. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SwitchCoDriverTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        phone(app)
    }

    private fun calls(driver: Int) = server("/office/drivers/$driver/seen").getJSONArray("data")

    /** The driver's log-out events of the day (the driver's own time zone) on the server; an event with no status is none. */
    private fun logOuts(): Int {
        val tz = server("/api/auths/login/driver", JSONObject().put("email", "driver1@example.com").put("password", "driver1"))
            .getJSONObject("user").getJSONObject("company").getJSONObject("tz").getString("value")
        val day = server("drivers/v2/app-daily/" + DateTime.now(DateTimeZone.forID(tz)).toString("dd-MM-yyyy")).getJSONArray("logs")
        return (0 until day.length()).count { day.getJSONObject(it).optString("status") == "logout" }
    }

    @Test
    fun driverSwitchesToTheCoDriverWhoLogsInAndBackAgain() {
        val before = calls(102).length()
        val logouts = logOuts()
        // The driver hands over; the home screen closes for the login of the co-driver.
        val login = compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            compose.onNodeWithContentDescription("co driver").performScrollTo().performClick()
            compose.onNodeWithText("Switch").performClick()
            // The shipping document to go on with: the driver's own
            compose.waitForText("Confirm")
            compose.onNodeWithText("Confirm").performClick()
            compose.nextStarted(app, LoginActivity::class.java)
        }
        val home = ActivityScenario.launch<LoginActivity>(login).use {
            compose.waitForText("Login")
            compose.onNodeWithText("Email address or Username").performTextInput("driver2@example.com")
            compose.onNodeWithText("Password").performTextInput("driver2")
            compose.onNodeWithText("Login").performClick()
            compose.nextStarted(app, MainActivity::class.java)
        }
        // The co-driver's home, with the co-driver's data from the server; the driver who handed over is the co-driver now.
        val back = ActivityScenario.launch<MainActivity>(home).use {
            compose.waitForText("driver2@example.com")
            compose.onNodeWithContentDescription("co driver").performScrollTo().performClick()
            compose.waitForText("Alex Morgan")
            // Both are logged in on the phone now: switching back swaps the two sessions.
            compose.onNodeWithText("Switch").performClick()
            compose.waitForText("Confirm")
            compose.onNodeWithText("Confirm").performClick()
            compose.nextStarted(app, MainActivity::class.java)
        }
        ActivityScenario.launch<MainActivity>(back).use {
            compose.waitForText("Current status")
            compose.onNodeWithContentDescription("co driver").performScrollTo().performClick()
            // The driver is the current one again.
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("Current") and hasAnySibling(hasText("Alex Morgan"))).fetchSemanticsNodes().isNotEmpty() }
        }
        // The server: the driver logged out of duty, and the co-driver's app calls with the co-driver's session.
        val after = calls(102)
        assertTrue((before until after.length()).any { after.getJSONObject(it).getString("path").endsWith("drivers/insertlog") })
        assertEquals(logouts + 1, logOuts())
    }
}
