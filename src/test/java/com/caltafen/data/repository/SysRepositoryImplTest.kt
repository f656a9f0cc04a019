package com.caltafen.data.repository

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.dralator.app.awaitServerClock
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase
import com.caltafen.domain.usecase.api_calls.InsertDutyLogUseCase
import com.dralator.app.App
import com.dralator.app.await
import com.dralator.app.logIn
import com.dralator.app.stubUrl
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The data layer as the program wires it (App's component), talking to the stand-in server
 * (stubs/server, base URL from the system property stub.url) through the server address the user
 * sets (UserPref).
 */
@RunWith(AndroidJUnit4::class)
class SysRepositoryImplTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.component
    private val preferences = component.preferenceProvider.get() as IPreference
    private val appModel = component.appModelProvider.get() as AppModel
    private val dateHelper = component.dateHelperProvider.get() as DateHelper
    private lateinit var repository: SysRepository

    @Before
    fun pointTheAppAtTheServer() {
        UserPref.clear()
        UserPref.debugUrl = stubUrl
        repository = component.sysRepositoryProvider.get() as SysRepository
    }

    @Test
    fun loggedInDriverInsertsDutyStatusAndReadsItBackInTheDaysLogs() {
        val login = logIn(repository)
        assertTrue(login.error == null && !login.id.isNullOrEmpty())
        // What the login screen keeps of the answer.
        preferences.saveUserToken(login.id)
        preferences.saveUserId(login.userId!!)
        preferences.saveTimeZone(login.user!!.company!!.tz!!.value)

        awaitServerClock()
        await { InsertDutyLogUseCase(preferences, repository, dateHelper, appModel).invokeSuspend(LogParameterEnum.ON_DUTY, tag = "test") }

        val day = await { GetDailyLogsUseCase(repository)(preferences.datetime().ddmmyyyy(), "test") }
        assertTrue(day is DataState.Success)
        val logs = (day as DataState.Success).data.logs
        // The day's last duty status (an earlier test's login or logout event may stand after it).
        assertEquals(LogParameterEnum.ON_DUTY.label, logs.last { it.eventType == 1 }.getLogStatus())
        assertEquals(LogParameterEnum.ON_DUTY.label, appModel.mLastStatus)
    }

    @Test
    fun refusedCallsReachTheCallerAsErrorStates() {
        val login = logIn(repository, password = "not-the-password")
        assertEquals("Incorrect username or password", login.error?.message)

        // A session the server no longer knows: the day's logs come back as an error and the
        // session is ended.
        preferences.saveUserToken("expired")
        val day = await { GetDailyLogsUseCase(repository)("01-01-2026", "test") }
        assertTrue(day is DataState.Error)
        assertEquals(401, (day as DataState.Error).errorCode)
        // The session is ended: the login screen opens.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.dralator.app.ui.login.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
        // A duty status sent in the ended session: the server's own message comes back.
        val insert = await { repository.insertLastLogSuspend(Log(4, 1, startDate = dateHelper.getDateTime().toString())).last() }
        assertEquals("Authorization Required", (insert as DataState.Error).message)
        assertEquals(401, insert.errorCode)

        // With the server out of reach, the driver is told to check the connection.
        UserPref.debugUrl = "http://offline.invalid"
        repository.updateUrl()
        assertEquals("Please check your internet connection", logIn(repository).error?.message)
    }

    @Test
    fun aDutyStatusChosenOfflineIsKeptAndPostedOnceBackOnline() {
        val repository = repository as SysRepositoryImpl
        val login = logIn(repository)
        preferences.saveUserToken(login.id)
        preferences.saveUserId(login.userId!!)
        preferences.saveTimeZone(login.user!!.company!!.tz!!.value)
        await { repository.updateOfflineDatabse(emptyList()).join() }

        // No network: the server's host can't be looked up. Each status is kept on the phone, the
        // new one closing the one before.
        // (The company's host, which any user-info answer stores and which goes before the debug URL, too.)
        UserPref.debugUrl = "http://offline.invalid"
        UserPref.customHostV2 = UserPref.debugUrl
        repository.updateUrl()
        val insert = InsertDutyLogUseCase(preferences, repository, dateHelper, appModel)
        for ((i, status) in listOf(LogParameterEnum.ON_DUTY, LogParameterEnum.OFF_DUTY).withIndex()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            await { insert.invokeSuspend(status, tag = "test"); withTimeout(30_000) { while (repository.load(login.id!!).size <= i) delay(20) } }
        }
        val kept = await { repository.load(login.id!!) }
        assertEquals(listOf("on", "off"), kept.map { it.status })
        assertEquals(kept[1].startDate, kept[0].endDate)

        // Online again, the foreground loop's pass: the last log, then the offline logs posted and
        // dropped from the phone.
        UserPref.debugUrl = stubUrl
        UserPref.customHostV2 = stubUrl
        repository.updateUrl()
        await { repository.getLastLogSuspend("test"); repository.syncOfflineLogs() }
        assertEquals(false, NetworkConnection.isOffline.value)
        assertEquals(0, await { repository.load(login.id!!) }.size)
        val day = await { GetDailyLogsUseCase(repository)(preferences.datetime().ddmmyyyy(), "test") } as DataState.Success
        assertEquals(kept.map { it.startDate to it.status }, day.data.logs.takeLast(2).map { it.startDate to it.getLogStatus() })
    }

    @Test
    fun offlineLogsTheServerDidNotTakeStayOnThePhone() {
        val repository = repository as SysRepositoryImpl
        val login = logIn(repository)
        preferences.saveUserToken(login.id)
        await { repository.updateOfflineDatabse(emptyList()).join() }
        await { repository.addOffline(Log(LogParameterEnum.OFF_DUTY.eventCode, LogParameterEnum.OFF_DUTY.eventType, startDate = dateHelper.getDateTime().toString()), login.id!!).join() }

        // No driver signed in: nothing is sent, so nothing is dropped.
        preferences.saveUserToken("")
        await { repository.syncOfflineLogs() }
        assertEquals(1, await { repository.load(login.id!!) }.size)
        // A session the server no longer knows: the server refuses the log, which stays.
        preferences.saveUserToken("expired")
        await { repository.syncOfflineLogs() }
        assertEquals(1, await { repository.load(login.id!!) }.size)
    }

    @Test
    fun theDaysLogsStartWithTheStatusInForceAtTheDriversMidnight() {
        val repository = repository as SysRepositoryImpl
        preferences.saveTimeZone("America/Chicago")
        // The server's clock: noon on 15 January in Chicago (UTC-6).
        dateHelper.initWithTimerApi("2026-01-15T12:00:00.000-06:00")
        fun log(status: LogParameterEnum, start: String) = Log(status.eventCode, status.eventType, startDate = start)
        await {
            repository.updateOfflineDatabse(listOf(
                log(LogParameterEnum.OFF_DUTY, "2026-01-14T20:00:00.000-06:00"),
                log(LogParameterEnum.SLEEPING, "2026-01-14T23:00:00.000-06:00"),
                log(LogParameterEnum.ON_DUTY, "2026-01-15T07:00:00.000-06:00"),
                log(LogParameterEnum.INTERMEDIATE_DRIVE, "2026-01-15T08:00:00.000-06:00"),
            )).join()
        }
        repository.loadLogs()
        val expected = listOf("sleep", "on", "intermediate")
        val deadline = System.currentTimeMillis() + 10_000
        while (repository.dailyLogsLiveData.value?.logs?.map { it.getLogStatus() } != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(expected, repository.dailyLogsLiveData.value?.logs?.map { it.getLogStatus() })
        // The duty status is the day's last status log, not a later event.
        assertEquals(LogParameterEnum.ON_DUTY.label, appModel.mLastStatus)
    }
}

