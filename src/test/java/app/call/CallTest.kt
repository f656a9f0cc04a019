/*
 * Rings the driver from the office and follows the call through its server status. ring() creates
 * a call on the server, delivers the matching try-call push, and pumps the main looper until
 * notification 123 appears. It then launches that notification's full-screen intent as an
 * IncomingCallActivity. The single test rings twice in one logged-in session: it declines the
 * first call, then answers the second and ends it from the home screen, checking after each step
 * that the server's status of that call has moved.
 */
package app.call

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.IncomingCallActivity
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import com.dralator.app.push
import com.dralator.app.server
import com.dralator.app.waitForText
import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The office calls the driver; the call rings on the incoming-call screen, is answered or declined, and its status reaches the server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CallTest {
    /**
     * An empty rule: the activities come from logInFromLauncher and from ActivityScenario.launch,
     * not from the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        phone(app)
        // Granted before any call rings, so neither answering nor the ringing notification waits
        // on a permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
    }

    /** The office calls: the push try-call, then the incoming-call screen the call notification opens full screen. */
    private fun ring(): Pair<String, ActivityScenario<IncomingCallActivity>> {
        val call = server("/office/drivers/101/calls", JSONObject())
        // The push carries the same callId, callerId and names the server returned, so the app
        // rings for the call the server holds.
        push(app, "type" to "try-call", "callId" to call.getString("callId"), "callerId" to call.getString("callerId"),
            "first_name" to call.getString("first_name"), "second_name" to call.getString("second_name"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The main thread runs what the call manager posts to it (the call rings there)
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); notifications.getNotification(123) != null }
        // The shadow of the notification's full-screen PendingIntent gives the Intent it wraps;
        // launching it here opens the incoming-call screen directly.
        val screen = shadowOf(notifications.getNotification(123).fullScreenIntent).savedIntent
        // The caller closes the scenario with use, so the first call's screen is gone before the
        // second call rings.
        return call.getString("callId") to ActivityScenario.launch(screen)
    }

    /**
     * Fetched anew on every call, so it can be polled inside waitUntil.
     */
    private fun status(callId: String) = server("/office/calls/$callId")

    @Test
    fun oneCallDeclinedTheNextAnswered() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")

            val (declined, first) = ring()
            first.use {
                compose.waitUntil(15_000) { compose.onAllNodesWithText("is calling you by ", substring = true).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithContentDescription("Reject call").performClick()
                // Declining shows up on the server as canceled, not as a separate declined status.
                compose.waitUntil(15_000) { status(declined).getString("status") == "canceled" }
            }

            val (answered, second) = ring()
            second.use {
                // Waiting for the caller's name means the second screen has drawn before Accept
                // call is pressed.
                compose.waitForText("Dispatch ")
                compose.onNodeWithContentDescription("Accept call").performClick()
            }
            // The home screen's call panel while the call connects through the office's gateway
            compose.waitForText("Connecting..")
            // Answering takes the server's status to ready first; the gateway array then gains
            // exactly one entry.
            compose.waitUntil(15_000) { status(answered).getString("status") == "ready" }
            compose.waitUntil(15_000) { status(answered).getJSONArray("gateway").length() == 1 }
            compose.onNodeWithText("End call").performClick()
            // End call on the home screen's panel moves the server's status to finished.
            compose.waitUntil(15_000) { status(answered).getString("status") == "finished" }
        }
    }
}
