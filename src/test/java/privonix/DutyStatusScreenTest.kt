/*
 * Exercises duty-status changes end to end. Each test sets a starting status with putStatus, logs
 * in from the launcher and waits for the home card's status text before acting. The first test
 * goes On duty from the home button: it fills the fields, picks a quick note and passes the "Save
 * Anyway" prompt, then reads the server's last log. It then checks the PC permission notice and
 * the required-trailer check on the drawer's Insert status. The second test backs out of the
 * dialog and checks that no GpsLocationService is still registered for location updates. The third
 * saves Off while the host is unreachable, restores the host, and waits until the server has the
 * status and the phone's copy is empty.
 */
package privonix

import android.location.LocationManager
import android.os.Looper
import app.eld.service.GpsLocationService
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
import com.caltafen.core.prefs.UserPref
import com.caltafen.data.repository.SysRepositoryImpl
import com.dralator.app.App
import com.dralator.app.await
import com.dralator.app.openFromDrawer
import com.dralator.app.putStatus
import com.dralator.app.awaitServerClock
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import com.dralator.app.server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The change of duty status, opened from the home screen's status buttons and from the drawer's Insert status. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DutyStatusScreenTest {
    /**
     * The empty rule launches nothing; logInFromLauncher opens the activities, and the rule only
     * finds nodes and waits on them.
     */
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
        // Fields are matched by their label among text-settable nodes. Clearing first makes
        // performTextInput start from an empty field, so it ends holding exactly [text] rather
        // than [text] appended to a stored value.
        compose.onNode(hasSetTextAction() and hasText(label)).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
    }

    @Test
    fun driverChangesStatusFromTheHomeScreenAndFromInsertStatus() {
        // Off duty before, as the home's status card shows it: the tap's change shows on the card.
        putStatus(1, "off")
        compose.logInFromLauncher(app).use {
            // Waiting for the card to read "Off Duty" first means the later "On Duty" wait can
            // only pass through this tap's change.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Off Duty").fetchSemanticsNodes().isNotEmpty() }

            // On duty from the home screen: it asks for a remark, picked from the quick notes.
            compose.onNodeWithText("On duty").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isNotEmpty() }
            type("Trailer", "TR7")
            type("Shipping document", "BOL42")
            // After Save, the remark step opens. Its quick note is tapped by content description
            // "Fueling;", and that exact string, semicolon included, is what the server's note
            // holds below.
            compose.onNodeWithText("Save").performClick()
            compose.onNodeWithContentDescription("Fueling;").performClick()
            compose.onNodeWithText("Add").performClick()
            // A warning with "Save Anyway" comes up before anything is sent; its cause is not
            // checked here, and "Save Anyway" confirms past it.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Save Anyway").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Save Anyway").performClick()
            // The default text match is case-sensitive, so "On Duty" matches the card and not the
            // "On duty" button that was tapped.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("On Duty").fetchSemanticsNodes().isNotEmpty() }
            val onDuty = server("logs/getlastlog")
            // The four keys are read in order from the last log. Passing means status "on", note
            // "Fueling;", trailer "TR7" and document "BOL42".
            assertEquals(listOf("on", "Fueling;", "TR7", "BOL42"), listOf("status", "note", "trailer", "document").map { onDuty.getString(it) })
            // PC without the location permission is refused with its notice; nothing is sent.
            compose.onAllNodesWithText("PC").onFirst().performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("This status needs the location permission.").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Cancel").performClick()

            // Off duty from the drawer's Insert status, which opens on the status in force.
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            compose.onNodeWithText("Insert status").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isNotEmpty() }
            // This switches the dialog from the status it opened on ("on") to Off.
            compose.onNodeWithText("Off").performClick()
            // The trailer left empty is refused: nothing is sent.
            compose.onNode(hasSetTextAction() and hasText("Trailer")).performTextClearance()
            type("Shipping document", "BOL42")
            compose.onNodeWithText("Save").performClick()
            // The required-trailer message must appear after Save with the trailer field cleared.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Trailer number is required").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Dismiss").performClick()
            // The server's last log is still "on", so the refused Save posted nothing.
            assertEquals("on", server("logs/getlastlog").getString("status"))
            type("Trailer", "TR7")
            // With the trailer filled again, the same "Save Anyway" warning has to be passed once
            // more.
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Save Anyway").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Save Anyway").performClick()
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Off Duty").fetchSemanticsNodes().isNotEmpty() }
            assertEquals("off", server("logs/getlastlog").getString("status"))
        }
    }

    @Test
    fun leavingTheScreenStopsItsLocationUpdates() {
        putStatus(1, "off")
        compose.logInFromLauncher(app).use { home ->
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Off Duty").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("On duty").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isNotEmpty() }
            // Back is pressed through the home activity's dispatcher, which is how the dialog is
            // left here.
            home.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isEmpty() }
            // Robolectric's LocationManager shadow lists every listener still registered for
            // updates.
            val listeners = shadowOf(app.getSystemService(LocationManager::class.java)).locationUpdateListeners
            // No GpsLocationService may be left among them once the dialog is gone.
            assertTrue(listeners.none { it is GpsLocationService })
        }
    }

    @Test
    fun aStatusSavedOfflineIsKeptOnThePhoneAndPostedOnceTheHomeScreenIsBackOnline() {
        putStatus(4, "on")
        compose.logInFromLauncher(app).use { home ->
            compose.waitUntil(30_000) { compose.onAllNodesWithText("On Duty").fetchSemanticsNodes().isNotEmpty() }
            // The cast to the implementation gives access to updateUrl and load, which the test
            // uses directly.
            val repository = app.component.sysRepositoryProvider.get() as SysRepositoryImpl
            // The stored user token is the key that load() uses to read the statuses kept on the
            // phone.
            val token = app.component.preferenceProvider.get().loadUserToken()

            // No network (the server's host can't be looked up): Off is kept on the phone.
            val host = UserPref.customHostV2
            // Hosts under the reserved .invalid top-level domain never resolve, so every request
            // fails at lookup.
            UserPref.customHostV2 = "http://offline.invalid"
            // updateUrl is called after each host change so the repository uses the new host.
            repository.updateUrl()
            compose.onNodeWithText("Off").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isNotEmpty() }
            type("Trailer", "TR7")
            type("Shipping document", "BOL42")
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Save Anyway").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Save Anyway").performClick()
            // The phone's saved statuses are polled until they are exactly one entry, "off".
            compose.waitUntil(15_000) { await { repository.load(token) }.map { it.status } == listOf("off") }
            // The server still has "on", so the Off status exists only on the phone.
            assertEquals("on", server("logs/getlastlog").getString("status"))

            // Online again: the home screen, shown anew (past its refresh's 5 s throttle), posts it.
            UserPref.customHostV2 = host
            repository.updateUrl()
            // Sleeping 5.1 s goes just past the 5 s throttle, so the home screen's next showing
            // refreshes.
            Thread.sleep(5_100)
            // Opening Insert status and backing out of it brings the home screen back into view,
            // which triggers that refresh.
            compose.openFromDrawer("Insert status")
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isNotEmpty() }
            home.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The main looper is idled inside each poll so that work posted to Robolectric's
            // paused main looper, including the post's callbacks, actually runs.
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); server("logs/getlastlog").getString("status") == "off" }
            // The phone's copy goes once the post's answer is back, which may come just after the server has it.
            compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); await { repository.load(token) }.isEmpty() }
        }
    }
}
