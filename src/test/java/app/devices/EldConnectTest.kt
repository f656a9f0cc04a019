package app.devices

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.dralator.app.App
import com.dralator.app.advertiseEld
import com.dralator.app.eld.EldService
import com.dralator.app.openHome
import com.dralator.app.runStarted
import com.dralator.app.serverGet
import com.iosix.eldblelib.EldVehicle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Connecting an ELD from the home screen (J19) by its scan list, and the engine data it then sends
 * (J20): an IOSiX ELD in range, in a truck with its engine on.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EldConnectTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun anIosixEldPickedFromTheScanIsConnectedAndItsEngineOnIsLogged() {
        EldVehicle.vin = "4V4NC9EH0FN000002"
        EldVehicle.odometerKm = 1000.0
        EldVehicle.engineHours = 1234.5
        compose.openHome(app, "driver2@example.com", "driver2").use {
            advertiseEld(app, "00:11:22:33:44:02", "IOSiX ELD")
            compose.onNodeWithText("Connect ELD").performClick()
            compose.onNodeWithText("Scan").performClick()
            compose.onNodeWithText("IOSiX ELD").performClick()

            compose.waitForIdle()
            val service = runStarted(app, EldService::class.java)
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Connect ELD").fetchSemanticsNodes().isEmpty() }
            fun server(path: String) = serverGet(path, "driver2@example.com", "driver2")
            compose.waitUntil(10_000) {
                server("/api/drivers/last-power").let { it.optInt("event_type") == LogParameterEnum.POWER_ON.eventType && it.optInt("event_code") == LogParameterEnum.POWER_ON.eventCode }
            }
            assertEquals(621, server("/api/drivers/last-power").getInt("odometr"))
            assertEquals("00:11:22:33:44:02", server("vehicleEldAssignments/last-eld").getJSONArray("assignments").getJSONObject(0).getString("address"))
            service!!.destroy()
            compose.waitForIdle()
            // The link's throttles and state go with this install.
            ApiTime.clear()
            AppStatePref.clear()
        }
    }
}
