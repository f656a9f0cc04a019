/*
 * Drives the app from the launcher through a log day's DVIR tab under Robolectric, and checks both
 * what the screen shows and what the server holds. Each test starts from a new install with
 * location granted and no DVIRs for today, either on the phone or on the server, so the counts it
 * polls start at zero. The helpers run in one order: log in, wait for Current status, open the
 * day, then create, sign and save. The server's list is polled with waitUntil, because save()
 * returns before the server has the DVIR.
 */
package app.belrovan.ui

import android.Manifest
import android.net.ConnectivityManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.await
import com.dralator.app.freshInstall
import com.dralator.app.logInFromLauncher
import com.dralator.app.phoneWithBluetooth
import com.dralator.app.server
import com.dralator.app.waitForText
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The seed driver's login answer (its session, its company's time zone). */
fun driverLogin(): JSONObject = server("/api/auths/login/driver", JSONObject().put("email", "driver1@example.com").put("password", "driver1"))

/** The server's DVIRs of the seed driver's [day] (dd-MM-yyyy or yyyy-MM-dd, the driver's time zone). */
fun serverDvirsOf(day: String): JSONArray =
    server("/api/drivers/v2/dvir?access_token=${driverLogin().getString("id")}&date=$day&page=1&perPage=100").getJSONArray("data")

