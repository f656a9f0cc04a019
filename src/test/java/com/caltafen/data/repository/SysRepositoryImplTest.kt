package com.caltafen.data.repository

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase
import com.caltafen.domain.usecase.api_calls.InsertDutyLogUseCase
import com.caltafen.domain.usecase.api_calls.LoginDriverUseCase
import com.dralator.app.App
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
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
    private val stubUrl = System.getProperty("stub.url") ?: "http://127.0.0.1:8099"
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.component
    private val preferences = component.preferenceProvider.get() as IPreference
    private val appModel = component.appModelProvider.get() as AppModel
    private val dateHelper = component.dateHelperProvider.get() as DateHelper
    private lateinit var repository: SysRepository

    @Before
    fun pointTheAppAtTheServer() {
        UserPref.debugUrl = stubUrl
        repository = component.sysRepositoryProvider.get() as SysRepository
    }

    /** Runs a call off the main thread while the main looper keeps serving posted work. */
    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { call.await() }
    }

    private fun logIn(email: String, password: String): DriverLoginResponse = await {
        val answer = CompletableDeferred<DriverLoginResponse?>()
        LoginDriverUseCase(repository)(DriverLoginRequest(email, password)) { answer.complete(it as DriverLoginResponse?) }
        answer.await()!!
    }

    @Test
    fun loggedInDriverInsertsDutyStatusAndReadsItBackInTheDaysLogs() {
        val login = logIn("driver1@example.com", "driver1")
        assertTrue(login.error == null && !login.id.isNullOrEmpty())
        // What the login screen keeps of the answer.
        preferences.saveUserToken(login.id)
        preferences.saveUserId(login.userId!!)
        preferences.saveTimeZone(login.user!!.company!!.tz!!.value)

        await { InsertDutyLogUseCase(preferences, repository, dateHelper, appModel).invokeSuspend(LogParameterEnum.ON_DUTY, tag = "test") }

        val day = await { GetDailyLogsUseCase(repository)(preferences.datetime().ddmmyyyy(), "test") }
        assertTrue(day is DataState.Success)
        val logs = (day as DataState.Success).data.logs
        assertEquals(LogParameterEnum.ON_DUTY.label, logs.last().getLogStatus())
        assertEquals(LogParameterEnum.ON_DUTY.label, appModel.mLastStatus)
    }

    @Test
    fun refusedCallsReachTheCallerAsErrorStates() {
        val login = logIn("driver1@example.com", "not-the-password")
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
    }
}

