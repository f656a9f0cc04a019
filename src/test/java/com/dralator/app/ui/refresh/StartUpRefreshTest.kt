package com.dralator.app.ui.refresh

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.R
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home screen's start-up refresh (J44): the day loaded, then the device's clock held against the server's. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartUpRefreshTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() = phone(app)

    @Test
    fun aDeviceClockMinutesOffTheServersIsToldAndFixOpensTheDateSettings() {
        // The device's clock runs five minutes ahead of the stand-in server's.
        DateTimeUtils.setCurrentMillisOffset(5 * 60_000L)
        try {
            compose.logInFromLauncher(app).use {
                var dialog: AlertDialog? = null
                compose.waitUntil(20_000) {
                    shadowOf(Looper.getMainLooper()).idle()
                    dialog = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { d -> d.isShowing }
                    dialog?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.device_time_wrong_desc)
                }
                dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                var next = shadowOf(app).nextStartedActivity
                while (next != null && next.action != Settings.ACTION_DATE_SETTINGS) next = shadowOf(app).nextStartedActivity
                assertEquals(Settings.ACTION_DATE_SETTINGS, next?.action)
            }
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}
