package app.dashboard

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.openHome
import com.dralator.app.serverCall
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A malfunction on the driver's record is shown to the driver: its indicator on the home
 * screen's bar (a tablet's), and its notice when tapped.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "xlarge-land")
class MalfunctionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aMalfunctionOnRecordIsShownOnTheHomeScreen() {
        // The ELD's malfunction as the app reports it (event type 7, code 1: malfunction logged).
        serverCall("drivers/new-insert-malfunction", "driver2@example.com", "driver2",
            JSONArray().put(JSONObject().put("event_type", 7).put("event_code", 1).put("status", "malfunction")
                .put("malfunction_diagnostic", "P")))
        compose.openHome(app, "driver2@example.com", "driver2").use {
            compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("Malfunction").fetchSemanticsNodes().isNotEmpty() }
            // The bar's indicator; the first commit's ELD connection card shows one too.
            compose.onAllNodesWithContentDescription("Malfunction").onFirst().performClick()
            compose.onNodeWithText("Malfunction detected").assertExists()
        }
    }
}
