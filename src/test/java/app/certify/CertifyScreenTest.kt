package app.certify

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.domain.extensions.displayTimeCertify
import com.dralator.app.App
import com.dralator.app.MainActivity
import com.dralator.app.freshInstall
import com.dralator.app.logInFromLauncher
import com.dralator.app.phoneWithBluetooth
import com.dralator.app.server
import com.dralator.app.waitForText
import com.github.gcacace.signaturepad.views.SignaturePad
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Certifying a day of the log (CertifyScreen, as the duty-status change pushes it after an on-duty
 * PTI), against the stand-in server: the day ticked, certified by signing, and shown certified.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CertifyScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    // A past day of the seed driver (home terminal time zone America/Chicago), with a duty status
    private val day = DateTime.now(DateTimeZone.forID("America/Chicago")).minusDays(5).withTimeAtStartOfDay()

    @Before
    fun device() {
        freshInstall(app)
        phoneWithBluetooth(app)
        server("drivers/updatelog", JSONArray().put(JSONObject().put("event_type", 1).put("event_code", 4)
            .put("start_date", day.withHourOfDay(6).toString()).put("client_id", "CertifyScreenTest $day")))
    }

    private fun pad(view: View): SignaturePad? = view as? SignaturePad
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pad(group.getChildAt(it)) } }

    /** A stroke across the signature pad, as a finger draws it. */
    private fun sign(home: ActivityScenario<MainActivity>) {
        compose.waitUntil(15_000) { var found = false; home.onActivity { found = pad(it.window.decorView) != null }; found }
        home.onActivity {
            val pad = pad(it.window.decorView)!!
            val time = SystemClock.uptimeMillis()
            val y = pad.height / 2f
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, y, 0))
            for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, 20f + i * 30, y + (i % 3) * 20, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 240, MotionEvent.ACTION_UP, 320f, y, 0))
        }
    }

    @Test
    fun aTickedDayIsCertifiedBySigning() {
        compose.logInFromLauncher(app).use { home ->
            compose.waitForText("Current status")
            home.onActivity { runBlocking { it.navigatorHandler.push(CertifyScreen(true)) } }
            val label = day.displayTimeCertify()
            compose.waitForText(label)
            compose.onNodeWithText(label).performScrollTo().performClick()
            compose.onNodeWithText("Certify selected (1)").performClick()
            sign(home)
            compose.onNodeWithText("Save").performClick()

            // Back on the list, the day is certified, as the server holds it.
            compose.waitUntil(15_000) {
                compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() &&
                    server("logs/daily/unsigned-signed").getJSONArray("data").let { days ->
                        (0 until days.length()).any { days.getJSONObject(it).let { d -> d.getString("date") == day.toString("dd-MM-yyyy") && d.getBoolean("signed") } }
                    }
            }
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("Certified")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
