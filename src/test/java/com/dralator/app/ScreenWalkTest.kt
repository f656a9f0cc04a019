/*
 * Walks once from the launcher through the login, the home screen, its drawer and the manuals on a
 * 360 x 740 dp xhdpi screen. Each control on the way is checked with one of two onScreen helpers,
 * one for Compose nodes and one for Views. The login is typed by hand rather than through
 * logInFromLauncher, so that the login screen's own controls are checked too. A fragment-lifecycle
 * hook, registered before MainActivity is created, checks the start-up screen on its first layout.
 * Each drawer item is checked by the navigation Push it emits, followed by a return home.
 */
package com.dralator.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleCallback
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.navigation.AppNavigator.NavigationEvent
import com.dralator.app.ui.documents.ManualFragment
import com.dralator.app.ui.login.LoginActivity
import com.dralator.app.ui.refresh.RefreshingFragment
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within three touches of the launcher on a 360 x 740 dp phone, followed by touch: each control a driver
 * taps and each text the code fills is not 0 px, lies inside the screen (once its container scrolls to it) and takes
 * its touch. Driver 1 logs in as the others do; no duty status changes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /** A Compose node, scrolled to if its container scrolls: not 0 px and whole inside its window, itself inside the screen. */
    private fun SemanticsNodeInteraction.onScreen(): SemanticsNodeInteraction {
        // performScrollTo throws when no ancestor scrolls, and the node is then checked where it
        // lies.
        runCatching { performScrollTo() }
        val node = fetchSemanticsNode()
        val shown = node.boundsInWindow
        // The root of the semantics tree stands for the window, and its size is the window's size.
        val window = generateSequence(node) { it.parent }.last().size
        // Clipped bounds equal to the node's size mean no part is cut off: a 200 x 48 px node
        // clipped to 200 x 20 fails. 720 x 1480 px is 360 x 740 dp at xhdpi's factor of 2.
        assertTrue("0 px or off the screen: ${node.config} at $shown of ${node.size}", node.size.width > 0 && node.size.height > 0 &&
            shown.width.toInt() == node.size.width && shown.height.toInt() == node.size.height && window.width <= 720 && window.height <= 1480)
        return this
    }

    /** A View: shown, not 0 px, inside the screen, a button with its word, and the window's hit test at its centre finds it or a child. */
    private fun View.onScreen(): View {
        val at = IntArray(2).also { getLocationInWindow(it) }
        // Searches depth-first from the root. Children are tried last to first, since later
        // children draw on top, and hidden subtrees are skipped. The result is the deepest
        // clickable view that covers the point, or null if none does.
        fun hit(v: View, x: Int, y: Int): View? {
            val l = IntArray(2).also { v.getLocationInWindow(it) }
            if (v.visibility != View.VISIBLE || x < l[0] || y < l[1] || x >= l[0] + v.width || y >= l[1] + v.height) return null
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
            return v.takeIf { it.isClickable }
        }
        assertTrue("0 px or off the screen: $this", isShown && width > 0 && height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + width <= rootView.width && at[1] + height <= rootView.height && rootView.width <= 720 && rootView.height <= 1480)
        // Buttons, including their subclasses, must show non-blank text.
        assertTrue("a button with no word: $this", this !is Button || text.isNotBlank())
        val found = hit(rootView, at[0] + width / 2, at[1] + height / 2)
        // Only clickable views are tested. The hit must be this view or one of its descendants, so
        // a clickable overlay at the centre fails the check.
        assertTrue("not reached by a touch: $this (hit: $found)", !isClickable || generateSequence(found) { it.parent as? View }.any { it === this })
        return this
    }

    @Test
    fun fromTheLauncherEachControlIsOnTheScreenAndTakesItsTouch() {
        phone(app)
        // Clears pending marks that an earlier test may have left on Compose's main dispatcher, so
        // the launcher's paged work runs.
        freeUiDispatcher()
        var next: Intent? = null
        ActivityScenario.launch<LoginActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            compose.waitForText("Select a platform")
            compose.onNodeWithContentDescription("Check network").onScreen()
            compose.onNodeWithText("Select a platform").onScreen().performClick()
            // The platform list offers the server's base URL. Once it is saved, the platform's
            // label is shown in its place.
            compose.waitForText(stubUrl)
            compose.onNodeWithText(stubUrl).onScreen().performClick()
            compose.onNodeWithText("Save").onScreen().performClick()
            compose.onNodeWithText("Local stand-in").onScreen()
            compose.onNodeWithText("Email address or Username").onScreen().performTextInput("driver1@example.com")
            compose.onNodeWithText("Password").onScreen().performTextInput("driver1")
            // Checks that the e-mail landed in a text field, not only in its label.
            compose.onNode(hasSetTextAction() and hasText("driver1@example.com")).assertExists()
            compose.onNodeWithText("Show").onScreen().performClick()
            compose.onNodeWithText("Hide").onScreen()
            compose.onNodeWithText("Login").onScreen().performClick()
            // nextStarted only returns MainActivity's intent. It is launched below, once the hook
            // is in place.
            next = compose.nextStarted(app, MainActivity::class.java)
        }
        // The start-up screen over the home screen, checked once laid out (it closes as soon as the day is loaded).
        var refreshing = false
        val watch = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is RefreshingFragment) v.viewTreeObserver.addOnGlobalLayoutListener {
                    // The flag limits the check to one pass, and a width above zero means the
                    // screen has been laid out. Only the views shown at that moment are checked.
                    if (!refreshing && v.width > 0) f.binding!!.run { refreshing = true; listOf(tvMessage, btnContinue, btnRetry, tvError).filter { it.isShown }.forEach { it.onScreen() } }
                }
            }
        }
        // PRE_ON_CREATE comes before the activity's onCreate attaches its fragments, so the
        // start-up fragment's view creation is seen. Passing false watches only the activity's own
        // fragment manager.
        val hook = ActivityLifecycleCallback { a, stage -> if (stage == Stage.PRE_ON_CREATE) (a as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(watch, false) }
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(hook)
        ActivityScenario.launch<MainActivity>(next!!).use { home ->
            ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(hook)
            compose.waitForText("Current status")
            // Fails if the start-up screen closed before any layout pass gave it a width.
            assertTrue("the start-up screen was not laid out", refreshing)
            listOf("Current status", "Break", "Drive", "Shift", "Cycle", "Edit documents", "Off", "Sleeper", "On duty", "PC", "YM", "DOT report", "Permissions", "Co-driver", "Leave truck").forEach { compose.onNodeWithText(it).onScreen() }
            compose.onNodeWithText("Logs").onScreen().performClick()
            // Today as the home lists it: in the driver's company zone (Central Time on the stand-in server).
            compose.onNodeWithContentDescription(LocalDate.now(ZoneId.of("America/Chicago")).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)).onScreen()
            compose.onNodeWithText("Status").onScreen().performClick()
            compose.onNodeWithText("Current status").onScreen()
            // The drawer: each item that opens a screen hands it to the navigator, which goes back home after it.
            val pushed = mutableListOf<NavigationEvent>()
            // Unconfined runs the collector on the emitting thread at once, so pushes are recorded
            // without another dispatcher having to run.
            val navigator = CoroutineScope(Dispatchers.Unconfined)
            // The collector is started inside onActivity to reach the activity's navigator, and
            // only Push events are kept.
            home.onActivity { a -> navigator.launch { a.navigatorHandler.navigationFlow.collect { if (it is NavigationEvent.Push) pushed += it } } }
            listOf("DOT inspection", "Insert status", "Documents", "Give feedback", "Check network", "Settings").forEach { item ->
                compose.onAllNodesWithContentDescription("Menu").onFirst().onScreen().performClick()
                compose.onNodeWithText(item).onScreen().performClick()
                compose.waitUntil(10_000) { pushed.isNotEmpty() }
                // Going back home before the next item means each item is tapped from the same
                // screen. Clearing the list below makes the next wait need a fresh push.
                home.onActivity { runBlocking { it.navigatorHandler.navigateToApp() } }
                compose.waitForIdle()
                pushed.clear()
            }
            // Stops the collection before the drawer is used without the navigator.
            navigator.cancel()
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            listOf("Alex Morgan", "Contact support", "Zoom mode", "Terms and Privacy Policy").forEach { compose.onNodeWithText(it).onScreen() }
            compose.onNodeWithText("Log out").onScreen().performClick()
            compose.onNodeWithText("Do you want to log out?").onScreen()
            compose.onNode(hasText("Cancel") and hasAnyAncestor(isDialog())).onScreen().performClick()
            // Cancel must close the dialog and leave the driver logged in.
            compose.onNode(isDialog()).assertDoesNotExist()
            // The manuals (an older-layer fragment over the home screen), each manual, and back.
            compose.onNodeWithContentDescription("user manual").onScreen().performClick()
            // The manuals are Views in a fragment, so visibility is read from the activity's view
            // tree rather than from Compose.
            compose.waitUntil(10_000) { var shown = false; home.onActivity { shown = it.findViewById<View>(R.id.btnUserManual)?.isShown == true }; shown }
            // Maps each button to the type that ManualFragment must receive when that button is
            // tapped.
            mapOf(R.id.btnUserManual to "user", R.id.btnMalfunctionManual to "malfunction", R.id.btnInspectionManual to "inspection", R.id.btnInstallationManual to "installation").forEach { (button, type) ->
                home.onActivity { it.findViewById<View>(R.id.btnMenuBack).onScreen(); it.findViewById<View>(button).onScreen().performClick() }
                compose.waitForIdle()
                home.onActivity { a ->
                    assertEquals(type, (a.supportFragmentManager.findFragmentByTag(ManualFragment.TAG) as ManualFragment).type)
                    a.findViewById<View>(R.id.pdfView).onScreen()
                    // Tapping the toolbar closes the manual, and the next check expects pdfView to
                    // be gone.
                    a.findViewById<View>(R.id.toolbar).onScreen().performClick()
                }
                compose.waitForIdle()
                home.onActivity { assertEquals(null, it.findViewById<View>(R.id.pdfView)) }
            }
            // Tapping the top app bar leaves the manuals, after which their buttons must be gone.
            home.onActivity { it.findViewById<View>(R.id.topAppBar).onScreen().performClick() }
            compose.waitForIdle()
            home.onActivity { assertEquals(null, it.findViewById<View>(R.id.btnUserManual)) }
        }
    }
}
