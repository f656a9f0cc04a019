/*
 * Drives the settings screen's device rows while an IOSiX ELD is connected. Each test opens
 * driver2's home screen. Inside that scope it calls settingsWithTheEldConnected, which advertises
 * the ELD, connects its EldService from the scan, waits for the connected label and opens Settings
 * through the drawer. The service controller it keeps is shared with the @After step, which passes
 * it to forgetEld so the next test starts with no ELD linked.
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
import com.dralator.app.advertiseEld
import com.dralator.app.connectEld
import com.dralator.app.eld.EldService
import com.dralator.app.forgetEld
import com.dralator.app.openHome
import com.iosix.eldblelib.EldVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The settings' device rows with an IOSiX ELD connected: its firmware check and its reset
 *, each reaching the ELD stand-in and showing the answer.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ConnectedEldSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    private var service: ServiceController<EldService>? = null

    @After
    fun forgetTheEld() = forgetEld(service)

    /** The driver's IOSiX ELD connected from the home screen, then the drawer's Settings. */
    private fun settingsWithTheEldConnected() {
        EldVehicle.vin = "4V4NC9EH0FN000002"
        advertiseEld(app, "00:11:22:33:44:02", "IOSiX ELD")
        service = compose.connectEld(app, "IOSiX ELD", EldService::class.java)
        // The drawer is opened only after the home screen shows "• Connected" (up to 15 s), so
        // Settings is reached with the ELD already connected.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("• Connected").fetchSemanticsNodes().isNotEmpty() }
        // More than one node can carry the "Menu" description, so the first one found is clicked.
        compose.onAllNodesWithContentDescription("Menu").onFirst().performClick()
        compose.onNodeWithText("Settings").performClick()
    }

    @Test
    fun theFirmwareCheckAsksTheEldAndTellsThereIsNoUpdate() {
        compose.openHome(app, "driver2@example.com", "driver2").use {
            settingsWithTheEldConnected()
            compose.onNodeWithText("Check firmware update").performClick()
            // The toast is read right after the click with no wait, so the ELD's answer must
            // already be shown when the click returns; the trailing space is part of the expected
            // text.
            assertEquals("No IOSiX updates available ", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun resettingTheEldDropsTheLinkAndTellsWhenItIsBack() {
        compose.openHome(app, "driver2@example.com", "driver2").use {
            settingsWithTheEldConnected()
            compose.onNodeWithText("Reset ELD").performClick()
            // The reset drops the link and brings it back, so the test waits up to 15 s for the
            // completion message instead of asserting at once.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("The reset was completed successfully").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
