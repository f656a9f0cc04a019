/*
 * Runs the login screen from the launcher intent and checks how it handles a valid form, a refused
 * login, an empty email, no network and a platform search that matches nothing. Each test starts
 * from a fresh install. Tests that need the form pick the service first with pickService, then
 * fill the fields found by their labels. A test that must not leave the screen checks that the
 * activity is still resumed and that no activity was started.
 */
package com.dralator.app.ui.login

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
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
import com.dralator.app.freshInstall
import com.dralator.app.pickService
import com.dralator.app.stubUrl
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

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun pointAtStandInServer() {
        // Clears app state before each test, so every launch starts as a first run at the login
        // screen.
        freshInstall(app)
    }

    private fun launchFromLauncher(): ActivityScenario<LoginActivity> {
        // The manifest's launcher entry; !! fails the test if the app declares none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return ActivityScenario.launch(intent)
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
            compose.pickService()
            compose.onNodeWithText("Email address or Username").performTextInput("driver1@example.com")
            compose.onNodeWithText("Password").performTextInput("not-the-password")
            compose.onNodeWithText("Login").performClick()

            // The error comes from the server's answer, so the test waits up to 10 seconds for it.
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("Incorrect username or password").fetchSemanticsNodes().isNotEmpty()
            }
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
            // No started activity means the app did not go on to the home screen.
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun emptyEmailIsRefusedByTheForm() {
        launchFromLauncher().use { scenario ->
            compose.pickService()
            compose.onNodeWithText("Password").performTextInput("driver1")

            // With the email empty, the button is disabled.
            compose.onNodeWithText("Login").assertIsNotEnabled()
            // Done on the keyboard is refused too: no request, no error, no home screen.
            compose.onNodeWithText("Password").performImeAction()
            // Lets any work started by the keyboard action settle before the checks.
            compose.waitForIdle()
            assertEquals(0, compose.onAllNodesWithText("Incorrect username or password").fetchSemanticsNodes().size)
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun loginPressedOfflineTellsThereIsNoConnection() {
        launchFromLauncher().use {
            compose.pickService()
            compose.onNodeWithText("Email address or Username").performTextInput("driver1@example.com")
            compose.onNodeWithText("Password").performTextInput("driver1")
            // With no active network, the app reports no connection; here it is set just before
            // the click.
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            compose.onNodeWithText("Login").performClick()

            // Checked with no wait, so the message must be on screen as soon as the click has been
            // handled.
            compose.onNodeWithText("No internet connection").assertExists()
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun platformSearchMatchingNoServiceSaysDataNotFound() {
        launchFromLauncher().use {
            // The platform list is loaded first, so the picker is waited for.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Select a platform").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Select a platform").performClick()
            // The server's own URL appearing as an entry shows the service list has loaded.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(stubUrl).fetchSemanticsNodes().isNotEmpty() }

            // Matches only the text field inside the picker dialog, not the login form's fields.
            compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("zz")

            compose.onNodeWithText("Data not found").assertExists()
            // The search must also hide the entry that matched before.
            assertEquals(0, compose.onAllNodesWithText(stubUrl).fetchSemanticsNodes().size)
        }
    }
}
