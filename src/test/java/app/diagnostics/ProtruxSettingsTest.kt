/*
 * Drives the Settings rows that send commands to a linked Protrux ELD, logged in as driver3.
 * settingsWithTheEldLinked links the ELD after login, sends one live record, waits for the
 * connected label and opens Settings. Each test then uses one row and checks either the ELD
 * object's state or the screen's reaction to it. The regeneration test goes through the start
 * dialogs, cancels the stop prompt and calls finishRegen to end the run. The @After step forgets
 * the service so the next test links afresh.
 */
package app.diagnostics

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.ProtruxEldInRange
import com.dralator.app.eld.EldService
import com.dralator.app.forgetEld
import com.dralator.app.linkProtrux
import com.dralator.app.openHome
import com.dralator.app.waitForEld
import com.fennovel.ble.bean.BaseObdData
import com.fennovel.ble.bean.ObdDataBean
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * The settings' rows for a Protrux ELD linked: the DPF regeneration for the truck's make and
 * the clearing of its trouble codes, each reaching the ELD stand-in.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProtruxSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * JUnit creates a new test class instance for each test method, so every test gets its own ELD
     * with this address, name and password.
     */
    private val eld = ProtruxEldInRange(app, "00:11:22:33:44:03", "PROTRUX", "PX123456")

    private var service: ServiceController<EldService>? = null

    @After
    fun forgetTheEld() = forgetEld(service)

    /** The truck's Protrux ELD linked after the login and sending its data, then the drawer's Settings. */
    private fun settingsWithTheEldLinked() {
        // Must be called inside openHome's scope, since the ELD is linked only after the driver
        // has logged in.
        service = compose.linkProtrux(app, eld)
        eld.sendRecord(0x06, 1, BaseObdData.EldData(1, "26-01-01 10:00:00", 0, 0, 0, isLiveEvent = 1,
            dataFlowList = mutableListOf(ObdDataBean(65260, "1XKYD49X0MJ000003"))))
        // The drawer is opened only once the home screen shows "• Connected".
        compose.waitForEld { compose.onAllNodesWithText("• Connected").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
        compose.onNodeWithText("Settings").performClick()
    }

    @Test
    fun aRegenerationStartedForTheTrucksMakeRunsOnTheEldUntilItTellsItIsDone() {
        compose.openHome(app, "driver3@example.com", "driver3").use {
            settingsWithTheEldLinked()
            // Two Continue steps surround the choice of the truck's make, and Start comes last.
            compose.onNodeWithText("DPF Regeneration").performClick()
            compose.onNodeWithText("Continue").performClick()
            compose.onNodeWithText("Freightliner").performClick()
            compose.onNodeWithText("Continue").performClick()
            compose.onNodeWithText("Start").performClick()
            // Once started, the screen offers to stop the regeneration. Cancel keeps it running,
            // which the "Regen In process ..." check then confirms.
            compose.waitForEld { compose.onAllNodesWithText("Do you want to stop DPF regeneration now?").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Cancel").performClick()
            compose.onNodeWithText("Regen In process ...").assertExists()
            // The regeneration ends only when the ELD reports it done; after that, the in-process
            // text must disappear and the "Preparation" label must be shown.
            eld.finishRegen()
            compose.waitForEld { compose.onAllNodesWithText("Regen In process ...").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Preparation").assertExists()
        }
    }

    @Test
    fun clearingTheTroubleCodesClearsThemOnTheEld() {
        compose.openHome(app, "driver3@example.com", "driver3").use {
            settingsWithTheEldLinked()
            compose.onNodeWithText("Clear DTC").performClick()
            // The check waits on the ELD object's own troubleCodes becoming empty, so it passes
            // only once the command has reached the ELD, not just the screen.
            compose.waitForEld { eld.troubleCodes.isEmpty() }
        }
    }
}
