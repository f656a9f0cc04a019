package app.devices

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.App
import com.dralator.app.advertiseEld
import com.dralator.app.openHome
import com.dralator.app.connectEld
import com.dralator.app.PtTrackerInRange
import com.dralator.app.ProtruxEldInRange
import com.dralator.app.linkProtrux
import com.dralator.app.waitForEld
import com.fennovel.ble.bean.BaseObdData
import com.fennovel.ble.bean.ObdDataBean
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackerService
import com.dralator.app.forgetEld
import com.dralator.app.server
import com.dralator.app.serverCall
import org.json.JSONObject
import java.io.FileNotFoundException
import com.iosix.eldblelib.EldVehicle
import org.junit.Assert.assertEquals
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.After
import com.dralator.app.push
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * Connecting an ELD from the home screen by its scan list, and the engine data it then sends:
 * an IOSiX ELD and a PT30 tracker in range, each in a truck with its engine on; and the
 * Protrux ELD the office assigned to the driver's truck, linked once the driver logs in.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EldConnectTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    private var service: ServiceController<EldService>? = null

    private var ptService: ServiceController<TrackerService>? = null

    @After
    fun forgetTheEld() {
        ptService?.destroy()
        forgetEld(service)
    }

    @Test
    fun anIosixEldPickedFromTheScanIsConnectedAndItsEngineOnIsLogged() {
        EldVehicle.vin = "4V4NC9EH0FN000002"
        EldVehicle.odometerKm = 1000.0
        EldVehicle.engineHours = 1234.5
        compose.openHome(app, "driver2@example.com", "driver2").use {
            advertiseEld(app, "00:11:22:33:44:02", "IOSiX ELD")
            service = compose.connectEld(app, "IOSiX ELD", EldService::class.java)
            compose.waitUntil(15_000) { compose.onAllNodesWithText("• Connected").fetchSemanticsNodes().isNotEmpty() }
            fun server(path: String) = serverCall(path, "driver2@example.com", "driver2")
            // The engine-on, logged with the truck's odometer in miles.
            compose.waitUntil(10_000) {
                // 404 until the engine-on log reaches the server
                (try { server("/api/drivers/last-power") } catch (e: FileNotFoundException) { null })?.let {
                    it.optInt("event_type") == LogParameterEnum.POWER_ON.eventType && it.optInt("event_code") == LogParameterEnum.POWER_ON.eventCode &&
                        it.optInt("odometr") == 621
                } == true
            }
            assertEquals("00:11:22:33:44:02", server("vehicleEldAssignments/last-eld").getJSONArray("assignments").getJSONObject(0).getString("address"))
        }
    }

    /** A PT30 tracker in range picked from the scan; once linked, it tells its engine is on (odometer 2000 km). */
    private fun connectPtTracker(): PtTrackerInRange {
        val tracker = PtTrackerInRange(app, "00:11:22:33:44:01", "PT30_0001")
        ptService = compose.connectEld(app, "PT30_0001", TrackerService::class.java)
        compose.waitUntil(10_000) { tracker.isLinked }
        val now = DateTime.now(DateTimeZone.UTC)
        tracker.send("\$REV&E=EV_ENGINE_ON&N=7&D=${now.toString("yyyyMMdd")}&T=${now.toString("HHmmss")}" +
            "&G=1,9,32.7767,-96.797,0,90,1.0,2&O=2000&V=0&H=1234.5&R=800&l=1\r")
        return tracker
    }

    @Test
    fun aPtTrackerPickedFromTheScanIsConnectedAndItsEngineOnIsLogged() {
        compose.openHome(app, "driver1@example.com", "driver1").use {
            connectPtTracker()
            compose.waitUntil(15_000) { compose.onAllNodesWithText("• Connected").fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(10_000) {
                // 404 until the engine-on log reaches the server
                (try { serverCall("/api/drivers/last-power", "driver1@example.com", "driver1") } catch (e: FileNotFoundException) { null })?.let {
                    it.optInt("event_type") == LogParameterEnum.POWER_ON.eventType && it.optInt("odometr") == 1242
                } == true
            }
        }
    }

    @Test
    fun theTrucksProtruxEldIsUnlockedWithItsPasswordAndItsEngineOnIsLogged() {
        val eld = ProtruxEldInRange(app, "00:11:22:33:44:03", "PROTRUX", "PX123456")
        compose.openHome(app, "driver3@example.com", "driver3").use {
            service = compose.linkProtrux(app, eld)
            // A live record (isLiveEvent 1) of the engine turned on (event 1): the truck's VIN, odometer 1000 km (raw 8000).
            eld.sendRecord(0x06, 1, BaseObdData.EldData(1, "26-01-01 10:00:00", 0, 0, 0, eventType = 1, eventId = 1, isLiveEvent = 1,
                latitude = 32.7767, longitude = -96.797, dataFlowList = mutableListOf(ObdDataBean(65260, "1XKYD49X0MJ000003"), ObdDataBean(65248, "8000"), ObdDataBean(65253, "24690"))))
            compose.waitForEld { compose.onAllNodesWithText("• Connected").fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(10_000) {
                // 404 until the engine-on log reaches the server
                (try { serverCall("/api/drivers/last-power", "driver3@example.com", "driver3") } catch (e: FileNotFoundException) { null })?.let {
                    it.optInt("event_type") == LogParameterEnum.POWER_ON.eventType && it.optInt("event_code") == LogParameterEnum.POWER_ON.eventCode &&
                        it.optInt("odometr") == 621
                } == true
            }
        }
    }

    @Test
    fun scansThatFindNoEldBringTheConnectHelpOnceOnTheFourthCountedScan() {
        // A driver whose app never connected an ELD (a listed last-used ELD starts the count over).
        server("/office/drivers/102/eld-history", JSONObject())
        compose.openHome(app, "driver2@example.com", "driver2").use {
            compose.onNodeWithText("• Not connected").performClick()
            // Presses count at most once every 5 s: the second press at once is not counted.
            repeat(2) { compose.onNodeWithText("Scan").performClick() }
            repeat(2) {
                Thread.sleep(5_500)
                compose.onNodeWithText("Scan").performClick()
            }
            compose.onNode(hasText("could not be found", substring = true)).assertDoesNotExist()
            Thread.sleep(5_500)
            compose.onNodeWithText("Scan").performClick()
            compose.onNode(hasText("could not be found", substring = true)).assertExists()
            compose.onNodeWithText("OK").performClick()
            compose.onNodeWithText("Scan").performClick()
            compose.onNode(hasText("could not be found", substring = true)).assertDoesNotExist()
        }
    }

    @Test
    fun theTruckMovingWithoutTheEldBringsItsNoticeWhoseConnectOpensTheScan() {
        compose.openHome(app, "driver2@example.com", "driver2").use { home ->
            // The phone's location reports 36 km/h (the fused provider's fixes, which the host
            // does not deliver), no ELD connected.
            home.onActivity { it.speedNotification.notifySpeed(36f) }
            compose.waitForEld { compose.onAllNodesWithText("Your ELD has disconnected during driving").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Connect").performClick()
            compose.onNodeWithText("Scan").assertExists()
            compose.onNode(hasText("disconnected during driving", substring = true)).assertDoesNotExist()
            compose.onNodeWithContentDescription("Back").performClick()
        }
    }

    @Test
    fun theEldButtonOfAConnectedEldShowsItsReadingsAndDisconnectsIt() {
        compose.openHome(app, "driver1@example.com", "driver1").use {
            connectPtTracker()
            compose.waitForEld { compose.onAllNodesWithText("Connected").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("eld button").performClick()
            // The ELD's dialog: the truck's odometer in miles, as the ELD gave it.
            compose.waitForEld { compose.onAllNodesWithText("1242").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Odometer").assertExists()
            compose.onNodeWithText("Disconnect").performClick()
            compose.onNodeWithText("Close").performClick()
            compose.waitForEld { compose.onAllNodesWithText("Not\nconnected").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Odometer").assertDoesNotExist()
            // Not linked again by itself: the ELD's address is forgotten.
            assertEquals("", com.caltafen.core.prefs.EldPref.address)
        }
    }

    @Test
    fun theOfficesClearDtcCommandAsksTheLinkedPtTrackerToClearItsTroubleCodes() {
        compose.openHome(app, "driver1@example.com", "driver1").use {
            val tracker = connectPtTracker()
            push(app, "type" to "clear_dtc")
            compose.waitForEld { tracker.lastRequest.contains("RDC") }
        }
    }
}
