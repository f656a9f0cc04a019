package com.caltafen.domain.usecase

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.eld.service.BleDataCallback
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.EldConnection
import com.caltafen.core.utils.EldEvents
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.AutoOnDuty
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.dralator.app.App
import com.dralator.app.eld.EldService
import com.dralator.app.forgetEld
import com.dralator.app.logIn
import com.dralator.app.putStatus
import com.dralator.app.server
import com.dralator.app.stubUrl
import com.iosix.eldblelib.EldBroadcastTypes
import com.iosix.eldblelib.EldVehicle
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

/**
 * Driving detection as the IOSiX ELD's records reach it through EldService: moving records
 * put the driver in driving on the server; once the truck stands, the five-minute wait and the
 * one-minute countdown end in the automatic on-duty status.
 */
@RunWith(AndroidJUnit4::class)
class CheckDrivingUseCaseTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The ELD's next record of its truck (the stand-in's EldVehicle) at [kmh]. */
    private fun record(kmh: Double) = EldVehicle.run {
        speedKmh = kmh
        record(++sequence)
    }

    private var sequence = 0

    private var service: ServiceController<EldService>? = null

    /** The truck's ELD as the server knew it before the app reported the connected one. */
    private val eldOnServer = server("drivers/driverinfo").getJSONObject("vehicle").getJSONObject("eld")

    /** The ELD link the records opened is closed again (its state outlives the test), and the server's ELD put back. */
    @After
    fun disconnect() {
        (app.component.eldConnectionProvider.get() as EldConnection).setEldConnection(false)
        forgetEld(service)
        EldVehicle.speedKmh = 0.0
        EldVehicle.vin = ""
        server("drivers/saveeld", eldOnServer)
    }

    /** The main looper runs until [done] (at most 10 s). */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** The records arrive until the server's duty status is [status]. */
    private fun feed(callback: BleDataCallback, kmh: Double, status: String) {
        repeat(20) {
            callback.OnDataRecord(record(kmh), EldBroadcastTypes.ELD_DATA_RECORD)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(200)
            if (server("logs/getlastlog").getString("status") == status) return
        }
    }

    /** Driver 1 logged in and on duty, the ELD's records reaching EldService through the callback returned. */
    private fun onDutyWithTheEld(): BleDataCallback {
        UserPref.clear()
        UserPref.debugUrl = stubUrl
        // The driver's truck (stubs/server/drivers.json), which the ELD reads its VIN from.
        EldVehicle.vin = "1FUJGLDR0CLBP0001"
        val preferences = app.component.preferenceProvider.get() as IPreference
        val repository = app.component.sysRepositoryProvider.get() as SysRepository
        preferences.saveUserToken(logIn(repository).id)
        // On duty, as the app last read it from the server.
        putStatus(4, "on")
        repository.getFreshDaily(false)
        until { repository.lastLogLiveData.value?.getLogStatus() == LogParameterEnum.ON_DUTY.label }
        service = Robolectric.buildService(EldService::class.java).create()
        return BleDataCallback(service!!.get())
    }

    @Test
    fun movingRecordsMeanDrivingAndAStopEndsInAutomaticOnDuty() {
        val callback = onDutyWithTheEld()
        val component = app.component
        val repository = component.sysRepositoryProvider.get() as SysRepository

        feed(callback, 60.0, LogParameterEnum.DRIVING.label)
        assertEquals(LogParameterEnum.DRIVING.label, server("logs/getlastlog").getString("status"))
        assertTrue(EldEvents.inMotion.value == true)

        until { repository.lastLogLiveData.value?.getLogStatus() == LogParameterEnum.DRIVING.label }
        callback.OnDataRecord(record(0.0), EldBroadcastTypes.ELD_DATA_RECORD)
        val autoOnDuty = component.autoOnDutyProvider.get() as AutoOnDuty
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertTrue(autoOnDuty.countdownRunningLiveData.value)
        assertEquals("1:00", autoOnDuty.countDownLiveData.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        until { server("logs/getlastlog").getString("status") == LogParameterEnum.ON_DUTY.label }
        assertEquals(LogParameterEnum.ON_DUTY.label, server("logs/getlastlog").getString("status"))
    }

    @Test
    fun continuingToDriveBeforeTheCountdownOpensStartsANewWaitWithoutAutomaticOnDuty() {
        val callback = onDutyWithTheEld()
        val component = app.component
        val repository = component.sysRepositoryProvider.get() as SysRepository
        feed(callback, 60.0, LogParameterEnum.DRIVING.label)
        until { repository.lastLogLiveData.value?.getLogStatus() == LogParameterEnum.DRIVING.label }
        callback.OnDataRecord(record(0.0), EldBroadcastTypes.ELD_DATA_RECORD)
        val autoOnDuty = component.autoOnDutyProvider.get() as AutoOnDuty

        // The driver taps "continue driving" during the five-minute wait: when the wait ends, the
        // countdown closes at once and a new wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        autoOnDuty.continueDriving()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertFalse(autoOnDuty.countdownRunningLiveData.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        until { server("logs/getlastlog").getString("status") == LogParameterEnum.ON_DUTY.label }
        assertEquals(LogParameterEnum.DRIVING.label, server("logs/getlastlog").getString("status"))
        // The driver stops on duty, as the test before leaves the server.
        putStatus(4, "on")
    }
}
