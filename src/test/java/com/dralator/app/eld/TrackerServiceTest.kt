package com.dralator.app.eld

import android.Manifest
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase
import com.caltafen.domain.extensions.ddmmyyyy
import com.dralator.app.App
import com.dralator.app.await
import com.dralator.app.logIn
import com.dralator.app.stubUrl
import com.pt.sdk.BaseRequest
import com.pt.sdk.ControlFrame
import com.pt.sdk.TrackerUpdater
import com.pt.webservice.VersionInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * The PT tracker link as the app wires it: TrackerService (Hilt_TrackerService, injected from
 * the app's component) is started for the driver's tracker; a live engine-on event from the
 * tracker is logged as a power-up on the stand-in server (stubs/server, base URL from stub.url).
 */
@RunWith(AndroidJUnit4::class)
class TrackerServiceTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The driver logged in on the stand-in server, and the service started for the driver's tracker. */
    private fun startForTheDriversTracker(): TrackerService {
        UserPref.debugUrl = stubUrl
        val preferences = app.component.preferenceProvider.get() as IPreference
        val repository = app.component.sysRepositoryProvider.get() as SysRepository
        val login = logIn(repository)
        preferences.saveUserToken(login.id)
        preferences.saveUserId(login.userId!!)
        // Granted before create, which is when the service first needs Bluetooth access.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)

        // The address is the one each frame below is received from.
        val start = Intent(app, TrackerService::class.java)
            .putExtra(BleProfileService.EXTRA_DEVICE_ADDRESS, "00:11:22:33:44:01")
            .putExtra(BleProfileService.EXTRA_DEVICE_NAME, "PT30_0001")
        // startCommand(0, 1) passes no flags and start id 1; get() returns the running service
        // instance.
        return Robolectric.buildService(TrackerService::class.java, start).create().startCommand(0, 1).get()
    }

    /** A telemetry event from the tracker, stamped [at] (UTC), live or replayed from its memory. */
    private fun TrackerService.receive(event: String, at: DateTime, live: Int) {
        // Date and time come from at in UTC with one-second precision; for an at at noon two days
        // ago the frame carries that date and T=120000. The trailing carriage return ends the
        // frame.
        val frame = "\$REV&E=$event&N=7&D=${at.toString("yyyyMMdd")}&T=${at.toString("HHmmss")}" +
            "&G=1,9,32.7767,-96.797,0,90,1.0,2&O=1000&V=0&H=1234.5&R=800&l=$live\r"
        // Goes straight to the receive handler; the !! throws if create and startCommand did not
        // set up trackerManager.
        trackerManager!!._onRxRequest("00:11:22:33:44:01", BaseRequest(ControlFrame(StringBuffer(frame))))
    }

    @Test
    fun anEngineOnEventFromTheTrackerIsLoggedAsAPowerUp() {
        val service = startForTheDriversTracker()
        val repository = app.component.sysRepositoryProvider.get() as SysRepository
        assertTrue(service.appModel.ptRunning)

        service.receive("EV_ENGINE_ON", DateTime.now(DateTimeZone.UTC), live = 1)

        // The latitude in the frame's G field is stored as the ELD position.
        assertEquals(32.7767f, TrackingPref.latEld, 1e-4f)
        // Polls every 50 ms until the repository returns Success with a log. Unlike the replay
        // test, this loop has no deadline.
        val power = await {
            var last: DataState<com.caltafen.domain.model.Log?> = repository.getLastPower()
            while ((last as? DataState.Success)?.data == null) {
                delay(50)
                last = repository.getLastPower()
            }
            (last as DataState.Success).data!!
        }
        assertEquals(LogParameterEnum.POWER_ON.label, power.getLogStatus())
        assertEquals(621, power.odometr)
    }

    @Test
    fun replayedEngineEventsAreLoggedAtTheirOwnTimeUnlessOlderThanEightDays() {
        val service = startForTheDriversTracker()
        val repository = app.component.sysRepositoryProvider.get() as SysRepository
        // withTime zeroes the seconds and millis, and the frame only carries seconds, so the
        // stored startDate can be compared with isEqual exactly.
        val old = DateTime.now(DateTimeZone.UTC).minusDays(10).withTime(12, 0, 0, 0)
        val recent = DateTime.now(DateTimeZone.UTC).minusDays(2).withTime(12, 0, 0, 0)
        service.receive("EV_ENGINE_ON", old, live = 0)
        service.receive("EV_ENGINE_OFF", recent, live = 0)

        // The day is looked up in Chicago time: noon UTC is 06:00 or 07:00 there, on the same
        // calendar date, so each event is searched on its own day. The filter keeps only logs with
        // POWER_OFF's event type.
        suspend fun powerLogs(day: DateTime) = (GetDailyLogsUseCase(repository)(day.withZone(DateTimeZone.forID("America/Chicago")).ddmmyyyy(), "test")
            as DataState.Success).data.logs.filter { it.eventType == LogParameterEnum.POWER_OFF.eventType }
        // Waits at most 10 s for the replayed log at exactly recent, failing with a timeout
        // otherwise, then reads the day again for the assertion.
        val logged = await { withTimeout(10_000) { while (powerLogs(recent).none { DateTime(it.startDate).isEqual(recent) }) delay(50) }; powerLogs(recent) }
        assertEquals(LogParameterEnum.POWER_OFF.label, logged.first { DateTime(it.startDate).isEqual(recent) }.getLogStatus())
        // The ten-day-old event's day must hold no log of that type at all.
        assertEquals(emptyList<Any>(), await { powerLogs(old) })
    }

    @Test
    fun aFirmwareFtpAddressWithoutUserInfoLogsInAsAnonymous() {
        val service = startForTheDriversTracker()
        // An FTP server that greets, then refuses every command.
        val ftp = ServerSocket(0)
        val commands = mutableListOf<String>()
        val session = thread {
            ftp.accept().use { socket ->
                val reply = socket.getOutputStream().writer()
                reply.write("220 ready\r\n"); reply.flush()
                // Every line the client sends is recorded and answered with 530. The loop ends
                // when the client closes the connection.
                socket.getInputStream().bufferedReader().lineSequence().forEach { commands += it; reply.write("530 Not logged in\r\n"); reply.flush() }
            }
        }

        // The address has no user part, so the client must choose its own login name.
        TrackerUpdater(service.trackerManager!!).download(VersionInfo().apply { version = "ftp://127.0.0.1:${ftp.localPort}/fw.bin" })

        // Waits at most 5 s for the session to end. If no command arrived, first() throws.
        session.join(5_000)
        assertEquals("USER anonymous", commands.first())
    }
}
