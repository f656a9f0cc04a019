package app.callbacks

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.advertiseEld
import com.dralator.app.connectEld
import com.dralator.app.eld.EldService
import com.dralator.app.forgetEld
import com.dralator.app.openHome
import com.dralator.app.serverCall
import com.iosix.eldblelib.EldVehicle
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * The VIN dialog: the connected ELD's truck gives no VIN on its bus, so the driver is asked
 * for it; the VIN typed reaches the server as the vehicle's.
 */
@RunWith(AndroidJUnit4::class)
// A tablet: with a width or height qualifier a text field in a dialog never lets Robolectric idle.
@Config(qualifiers = "xlarge-port")
class VinDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    private var service: ServiceController<EldService>? = null

    @After
    fun forgetTheEld() = forgetEld(service)

    @Test
    fun aVinTheEldDoesNotGiveIsAskedForAndSentToTheServer() {
        EldVehicle.vin = ""
        compose.openHome(app, "driver2@example.com", "driver2").use {
            advertiseEld(app, "00:11:22:33:44:02", "IOSiX ELD")
            service = compose.connectEld(app, "IOSiX ELD", EldService::class.java)

            compose.waitUntil(15_000) { compose.onAllNodesWithText("Enter VIN").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("VIN").performTextInput("1m8gdm9axkp042788")
            compose.onNodeWithText("Confirm").performClick()

            compose.waitUntil(10_000) {
                serverCall("drivers/driverinfo", "driver2@example.com", "driver2").getJSONObject("vehicle").optString("vin") == "1M8GDM9AXKP042788"
            }
        }
    }
}
