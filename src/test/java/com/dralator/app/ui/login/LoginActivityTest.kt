package com.dralator.app.ui.login

import android.app.Application
import android.provider.Settings
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.prefs.UserPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login screen as a driver meets it: started from the launcher, against the stand-in server
 * (stubs/server, base URL from the system property stub.url).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LoginActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val stubUrl = System.getProperty("stub.url") ?: "http://127.0.0.1:8099"
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun pointAtStandInServer() {
        // The app's own server address preference, the one the login screen's address editor sets.
        // A fresh install: no service remembered from an earlier test's login (Kotpref outlives the test's app).
        UserPref.clear()
        UserPref.debugUrl = stubUrl
        // A device has an Android ID (the login's device info); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private fun launchFromLauncher(): ActivityScenario<LoginActivity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return ActivityScenario.launch(intent)
    }

    /** Picks the stand-in server's service in the platform picker, as a driver would. */
    private fun pickService() {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Select a platform").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Select a platform").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(stubUrl).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(stubUrl).performClick()
        compose.onNodeWithText("Save").performClick()
    }

    @Test
    fun launcherIntentShowsTheLoginForm() {
        launchFromLauncher().use { scenario ->
            scenario.onActivity { assertEquals(LoginActivity::class.java, it.javaClass) }
            compose.onNodeWithText("Email address or Username").assertExists()
            compose.onNodeWithText("Password").assertExists()
            compose.onNodeWithText("Login").assertExists()
        }
    }

    @Test
    fun refusedLoginShowsTheServersErrorAndStays() {
        launchFromLauncher().use { scenario ->
            pickService()
            compose.onNodeWithText("Email address or Username").performTextInput("driver1@example.com")
            compose.onNodeWithText("Password").performTextInput("not-the-password")
            compose.onNodeWithText("Login").performClick()

            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("Incorrect username or password").fetchSemanticsNodes().isNotEmpty()
            }
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun emptyEmailIsRefusedByTheForm() {
        launchFromLauncher().use { scenario ->
            pickService()
            compose.onNodeWithText("Password").performTextInput("driver1")

            compose.onNodeWithText("Login").assertIsNotEnabled()
            // Done on the keyboard is refused too: no request, no error, no home screen.
            compose.onNodeWithText("Password").performImeAction()
            compose.waitForIdle()
            assertEquals(0, compose.onAllNodesWithText("Incorrect username or password").fetchSemanticsNodes().size)
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
