/*
 * Covers the firmware update screen for a linked Protrux ELD. onTheUpdateScreen logs driver3 in,
 * links a ProtruxEldInRange and sends one record so the home screen reports it connected. It then
 * walks through Menu, Settings and Check firmware update, launches the ProtruxUpdateActivity that
 * was started and hands its scenario to the test body. One test publishes an MCU firmware first
 * and expects the ELD and EldPref to end on its name. The other publishes none and expects nothing
 * sent and the versions unchanged. The @After step clears file provider roots, forgets the ELD and
 * withdraws any published firmware.
 */
package app.diagnostics

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.prefs.EldPref
import com.dralator.app.App
import com.dralator.app.forgetFileProviderRoots
import com.dralator.app.ProtruxEldInRange
import com.dralator.app.eld.EldService
import com.dralator.app.forgetEld
import com.dralator.app.linkProtrux
import com.dralator.app.nextStarted
import com.dralator.app.openHome
import com.dralator.app.waitForEld
import com.dralator.app.server
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity
import com.fennovel.ble.bean.BaseObdData
import com.fennovel.ble.bean.ObdDataBean
import java.util.Base64
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * The Protrux ELD's firmware update: from the settings' firmware check, a device firmware
 * the office published on the server is picked, downloaded and sent to the ELD, which then runs it.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProtruxFirmwareTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    private var service: ServiceController<EldService>? = null

    /**
     * The server's answer to publishing; it stays null in the test that publishes nothing, so the
     * cleanup withdraws only what a test added.
     */
    private var firmware: JSONObject? = null

    @After
    fun forgetTheEldAndTheFirmware() {
        forgetFileProviderRoots()
        forgetEld(service)
        // The withdrawal uses the id from the server's publish answer and runs after the ELD is
        // forgotten.
        firmware?.let { server("/office/firmware/${it.getInt("id")}/withdraw", JSONObject()) }
    }

    @Test
    fun aPublishedFirmwarePickedInTheUpdateScreenIsSentToTheEldWhichThenRunsIt() {
        // The content is the name line "MCU_1.1" and 40 repeats of "firmware ": 8 bytes plus 40 ×
        // 9, or 368 bytes, which are then Base64-encoded for the JSON body.
        firmware = server("/office/firmware", JSONObject().put("type", "MCU").put("name", "MCU_1.1").put("version", 2)
            .put("content", Base64.getEncoder().encodeToString(("MCU_1.1\n" + "firmware ".repeat(40)).toByteArray())))
        val eld = ProtruxEldInRange(app, "00:11:22:33:44:03", "PROTRUX", "PX123456")
        onTheUpdateScreen(eld) {
            // The offered device firmware comes up picked (ComponentLoader: each list's first).
            compose.waitUntil(10_000) { compose.onAllNodesWithText("MCU_1.1").fetchSemanticsNodes().isNotEmpty() }
            // Of the two cards' Update buttons, the last belongs to the device firmware card; the
            // first is the Bluetooth card's.
            compose.onAllNodesWithText("Update").onLast().performClick()
            compose.waitForEld { compose.onAllNodesWithText("Updated").fetchSemanticsNodes().isNotEmpty() }
        }
        // Both the version the ELD holds and the version the app stored must move from MCU_1.0,
        // the starting value the other test checks, to the published name.
        assertEquals("MCU_1.1", eld.versions["MCU"])
        assertEquals("MCU_1.1", EldPref.mcuVersion)
    }

    @Test
    fun withNoFirmwareOfferedNothingIsPickedAndUpdateSendsNothingToTheEld() {
        val eld = ProtruxEldInRange(app, "00:11:22:33:44:03", "PROTRUX", "PX123456")
        onTheUpdateScreen(eld) { screen ->
            compose.waitUntil(10_000) { var answered = false; screen.onActivity { answered = it.viewModel.firmwareInfo.value != null }; answered }
            // Both cards: no version picked; the Bluetooth card's Update stays on, the device firmware's is off.
            assertEquals(2, compose.onAllNodesWithText("Version null").fetchSemanticsNodes().size)
            assertEquals(2, compose.onAllNodesWithText("Select version").fetchSemanticsNodes().size)
            assertEquals(0, compose.onAllNodesWithText("Updated").fetchSemanticsNodes().size)
            // With no version picked, the device firmware's Update is disabled while the Bluetooth
            // card's Update below stays clickable.
            compose.onAllNodesWithText("Update").onLast().assertIsNotEnabled()
            compose.onAllNodesWithText("Update").onFirst().assertIsEnabled().performClick()
            compose.waitForIdle()
            // After the click and idle, no "Updating the ELD" progress text may appear.
            assertEquals(0, compose.onAllNodesWithText("Updating the ELD", substring = true).fetchSemanticsNodes().size)
        }
        // received holds pairs whose first element identifies the message; none with 0x19 may have
        // reached the ELD.
        assertFalse(eld.received.any { it.first == 0x19 })
        // The ELD's versions stay at the starting pair, and the app's stored MCU version stays at
        // MCU_1.0.
        assertEquals(mapOf("BLE" to "BLE_1.0", "MCU" to "MCU_1.0"), eld.versions)
        assertEquals("MCU_1.0", EldPref.mcuVersion)
    }

    /** As driver3, its Protrux ELD linked and connected: Menu, Settings, Check firmware update, the update screen. */
    private fun onTheUpdateScreen(eld: ProtruxEldInRange, onScreen: (ActivityScenario<ProtruxUpdateActivity>) -> Unit) {
        compose.openHome(app, "driver3@example.com", "driver3").use {
            service = compose.linkProtrux(app, eld)
            // One live record (isLiveEvent 1) with a single data-flow entry is sent, and the wait
            // below then looks for the connected label.
            eld.sendRecord(0x06, 1, BaseObdData.EldData(1, "26-01-01 10:00:00", 0, 0, 0, isLiveEvent = 1,
                dataFlowList = mutableListOf(ObdDataBean(65260, "1XKYD49X0MJ000003"))))
            compose.waitForEld { compose.onAllNodesWithText("• Connected").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
            compose.onNodeWithText("Settings").performClick()
            compose.onNodeWithText("Check firmware update").performClick()
            // nextStarted returns the intent the firmware check started. use closes the update
            // screen after onScreen returns, while the home screen opened by openHome is still in
            // scope.
            ActivityScenario.launch<ProtruxUpdateActivity>(compose.nextStarted(app, ProtruxUpdateActivity::class.java)).use(onScreen)
        }
    }
}
