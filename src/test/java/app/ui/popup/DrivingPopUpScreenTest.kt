package app.ui.popup

import android.os.Looper
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.eld.service.BleDataCallback
import com.caltafen.core.utils.EldConnection
import com.dralator.app.App
import com.dralator.app.eld.EldService
import com.dralator.app.forgetEld
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import com.dralator.app.putStatus
import com.dralator.app.server
import com.iosix.eldblelib.EldBroadcastTypes
import com.iosix.eldblelib.EldVehicle
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The driving pop-up as the IOSiX ELD's records reach the running EldService. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DrivingPopUpScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        phone(app)
    }

    /** The truck's ELD as the server knew it before the app reported the connected one. */
    private val eldOnServer = server("drivers/driverinfo").getJSONObject("vehicle").getJSONObject("eld")

    /** The ELD link the records opened is closed again (its state outlives the test), and the server's ELD and the driver's status put back. */
    @After
    fun disconnect() {
        (app.component.eldConnectionProvider.get() as EldConnection).setEldConnection(false)
        forgetEld(service)
        EldVehicle.speedKmh = 0.0
        EldVehicle.vin = ""
        server("drivers/saveeld", eldOnServer)
        // The driver left driving is put back on duty.
        putStatus(4, "on")
    }

    /** The ELD's next record of its truck (the stand-in's EldVehicle) at [kmh]. */
    private fun record(kmh: Double) = EldVehicle.run {
        speedKmh = kmh
        record(++sequence)
    }

    private var sequence = 0

    private var service: ServiceController<EldService>? = null

    @Test
    fun drivingOpensThePopUpAndAStopAsksToContinueDriving() {
        putStatus(4, "on")
        // The driver's truck (stubs/server/drivers.json), which the ELD reads its VIN from.
        EldVehicle.vin = "1FUJGLDR0CLBP0001"
        compose.logInFromLauncher(app).use {
            compose.waitUntil(30_000) { compose.onAllNodesWithText("On Duty").fetchSemanticsNodes().isNotEmpty() }
            service = Robolectric.buildService(EldService::class.java).create()
            val eld = BleDataCallback(service!!.get())

            // The truck moves: the ELD's records reach the service until the status is driving.
            compose.waitUntil(30_000) {
                eld.OnDataRecord(record(60.0), EldBroadcastTypes.ELD_DATA_RECORD)
                compose.onAllNodesWithText("Change status").fetchSemanticsNodes().isNotEmpty()
            }
            // The home card names on, off and sleep only; any other status, driving included, shows dashes.
            compose.onNodeWithText("------").assertExists()

            // It stops: five minutes later the pop-up's countdown offers its two answers.
            eld.OnDataRecord(record(0.0), EldBroadcastTypes.ELD_DATA_RECORD)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change duty status").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Continue driving").performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Change status").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
