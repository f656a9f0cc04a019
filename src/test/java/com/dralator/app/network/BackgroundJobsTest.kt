/*
 * Drives the logged-in app through its background work and checks each job's effect on the server
 * the tests point it at. Each test logs in from the launcher with logInFromLauncher. It then waits
 * for work the app starts by itself, or sends a push with push(app, ...), and polls with
 * compose.waitUntil until the server's records or the app's state show the result. The server's
 * records are read back through server(...) or posted(...). Tests that change the server's config,
 * the clock offset, the shipping document or the security manager restore them in a finally block,
 * because later tests share the same server and JVM.
 */
package com.dralator.app.network

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dashboard.PermissionRequestState
import bleScan.PreferenceWrapper
import bleScan.ReportType
import com.caltafen.domain.repository.IPreference
import com.dralator.app.App
import com.dralator.app.MainActivity
import com.dralator.app.R
import com.dralator.app.logInFromLauncher
import com.dralator.app.nextStarted
import com.dralator.app.phone
import com.dralator.app.posted
import com.dralator.app.push
import com.dralator.app.server
import com.dralator.app.stubUrl
import com.dralator.app.waitForText
import java.net.URL
import java.security.Permission
import org.joda.time.DateTimeUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The background jobs a logged-in app runs on its own (from its activities' start, or on the
 * server's push), seen reaching the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class BackgroundJobsTest {
    /**
     * The rule starts no activity of its own; logInFromLauncher launches the app, and the rule
     * only finds and drives whatever Compose content is on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before each test so that every login starts from the same device setup.
     */
    @Before
    fun device() = phone(app)

    @Test
    fun theSyncLoopStartedWithTheAppAsksTheServerForTheLastLogAMinuteOn() {
        compose.logInFromLauncher(app).use {
            // The repository's foreground loop (started with the app) waits a minute between passes.
            compose.waitUntil(90_000) {
                // The seen record lists the requests the server has received for driver 101, each
                // with a path and its query parameters; 90 seconds leaves room for more than one
                // pass of the loop.
                server("/office/drivers/101/seen").getJSONArray("data").let { seen ->
                    (0 until seen.length()).map { seen.getJSONObject(it) }.any {
                        // A match needs both the path and the TAG query value, so another caller
                        // of the same endpoint does not count.
                        it.getString("path") == "/api/logs/v2/getlastlog" && it.getJSONObject("query").optString("TAG") == "SysRepositiry115"
                    }
                }
            }
        }
    }

    @Test
    fun anUpdateTheOfficeForcesIsDemandedAtStartUp() {
        // Sets the office config that the app reads at start-up; the screen must then offer
        // "Update now" within 20 seconds.
        server("/office/drivers/101/config", JSONObject().put("forceUpdate", true))
        try {
            compose.logInFromLauncher(app).use {
                compose.waitUntil(20_000) { compose.onAllNodesWithText("Update now").fetchSemanticsNodes().isNotEmpty() }
            }
        } finally {
            // Resets the config to an empty object so that later logins are not forced to update.
            server("/office/drivers/101/config", JSONObject())
        }
    }

    @Test
    fun aDeviceClockMinutesOffTheServersIsToldAtStartUpAndFixOpensTheDateSettings() {
        // The device's clock runs five minutes ahead of the stand-in server's.
        DateTimeUtils.setCurrentMillisOffset(5 * 60_000L)
        // The finally block puts the clock back to system time even when the dialog never appears.
        try {
            compose.logInFromLauncher(app).use {
                var dialog: AlertDialog? = null
                compose.waitUntil(20_000) {
                    // Dialogs are shown through posts to the main looper, so the looper is drained
                    // on each poll before the latest dialog is checked.
                    shadowOf(Looper.getMainLooper()).idle()
                    // Only an AlertDialog that is still showing counts; a dismissed or different
                    // kind of dialog gives null and the poll goes on.
                    dialog = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { d -> d.isShowing }
                    dialog?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.device_time_wrong_desc)
                }
                // The positive button is the dialog's fix action; dialog is non-null here because
                // the wait only ends once its message matched.
                dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // Activities started earlier in the session, such as the home screen, queue up
                // first, so they are skipped until the date settings intent turns up. If none is
                // found, next ends as null and the assertion fails.
                var next = shadowOf(app).nextStartedActivity
                while (next != null && next.action != Settings.ACTION_DATE_SETTINGS) next = shadowOf(app).nextStartedActivity
                assertEquals(Settings.ACTION_DATE_SETTINGS, next?.action)
            }
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun theHomeScreenReportsTheDeviceStatusAndDeviceInfoOnStart() {
        // Baseline counts of posts already recorded, so the wait below needs new posts from this
        // session rather than ones left by earlier tests.
        val status = posted("drivers/deviceinfo").length()
        val info = posted("drivers/notification").length()
        compose.logInFromLauncher(app).use {
            compose.waitUntil(15_000) { posted("drivers/deviceinfo").length() > status && posted("drivers/notification").length() > info }
        }
    }

    @Test
    fun aCommandPushFetchesTheQueuedCommandsAcknowledgesAndRunsThem() {
        // Queues a command for driver 101 and keeps the id the server gave it, so the test can
        // later check that the command left the queue.
        val queued = server("/office/drivers/101/commands", JSONObject().put("type", "command").put("text", "Grant the missing permissions")
            .put("extra", JSONObject().put("command", "request_missing_permission"))).getInt("id")
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            // Clears the flag first, so that the wait below can only pass once the pushed command
            // has set it again.
            PermissionRequestState.showDialog.value = false
            // A dashcam push makes the app fetch its queued commands; running
            // request_missing_permission raises the permission dialog flag.
            push(app, "type" to "dashcam")
            compose.waitUntil(15_000) { PermissionRequestState.showDialog.value }
            val pending = server("drivers/commands").getJSONArray("data")
            // The queued id no longer being pending shows that the app acknowledged the command to
            // the server.
            assertTrue((0 until pending.length()).none { pending.getJSONObject(it).getInt("id") == queued })
        }
    }

    @Test
    fun aNearbyRoadHazardPushIsConfirmedToTheServerAndKeptForTheDrivingScreen() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            push(app, "type" to "road-event", "id" to "road-7", "roadEventType" to "police", "distance" to "800",
                "title" to "Police ahead", "coordinates" to """{"lat": 32.78, "lng": -96.8}""")
            compose.waitUntil(10_000) {
                // Only the newest confirmation is checked, and its body must carry the pushed
                // event's id.
                posted("roadEvents/confirm-notification").let { it.length() > 0 && it.getJSONObject(it.length() - 1).getJSONObject("body").getString("id") == "road-7" }
            }
            // The confirmed event must also be saved in the preferences' report list, with police
            // mapped to ReportType.Police; single fails if the id appears twice or not at all.
            val reports = (app.component.preferenceWrapperProvider.get() as PreferenceWrapper).reportingMessageList
            assertEquals(ReportType.Police, reports.single { it.reportId == "road-7" }.reportType)
        }
    }

    @Test
    fun theOfficesConsoleTextReachesTheAppOverTheConfigSocketOpenedAtLogin() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            compose.waitUntil(15_000) { server("/office/drivers/101/config-socket").getInt("connected") > 0 }
            // delivered counts the sockets the text was sent to, so a value above zero means the
            // app's socket received it.
            assertTrue(server("/office/drivers/101/device-request", JSONObject().put("text", "VER?")).getInt("delivered") > 0)
            // The app hands the console text to the ELD (none is connected here).
            compose.waitUntil(5_000) { ShadowLog.getLogsForTag("ConfigSocket").any { it.msg == "device-request: VER?" } }
        }
    }

    @Test
    fun anUploadPushSendsTheDriversTimersToSupport() {
        // Baseline count, so the wait needs a document created after this push.
        val before = posted("documents/create").length()
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            push(app, "type" to "upload_timer_file")
            compose.waitUntil(15_000) { posted("documents/create").length() > before }
            val upload = posted("documents/create").let { it.getJSONObject(it.length() - 1) }
            assertEquals("timers", upload.getString("type"))
            // The created document names an uploaded file on the server; its text must hold both
            // the offline and the online timer entries.
            val text = URL(stubUrl + upload.getString("file")).readText()
            assertTrue(text.startsWith("offline : ") && "online : " in text)
        }
    }

    @Test
    fun aShippingDocumentChangedElsewhereIsTakenOnItsPush() {
        val before = server("drivers/shipping-document").optString("document")
        // Read anew on each call, so each poll sees the latest stored shipping document.
        val shippingDocument = { (app.component.preferenceProvider.get() as IPreference).loadShippingDoc() }
        // A suffix that changes between runs, for example 1234567 % 100000 gives 34567 and the
        // value BOL-A34567, so a document left by an earlier run cannot satisfy the waits.
        val run = System.currentTimeMillis() % 100_000
        server("logs/update/docs", JSONObject().put("document", "BOL-A$run"))
        try {
            compose.logInFromLauncher(app).use {
                // The home screen's own fetch at its start.
                compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); shippingDocument() == "BOL-A$run" }
                server("logs/update/docs", JSONObject().put("document", "BOL-B$run"))
                push(app, "type" to "shipping_document_change")
                compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); shippingDocument() == "BOL-B$run" }
            }
        } finally {
            // Restores the document the server held before the test, read at its start.
            server("logs/update/docs", JSONObject().put("document", before))
        }
    }

    @Test
    fun aRestartTheOfficeCommandsStartsTheAppAnewOnItsHomeScreen() {
        server("/office/drivers/101/commands", JSONObject().put("type", "command").put("text", "Restart the app")
            .put("extra", JSONObject().put("command", "rebirth")))
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            // The restart ends the process; here its exit is refused, so that the test goes on.
            val exit = ExitRefused()
            // Installed only after the home screen is up, so that the login itself runs without
            // it.
            System.setSecurityManager(exit)
            try {
                push(app, "type" to "dashcam")
                val end = System.currentTimeMillis() + 15_000
                while (exit.status == null && System.currentTimeMillis() < end) {
                    // The exit is called from work on the main looper, so the refusal is thrown
                    // out of idle(); it is swallowed here, and the loop keeps polling until a
                    // status is recorded or 15 seconds pass.
                    try { shadowOf(Looper.getMainLooper()).idle() } catch (e: SecurityException) { }
                    Thread.sleep(50)
                }
            } finally {
                // Removed in finally so that later tests in the JVM can exit normally; this works
                // because checkPermission allows everything.
                System.setSecurityManager(null)
            }
            // A recorded status of 0 means the restart asked for a normal exit.
            assertEquals(0, exit.status)
            val next = compose.nextStarted(app, MainActivity::class.java)
            // Both flags, and no others, must be set, so the restarted home screen opens as a new
            // task with the old stack cleared.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        }
    }

    /**
     * Refuses only System.exit, recording its status; both checkPermission overrides are empty, so
     * every other permission check passes.
     */
    private class ExitRefused : SecurityManager() {
        /**
         * Volatile because the exit may be called on a thread other than the polling test thread
         * that reads it.
         */
        @Volatile var status: Int? = null
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            this.status = status
            throw SecurityException("exit $status")
        }
    }
}