/** The DVIRs of a log day (its DVIR tab), from the launcher against the stand-in server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DvirContentTest {
    // The rule launches no activity itself. logInFromLauncher starts the app, and the rule works
    // on whatever composition is then on screen.
    @get:Rule
    val compose = createEmptyComposeRule()

    // The Robolectric application as App, so that its component and database can be reached.
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        freshInstall(app)
        phoneWithBluetooth(app)
        // A DVIR records where it is made.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // None of today's DVIRs left from earlier tests, on the server or waiting on the phone:
        // today starts with Create DVIR.
        val dao = app.component.logDatabase().loadDvirDao()
        // Deletes every DVIR stored on the phone for the seed driver's user id, from any day, not
        // only today's, inside await.
        await { dao.deleteDvir(dao.loadDvirs(driverLogin().getInt("userId"))) }
        // Only today's server DVIRs are read. On an empty day the id list is empty and the bulk
        // delete is still sent.
        val earlier = serverDvirs()
        server("dvirs/bulk-delete-dvirs", JSONObject().put("data", JSONArray((0 until earlier.length()).map { earlier.getJSONObject(it).getInt("id") })))
    }

    /** Today in the driver's time zone (the company's, as the login answers it). */
    private fun today() = DateTime.now(DateTimeZone.forID(driverLogin().getJSONObject("user").getJSONObject("company").getJSONObject("tz").getString("value")))

    /** The server's DVIRs of today. */
    private fun serverDvirs(): JSONArray = serverDvirsOf(today().toString("dd-MM-yyyy"))


    /** From the home screen's Logs tab: the day [daysAgo] before today, on its DVIR tab. */
    private fun openDvirsOf(daysAgo: Int) {
        compose.waitForText("Logs")
        // Waits for idle after Logs appears, so the click lands on a settled screen.
        compose.waitForIdle()
        // onNodeWithText fails when a label matches more than one node, so the first match is
        // taken.
        compose.onAllNodesWithText("Logs").onFirst().performClick()
        // minusDays counts calendar days in the driver's zone, so daysAgo 1 is the day before
        // today there, whatever the phone's own zone.
        val day = today().minusDays(daysAgo).toString("MMM dd")
        compose.waitForText(day)
        compose.onNodeWithText(day).performClick()
        // The day screen is ready once its DVIR tab shows.
        compose.waitForText("DVIR")
        compose.onNodeWithText("DVIR").performClick()
    }

    /** A stroke on the pad under [label]. */
    private fun sign(label: String) {
        // The bounds are in root coordinates, the same ones the root's touch input below uses.
        val bounds = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(isRoot()).onFirst().performTouchInput {
            // The stroke starts 40 px right of the label's left edge and 100 px below its bottom.
            down(Offset(bounds.left + 40f, bounds.bottom + 100f))
            // Ten moves, each 25 px right and 35 px down, end 250 px right of and 350 px below the
            // start.
            for (step in 1..10) moveTo(Offset(bounds.left + 40f + step * 25f, bounds.bottom + 100f + step * 35f))
            up()
        }
    }

    /** Save, once the signatures let it; then back on the log day. */
    private fun save() {
        // Save stays disabled until the needed signatures are in. The wait allows up to 5 s for it
        // to enable, and the test fails with a timeout if it never does.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Save") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save").performClick()
        // The form counts as left once Main shows. The server may not have the DVIR yet, so
        // callers poll for it.
        compose.waitForText("Main")
    }

    @Test
    fun aDriverCreatesADvirWithoutDefectsAndOneWithADefectThenDeletesOne() {
        // use closes the login session at the end of the block, even when an assertion inside
        // fails.
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            openDvirsOf(0)
            compose.waitForText("Create DVIR")
            compose.onNodeWithText("Create DVIR").performClick()
            // The trailer takes letters and digits only: "TR-9" is refused, "TR9" kept.
            val trailer = hasSetTextAction() and hasText("Trailer")
            compose.waitForText("Trailer")
            compose.onNode(trailer).performTextInput("TR-9")
            // The check only requires that the exact text TR-9 is not kept. It does not say what
            // the field holds instead.
            compose.onNode(trailer).assert(hasText("TR-9").not())
            compose.onNode(trailer).performTextInput("TR9")
            // TR9 is typed after the refused input, and the field must then match TR9.
            compose.onNode(trailer).assert(hasText("TR9"))
            compose.onNodeWithText("Next").performClick()
            compose.waitForText("Driver signature")
            sign("Driver signature")
            save()
            // Allows up to 15 s for the server to list exactly one DVIR for today, the one just
            // saved.
            compose.waitUntil(15_000) { serverDvirs().length() == 1 }

            // Yesterday's DVIR tab is empty, so it offers Create DVIR; this one has a truck defect.
            compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
            openDvirsOf(1)
            compose.waitForText("Create DVIR")
            compose.onNodeWithText("Create DVIR").performClick()
            compose.waitForText("Trailer")
            // onFirst takes the first of the matching plus buttons.
            compose.onAllNodesWithContentDescription("Truck defects plus").onFirst().performClick()
            compose.onNodeWithText("Brakes").performClick()
            // This Save closes the defect picker. It is not save(), which waits for the form's
            // signatures.
            compose.onNodeWithText("Save").performClick()
            compose.onNodeWithText("Next").performClick()
            // With a defect chosen, the form offers the fix choice, which is left at needing a
            // fix.
            compose.waitForText("Selected defects need to be fixed")
            sign("Driver signature")
            save()
            // serverDvirs reads today's list, and it must reach 2 although this DVIR was made from
            // yesterday's tab.
            compose.waitUntil(15_000) { serverDvirs().length() == 2 }

            // Both are made now, so today's tab lists both.
            compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
            openDvirsOf(0)
            compose.waitForText("Working on it")
            compose.waitForText("No defects")
            // The JSONArray is turned into a list of objects so that it can be mapped and
            // searched.
            val dvirs = serverDvirs().let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
            // The statuses are compared as a set, so the server's order does not matter.
            assertEquals(setOf("No defects", "Working on it"), dvirs.map { it.getString("status") }.toSet())
            val withDefect = dvirs.first { it.getString("status") == "Working on it" }
            // The defect picked on the form arrives as the first defect, matched by name.
            assertEquals("Brakes", withDefect.getJSONArray("defects").getJSONObject(0).getString("name"))
            // The no-defect DVIR keeps the trailer as the field accepted it: TR9.
            assertEquals("TR9", dvirs.first { it.getString("status") == "No defects" }.getString("trailer"))

            // One deleted from its details: the other stays.
            compose.onNodeWithText("No defects").performClick()
            // The first clickable node inside the details dialog is taken as its delete action, so
            // this depends on the order of the dialog's controls.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
            // hasAnyAncestor(isDialog()) keeps this click on the confirming dialog's Delete and
            // off any Delete behind it.
            compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
            compose.waitUntil(15_000) { serverDvirs().length() == 1 }
            // The deleted row must also leave the screen, not only the server.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("No defects").fetchSemanticsNodes().isEmpty() }
        }
        // Checked after the session is closed: the DVIR left is the one with the defect.
        assertEquals("Working on it", serverDvirs().getJSONObject(0).getString("status"))
    }

    @Test
    fun aDefectMarkedFixedThenNeedingAFixAgainIsSavedWithoutTheMechanic() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            openDvirsOf(0)
            compose.waitForText("Create DVIR")
            compose.onNodeWithText("Create DVIR").performClick()
            compose.waitForText("Trailer")
            compose.onAllNodesWithContentDescription("Truck defects plus").onFirst().performClick()
            compose.onNodeWithText("Brakes").performClick()
            compose.onNodeWithText("Save").performClick()
            compose.onNodeWithText("Next").performClick()
            // Fixed asks for the mechanic's signature; needing a fix again takes that back.
            compose.waitForText("Selected defects fixed")
            compose.onNodeWithText("Selected defects fixed").performClick()
            compose.waitForText("Mechanic signature")
            compose.onNodeWithText("Selected defects need to be fixed").performClick()
            // Waits until the mechanic's signature pad is gone, so only the driver signs before
            // save.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Mechanic signature").fetchSemanticsNodes().isEmpty() }
            sign("Driver signature")
            save()
            compose.waitUntil(15_000) { serverDvirs().length() == 1 }
        }
        // Going back to needing a fix saves the DVIR with the defect still open.
        assertEquals("Working on it", serverDvirs().getJSONObject(0).getString("status"))
    }

    @Test
    fun aDriverMarksADefectFixedThenDeletesTheDvirsTogether() {
        // One checked Brakes unit defect, given only to the Working on it DVIR.
        val brakes = JSONArray().put(JSONObject().put("name", "Brakes").put("type", "UNIT_DEFECTS").put("checked", true))
        // Three DVIRs are put on the server before login: one with the defect and two without.
        for (status in listOf("Working on it", "No defects", "No defects")) {
            // The date comes from the phone's clock and zone, not the driver's. Near midnight the
            // two can fall on different days.
            server("drivers/v2/dvir", JSONObject().put("status", status).put("date", DateTime.now().toString())
                .put("defects", if (status == "Working on it") brakes else JSONArray()))
        }
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            openDvirsOf(0)
            // Edit is offered while a defect is being worked on: the mechanic signs it fixed.
            compose.waitForText("Working on it")
            compose.onNodeWithText("Working on it").performClick()
            // Here the dialog's first clickable node opens Edit DVIR.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
            compose.waitForText("Edit DVIR")
            compose.onNodeWithText("Next").performClick()
            compose.waitForText("Selected defects fixed")
            compose.onNodeWithText("Selected defects fixed").performClick()
            sign("Driver signature")
            // Both pads are signed, because the fixed choice adds the mechanic's signature.
            sign("Mechanic signature")
            save()
            // serverDvirs is called again for each index, so each check makes a fresh request.
            compose.waitUntil(15_000) { (0 until serverDvirs().length()).any { serverDvirs().getJSONObject(it).getString("status") == "Fixed" } }

            // All three selected and deleted together.
            compose.onNodeWithText("DVIR").performClick()
            compose.waitForText("Fixed")
            // Waits until exactly three rows show their check boxes.
            compose.waitUntil(15_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }
            // Checks all three rows by index, so the Delete selected label must count 3.
            for (row in 0..2) compose.onAllNodes(isToggleable())[row].performClick()
            compose.onNodeWithText("Delete selected (3)").performClick()
            compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
            // DVIR not found shows once the day has no DVIRs left.
            compose.waitForText("DVIR not found")
        }
        // None of today's DVIRs are left on the server.
        assertEquals(0, serverDvirs().length())
    }

    @Test
    fun aDvirDeletedWithoutNetworkLeavesTheList() {
        // One no-defect DVIR is put on the server before login, so today's tab lists it.
        server("drivers/v2/dvir", JSONObject().put("status", "No defects").put("date", DateTime.now().toString()).put("defects", JSONArray()))
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            openDvirsOf(0)
            compose.waitForText("No defects")
            // The network is taken away after the list has loaded and before the delete, so the
            // delete runs offline.
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            compose.onNodeWithText("No defects").performClick()
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
            compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
            // With no network the row must still leave the list. The server is not checked here.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("No defects").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aDvirMadeWithoutNetworkIsListedAsOffline() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            openDvirsOf(0)
            compose.waitForText("Create DVIR")
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            // The network is off before Create DVIR, so the whole DVIR is made offline.
            shadowOf(connectivity).setActiveNetworkInfo(null)
            compose.onNodeWithText("Create DVIR").performClick()
            // Next is clicked with no trailer and no defects, so this DVIR has neither.
            compose.onNodeWithText("Next").performClick()
            compose.waitForText("Driver signature")
            sign("Driver signature")
            save()
            // Back on the day's DVIR tab after saving.
            compose.onNodeWithText("DVIR").performClick()
            compose.waitForText("Offline")
            compose.onNodeWithText("Offline").performClick()
            // Tapping the Offline label opens a dialog that shows Offline again.
            compose.onNode(hasText("Offline") and hasAnyAncestor(isDialog())).assertExists()
        }
        // Nothing reached the server while the network was off.
        assertEquals(0, serverDvirs().length())
    }
}
