/*
 * Opens the manuals from the home screen's user manual button and checks that the user manual is
 * shown from the app's assets. The manuals screen uses views rather than Compose, so once it is
 * open the test polls view visibility through the activity scenario's onActivity and reads the
 * manual fragment from the fragment manager.
 */
package com.dralator.app.ui.documents

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.R
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import com.dralator.app.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The manuals, from the home screen's user manual button. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ManualsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before the test so that the login starts from the same device setup.
     */
    @Before
    fun device() = phone(app)

    /** Driver 2: the session reports its ELD link to the server, which the repository test after it reads as driver 1. */
    @Test
    fun theUserManualButtonOpensTheManualsAndTheUserManual() {
        // Logs in as driver 2 rather than the default driver.
        compose.logInFromLauncher(app, "driver2@example.com", "driver2").use { home ->
            compose.waitForText("Current status")
            // Scrolls first, since the button may lie below the visible part of the home screen.
            compose.onNodeWithContentDescription("user manual").performScrollTo().performClick()
            // onActivity runs on the main thread and cannot return a value, so the result is
            // carried out in a local variable; a missing view counts as not shown.
            compose.waitUntil(10_000) { var shown = false; home.onActivity { shown = it.findViewById<View>(R.id.btnUserManual)?.isShown == true }; shown }
            home.onActivity { it.findViewById<View>(R.id.btnUserManual).performClick() }
            compose.waitUntil(10_000) { var shown = false; home.onActivity { shown = it.findViewById<View>(R.id.pdfView)?.isShown == true }; shown }
            home.onActivity {
                // The fragment is found by its TAG; the cast fails the test if a different
                // fragment holds that tag.
                val manual = it.supportFragmentManager.findFragmentByTag(ManualFragment.TAG) as ManualFragment
                assertEquals("user", manual.type)
                // The manual file must be among the app's root assets.
                assertTrue(it.assets.list("")!!.contains("manual_v5.pdf"))
            }
        }
    }
}
