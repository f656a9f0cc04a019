/*
 * Drives the drawer's support screens and the permissions screen through Compose, checking what
 * each posts to the server or shows back. Each test logs in from the launcher and opens its screen
 * with openFromDrawer, except the permission test, which starts from the home screen's dialog.
 * Refused input is checked by the absence of a new post or by a toast, and accepted input by the
 * last recorded post. The network-check failure test repoints the service host through UserPref
 * before it opens the screen.
 */
package com.dralator.app.support

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dashboard.PermissionRequestState
import com.caltafen.core.prefs.UserPref
import com.dralator.app.App
import com.dralator.app.logInFromLauncher
import com.dralator.app.openFromDrawer
import com.dralator.app.phone
import com.dralator.app.posted
import com.dralator.app.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The drawer's support destinations, from the launcher against the stand-in server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SupportTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() = phone(app)

    @Test
    fun feedbackWithABlankAnswerIsRefusedAndSentOnceWritten() {
        // Baseline count, so the refused submit can be shown to post nothing.
        val before = posted("drivers/insert-feedback").length()
        compose.logInFromLauncher(app).use {
            compose.openFromDrawer("Give feedback")
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Tell us more").fetchSemanticsNodes().isNotEmpty() }
            // Picks the first radio option on the form, so only the blank text stands in the way
            // of a submit.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[0].performClick()
            // Whitespace only, which the form must treat as no answer.
            compose.onNode(hasSetTextAction()).performTextInput("   ")
            compose.onNodeWithText("Submit").performClick()
            // Lets any submit work settle before the count is compared.
            compose.waitForIdle()
            assertEquals(before, posted("drivers/insert-feedback").length())

            // Replaces the blanks instead of appending to them.
            compose.onNode(hasSetTextAction()).performTextReplacement("Works well")
            compose.onNodeWithText("Submit").performClick()
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Submission successful", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // The newest recorded feedback post's body.
            val sent = posted("drivers/insert-feedback").let { it.getJSONObject(it.length() - 1).getJSONObject("body") }
            // The form id, the chosen option as an array and the written text are each checked
            // under their own keys in the body's data.
            assertEquals(1, sent.getInt("formId"))
            assertEquals("[111]", sent.getJSONObject("data").getJSONArray("11").toString())
            assertEquals("Works well", sent.getJSONObject("data").getString("12"))
        }
    }

    @Test
    fun contactSupportRefusesAnEmptyMessageAndSendsAWrittenOne() {
        compose.logInFromLauncher(app).use {
            compose.openFromDrawer("Contact support")
            compose.onNodeWithText("Send").performClick()
            // Refusal is told by a toast, and nothing is sent.
            assertEquals("Message cannot be empty", ShadowToast.getTextOfLatestToast())

            compose.onNode(hasSetTextAction()).performTextInput("My ELD does not connect")
            compose.onNodeWithText("Send").performClick()
            // Waits for the newest posted body to carry exactly the typed comment.
            compose.waitUntil(10_000) { posted("feedbacks/create-app").let { it.length() > 0 && it.getJSONObject(it.length() - 1).getJSONObject("body").getString("comment") == "My ELD does not connect" } }
            // The Send button going away shows the screen closed after sending.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Send").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aMissingPermissionIsAskedForFromThePermissionsScreen() {
        // The scenario is named home so that its activity can be reached for the permission
        // request checks.
        compose.logInFromLauncher(app).use { home ->
            compose.waitForText("Current status")
            // The server asks for the missing permissions (its push); the home screen's dialog offers them.
            PermissionRequestState.requested.value = true
            // Allow opens the permissions screen, where each permission is listed with its state.
            compose.onNodeWithText("Allow").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Microphone").fetchSemanticsNodes().isNotEmpty() }
            // Before the grant, the microphone's entry must read Not allowed.
            compose.onNode(hasText("Not allowed") and hasContentDescription("Microphone")).assertExists()
            compose.onAllNodesWithContentDescription("Microphone")[0].performClick()
            // Tapping the entry must make the activity ask for RECORD_AUDIO as the last permission
            // of its most recent request.
            home.onActivity { assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(it).lastRequestedPermission.requestedPermissions.last()) }
            // Grants the permission at the app level as the system would; the screen must then
            // show Allowed within 10 seconds.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Allowed") and hasContentDescription("Microphone")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun networkCheckTimesADownloadFromTheServersHost() {
        compose.logInFromLauncher(app).use {
            compose.openFromDrawer("Check network")
            // The button is found by its test tag, since its label is not used to match it.
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("btn_check_network")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasTestTag("btn_check_network")).performClick()
            // The gauge shows the rate measured on the download of the host's page (0 Bps before).
            compose.waitUntil(20_000) {
                // Any shown rate unit counts, since the measured speed, and so its unit, depends
                // on the machine.
                listOf("Kbps", "Mbps", "Gbps").any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    @Test
    fun aNetworkCheckThatCannotReachItsHostSaysSoAndMayBeRunAgain() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            // The service's host stops answering (nothing listens on the discard port).
            UserPref.customHostV2 = "http://127.0.0.1:9"
            compose.openFromDrawer("Check network")
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("btn_check_network")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasTestTag("btn_check_network")).performClick()
            // The failure is told on the main thread (run here while waiting).
            compose.waitUntil(20_000) {
                // The toast is posted to the main looper, so the looper is drained on each poll.
                shadowOf(Looper.getMainLooper()).idle()
                ShadowToast.getTextOfLatestToast() == "Speed test failed: CONNECTION_ERROR"
            }
            // The button must be enabled again after the failure, so the check can be run once
            // more.
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("btn_check_network") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
