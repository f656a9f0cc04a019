/*
 * Publishes a newer release, with version code 2 and its content sent as Base64, then follows the
 * home screen offer through Update now, Download and Install. The test finds the installer intent
 * among the started activities and reads back the bytes behind its URI, comparing them with what
 * was published. It also checks that the server counted one download. Afterwards the published
 * release is withdrawn by its server id, so later tests are not offered an update.
 */
package app.update2

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.forgetFileProviderRoots
import com.dralator.app.openHome
import com.dralator.app.server
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's own update: a newer release the office published on the server is offered on
 * the home screen, downloaded from the server and handed to the system's installer.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppUpdateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Holds the server's answer to publishing; it stays null if the test fails before publishing,
     * and then nothing is withdrawn.
     */
    private var release: JSONObject? = null

    /** The office withdraws the release (the other tests' app is the newest). */
    @After
    fun withdraw() {
        forgetFileProviderRoots()
        release?.let { server("/office/apps/${it.getInt("id")}/withdraw", JSONObject()) }
    }

    @Test
    fun aNewerReleaseIsOfferedDownloadedFromTheServerAndHandedToTheInstaller() {
        // The bytes need not form a real package; the test only checks that they arrive unchanged.
        val apk = "release 2.0 of the app".toByteArray()
        // The content travels inside JSON, hence Base64; the answer is kept for its id.
        release = server("/office/apps", JSONObject().put("appVersion", "2.0").put("versionCode", 2)
            .put("content", Base64.getEncoder().encodeToString(apk)))
        compose.openHome(app, "driver1@example.com", "driver1").use {
            compose.waitUntil(15_000) { compose.onAllNodesWithText("A new version of the app is available.").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Update now").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Version 2.0 is available").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Download").performClick()
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Install").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Install").performClick()
            // Pulls started activities until the queue returns null, skipping any that are not
            // ACTION_VIEW; first throws, failing the test, if no install intent was started.
            val install = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
            // Reading the intent's URI through the app's own content resolver proves the download
            // saved exactly the server's content.
            assertArrayEquals(apk, app.contentResolver.openInputStream(install.data!!)!!.readBytes())
        }
        // The app reported the download of that release to the server.
        val releases = server("/office/apps").getJSONArray("data")
        // Reads the last listed release, which is taken to be the one just published; exactly 1
        // means a single download report.
        assertEquals(1, releases.getJSONObject(releases.length() - 1).optInt("downloads"))
    }
}
