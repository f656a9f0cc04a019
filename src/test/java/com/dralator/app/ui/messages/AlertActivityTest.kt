/*
 * Checks that an office alert reaches the driver both as a pop-up and inside the app. The first
 * test logs in and moves the home screen to CREATED. It then posts an alert for driver 101 and a
 * "message" push, launches the AlertActivity and taps its "Got it" reply. It polls the chat until
 * that reply appears, then resumes home and closes the alerts dialog. The second test stays in the
 * app, taps OK on the dialog and polls conversation() until the alert's readFlag is set.
 */
package com.dralator.app.ui.messages

import android.widget.Button
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.conversation
import com.dralator.app.App
import com.dralator.app.R
import com.dralator.app.logInFromLauncher
import com.dralator.app.nextStarted
import com.dralator.app.phone
import com.dralator.app.push
import com.dralator.app.server
import com.dralator.app.waitForText
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** An office alert arriving while the driver is elsewhere pops up with its quick replies; back home, the alerts dialog lists it. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AlertActivityTest {
    /**
     * The empty rule starts no activity itself; activities come from logInFromLauncher and
     * ActivityScenario.launch, and the rule is only used to find nodes and wait on them.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() = phone(app)

    @Test
    fun alertPopsUpAndItsQuickReplyReachesTheOffice() {
        compose.logInFromLauncher(app).use { home ->
            compose.waitForText("Current status")
            // The driver leaves the app's screen
            home.moveToState(Lifecycle.State.CREATED)
            // The server's reply is kept because its "id" names this alert in the readFlag call at
            // the end of the test.
            val sent = server("/office/drivers/101/chat", JSONObject().put("text", "Weigh station on I-35 closed").put("type", "alert"))
            push(app, "type" to "message")

            // The activity is launched from what nextStarted returns for AlertActivity, so the
            // message it shows has to come through that start.
            ActivityScenario.launch<AlertActivity>(compose.nextStarted(app, AlertActivity::class.java)).use { alert ->
                alert.onActivity {
                    // The view-binding text must equal the alert text exactly, with no prefix or
                    // suffix.
                    assertEquals("Weigh station on I-35 closed", it.binding.tvMessageAlert.text.toString())
                    it.findViewById<Button>(R.id.btnReplyGotIt).performClick()
                }
            }
            // The reply is polled for up to 15 s. It passes once any message has fromUserId 101
            // (the driver whose chat path the alert was posted to) and the text "Got it!".
            compose.waitUntil(15_000) {
                val chat = server("chats/messages-for-driver").getJSONArray("data")
                (0 until chat.length()).map { chat.getJSONObject(it) }.any { it.getInt("fromUserId") == 101 && it.optString("text") == "Got it!" }
            }

            // Back in the app: the alerts dialog lists the office's alert
            home.moveToState(Lifecycle.State.RESUMED)
            // The substring match lets the node pass even when the dialog shows more text around
            // the alert.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Weigh station on I-35 closed", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Close").performClick()
            // Read (as the chat would mark it), so later tests see no alert left over
            server("chats/readFlag", JSONArray().put(sent.getInt("id")))
        }
    }

    @Test
    fun okOnTheAlertsDialogMarksTheAlertReadOnTheServer() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            // Only the reply's "id" is used, to find this alert in conversation() below.
            val sent = server("/office/drivers/101/chat", JSONObject().put("text", "Detour at exit 12").put("type", "alert"))
            push(app, "type" to "message")
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Detour at exit 12", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // OK is the dialog action this test expects to set the read flag, which the next wait
            // checks.
            compose.onNodeWithText("OK").performClick()
            // Read on the server, so the next refresh brings the alert back no more
            compose.waitUntil(15_000) { conversation().any { it.getInt("id") == sent.getInt("id") && it.getBoolean("readFlag") } }
        }
    }
}
