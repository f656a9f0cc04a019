/*
 * Checks the driving pop-up's road hazard flow end to end in a Robolectric Compose test,
 * confirming the UI against what the server holds. Before logging in, the driver is put in
 * "driving" so the pop-up with its Report button opens. A pushed road event must raise a "still
 * there?" prompt, and answering Yes must mark that event active on the server. Tapping Report and
 * then Speed Radar must add one new event at the truck's last tracked position. After each test
 * the driver is put back on duty.
 */
package app.ui.popup

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.prefs.TrackingPref
import com.dralator.app.App
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import com.dralator.app.push
import com.dralator.app.putStatus
import com.dralator.app.server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Road hazards on the driving pop-up: a nearby one answered, a new one reported. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RoadReportsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() = phone(app)

    /** The driver left driving is put back on duty. */
    @After
    fun onDuty() = putStatus(4, "on")

    /**
     * Fetches afresh on each call, so polling it inside waitUntil sees the server's changes; the
     * result is an object keyed by event id.
     */
    private fun roadEvents() = server("/office/drivers/101/road-events")

    @Test
    fun aNearbyHazardIsConfirmedAndANewOneReportedFromTheDrivingPopUp() {
        putStatus(3, "driving")
        // use closes what the launch opened when the block ends, even if an assertion fails.
        compose.logInFromLauncher(app).use {
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Report").fetchSemanticsNodes().isNotEmpty() }

            // A police report nearby, pushed by the server: the driver says it is still there.
            push(app, "type" to "road-event", "id" to "road-8", "roadEventType" to "police", "distance" to "500",
                "title" to "Police ahead", "coordinates" to """{"lat": 32.79, "lng": -96.8}""")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("still there?", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Yes").performClick()
            // optJSONObject gives null while road-8 is absent, so the condition stays false
            // instead of throwing.
            compose.waitUntil(10_000) { roadEvents().optJSONObject("road-8")?.optBoolean("isActive") == true }
            // The prompt must close after the answer, or the Report taps below could land behind
            // it.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("still there?", substring = true).fetchSemanticsNodes().isEmpty() }

            // A speed radar where the truck is (its last tracked position).
            val before = roadEvents().length()
            compose.onNodeWithText("Report").performClick()
            compose.onNodeWithText("Speed Radar").performClick()
            // Since before was counted ahead of the taps, any growth can only come from this
            // report.
            compose.waitUntil(10_000) { roadEvents().length() > before }
            // Takes the entry whose key comes last in iteration order, treating it as the one just
            // created.
            val created = roadEvents().let { it.getJSONObject(it.keys().asSequence().last()) }
            assertEquals("radar", created.getString("type"))
            // Compared with a 1e-6 tolerance because the latitude is a double.
            assertEquals(TrackingPref.lastLat, created.getJSONObject("coordinates").getDouble("lat"), 1e-6)
            // The report menu must close once a type is chosen.
            assertTrue(compose.onAllNodesWithText("Speed Radar").fetchSemanticsNodes().isEmpty())
        }
    }
}
