/*
 * Tests the inspection menu's model and the send-logs action directly, with no Compose UI.
 * network() sets or clears the active network through Robolectric's ConnectivityManager shadow. A
 * collector started with the test instance records each screen the navigator pushes into `pushed`.
 * The tests check what the code does with and without a network: whether it shows a dialog or
 * pushes screens, and which toast it shows.
 */
package ui.inspection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.callbacks.AppComponent
import app.devices.ScreenContent
import app.navigation.AppNavigator
import app.navigation.AppNavigator.NavigationEvent
import app.ui.sendlogs.SendLogViewModel
import app.ui.sendlogs.SendLogsDialogAction
import cafe.adriel.voyager.core.screen.Screen
import com.dralator.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The rules the inspection menu and its transfers rest on: the network they need, the officer's address. */
@RunWith(AndroidJUnit4::class)
class InspectionRulesTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.component
    private val navigator = AppNavigator()
    private val pushed = mutableListOf<Screen>()
    /**
     * The collector is launched when the test instance is built, before any test action emits.
     * Unconfined runs it at once up to its first suspension and resumes it on the emitter's
     * thread, so pushes are recorded as they are emitted.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined).apply {
        launch { navigator.navigationFlow.collect { if (it is NavigationEvent.Push) pushed += it.screen } }
    }

    @After
    fun stop() = collector.cancel()

    private fun network(connected: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connected gives a connected Wi-Fi network info. Otherwise the active network is null,
        // which the assertions below show is handled as offline.
        shadowOf(manager).setActiveNetworkInfo(if (connected) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    @Test
    fun theMenusCardsNeedTheNetworkAndOtherwiseSaySo() {
        val menu = InspectionScreenModel(navigator, AppComponent.analyticsHelper(component))
        network(false)
        // Cards 3, 4 and 5 are the ones that need the network.
        for (card in 3..5) menu.onAction(card)
        // Idling the main looper runs any work the actions posted there before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menu.showDialog.value)
        assertEquals(emptyList<Screen>(), pushed)

        // Action 1 closes the no-network dialog.
        menu.onAction(1)
        assertFalse(menu.showDialog.value)
        network(true)
        for (card in 3..5) menu.onAction(card)
        shadowOf(Looper.getMainLooper()).idle()
        // The pushes follow the loop's order. Card 3 pushes a ScreenContent with screenIndex 4,
        // and cards 4 and 5 push SendLogsScreen and EvviRoScreen.
        assertEquals(4, (pushed[0] as ScreenContent).screenIndex)
        assertEquals(listOf("SendLogsScreen", "EvviRoScreen"), pushed.drop(1).map { it.javaClass.simpleName })
    }

    @Test
    fun logsGoOnlyToAWellFormedAddressAndOnlyWithANetwork() {
        val model = SendLogViewModel(AppComponent.inspectionReportUseCase(component), navigator, AppComponent.analyticsHelper(component))
        val confirm = mutableStateOf(false)
        val address = mutableStateOf("officer@dot")
        SendLogsDialogAction(1, model, confirm, address)()
        assertFalse(confirm.value)
        assertEquals("Please enter a valid e-mail address", ShadowToast.getTextOfLatestToast())

        address.value = "officer@dot.example.gov"
        SendLogsDialogAction(1, model, confirm, address)()
        assertTrue(confirm.value)

        // Confirmed without a network: nothing is sent, the confirmation stays.
        network(false)
        // Action 0 with the confirmation on and no network shows the no-internet toast, and
        // confirm stays true.
        SendLogsDialogAction(0, model, confirm, address)()
        assertTrue(confirm.value)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
    }
}
