package app.eld.service

import android.Manifest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.layout.spec.ParsedCommand
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.dralator.app.App
import com.dralator.app.eld.EldService
import com.dralator.app.forgetEld
import com.dralator.app.putStatus
import com.dralator.app.logIn
import com.dralator.app.server
import com.dralator.app.stubUrl
import com.fennovel.ble.bean.BaseObdData
import com.fennovel.ble.bean.ObdDataBean
import java.net.HttpURLConnection
import java.net.URL
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

/**
 * Unidentified driving as the code offers it: the Protrux ELD's stored history, read back
 * once complete, reports the driving no driver logged to the server under the ELD's address; the
 * driver then takes it into the day's log (logs/accept-eld-logs).
 */
@RunWith(AndroidJUnit4::class)
class ProtruxCallbackTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    private var service: ServiceController<EldService>? = null

    /** The service stopped, and what it left in this process (throttles, link state) forgotten; the driver, left driving by the taken history, put back on duty. */
    @After
    fun forgetTheEld() {
        forgetEld(service)
        putStatus(4, "on")
    }

    /** A stored periodic event [minutesAgo] minutes ago at [rpm] (PGN 65265 as the device sends it: 1/256 steps). */
    private fun event(minutesAgo: Int, rpm: Int) = BaseObdData.EldData(0, DateTime.now(DateTimeZone.UTC).minusMinutes(minutesAgo).toString("yy-MM-dd HH:mm:ss"),
        0, 0, 0, eventType = 0, dataFlowList = mutableListOf(ObdDataBean(65265L, (rpm * 256).toString())))

    @Test
    fun theStoredHistorysDrivingIsReportedAsUnidentifiedAndTheDriverTakesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        UserPref.clear()
        UserPref.debugUrl = stubUrl
        val preferences = app.component.preferenceProvider.get() as IPreference
        val token = logIn(app.component.sysRepositoryProvider.get() as SysRepository).id!!
        preferences.saveUserToken(token)
        preferences.saveUnidentifiedEnabled(true)
        // The driver's truck's ELD, as the server knows it.
        preferences.saveDeviceAddress(server("drivers/driverinfo").getJSONObject("vehicle").getJSONObject("eld").optString("address"))
        service = Robolectric.buildService(EldService::class.java).create()
        val eld = service!!.get()
        eld.eventBuffer.addAll(listOf(event(30, 1200), event(20, 0), event(10, 0)))

        // The history read is complete (progress 100).
        ProtruxCallback(eld).onCommandReceived(byteArrayOf(0, 0, 0, 0, 100).let { ParsedCommand(0, 68368, ByteArray(8) + it, it) })

        val today = DateTime.now(DateTimeZone.forID("America/Chicago")).minusMinutes(30).toString("dd-MM-yyyy")
        var taken = JSONArray()
        for (attempt in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            val connection = URL("$stubUrl/api/logs/accept-eld-logs/$today?access_token=$token").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            taken = JSONArray(connection.inputStream.bufferedReader().readText())
            if (taken.length() > 0) break
            Thread.sleep(100)
        }
        assertEquals(1, taken.length())
        assertEquals("driving", taken.getJSONObject(0).getString("status"))
    }
}
