/*
 * Opens the home screen's drawer after login and checks what each item does. Most items push a
 * screen through the activity's navigator, which the test observes by collecting its navigation
 * flow. The policy item instead starts an intent that opens a web page. open() keeps the order
 * each check needs: open the menu, tap the item, wait for a push, then reset navigation with
 * navigateToApp before the next item.
 */
package app.ui.compose2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.belrovan.ui.LogScreenRoute
import app.devices.ScreenContent
import app.diagnostics.DiagnosticScreen
import app.navigation.AppNavigator.NavigationEvent
import cafe.adriel.voyager.core.screen.Screen
import com.caltafen.core.prefs.UserPref
import com.dralator.app.App
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import privonix.DutyStatusScreen
import speedtest.SpeedTestScreen

/** The home screen's drawer (NavigationDrawerContent): each item's routine hands its screen to the navigator. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NavigationDrawerContentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        phone(app)
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        compose.logInFromLauncher(app).use { home ->
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
            val pushed = mutableListOf<Screen>()
            // Unconfined runs the collector on the caller's thread, so pushes are recorded as they
            // are emitted, with no dispatch in between.
            val navigator = CoroutineScope(Dispatchers.Unconfined)
            home.onActivity { activity ->
                navigator.launch { activity.navigatorHandler.navigationFlow.collect { if (it is NavigationEvent.Push) pushed += it.screen } }
            }
            fun open(item: String): Screen {
                compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
                compose.onNodeWithText(item).performClick()
                compose.waitUntil(10_000) { pushed.isNotEmpty() }
                // navigateToApp suspends, so it is run blocking inside the activity callback.
                home.onActivity { runBlocking { it.navigatorHandler.navigateToApp() } }
                compose.waitForIdle()
                // Returns and removes the first push, so the list is empty again for the next
                // item.
                return pushed.removeAt(0)
            }

            // ScreenContent screens are told apart by index: DOT inspection is 3 and feedback is
            // 2.
            assertEquals(3, (open("DOT inspection") as ScreenContent).screenIndex)
            assertTrue(open("Insert status") is DutyStatusScreen)
            assertTrue(open("Documents") is LogScreenRoute)
            assertEquals(2, (open("Give feedback") as ScreenContent).screenIndex)
            assertTrue(open("Check network") is SpeedTestScreen)
            assertTrue(open("Settings") is DiagnosticScreen)
            // Cancels the scope so the collector does not outlive the test.
            navigator.cancel()
        }
    }

    @Test
    fun thePolicyOfARegionalHostOpensOverHttps() {
        compose.logInFromLauncher(app).use {
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            // The company's host as a server in the US region gives it.
            UserPref.customHostV2 = "https://us.portal.example"
            // The host is cleared in finally, so tests that follow do not see it even if the tap
            // fails.
            try {
                compose.onNodeWithText("Terms and Privacy Policy").performClick()
            } finally {
                UserPref.customHostV2 = ""
            }
            // Skips started activities until the first VIEW intent, since other starts from login
            // can still be queued ahead of it.
            var opened: Intent? = shadowOf(app).nextStartedActivity
            while (opened != null && opened.action != Intent.ACTION_VIEW) opened = shadowOf(app).nextStartedActivity
            // The region prefix is dropped from the host and the policy path is added, over https.
            assertEquals("https://portal.example/terms-and-privacy-policy", opened?.dataString)
        }
    }
}
