package com.caltafen.data.repository

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.files.FileHelper
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.EldConnection
import com.caltafen.data.di.RepoModule
import com.caltafen.data.di.RoomModule
import com.caltafen.data.di.SysRepoModule
import com.caltafen.data.source.local.PreferenceIml
import com.caltafen.data.source.local.us_cities.CityDatabase
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.UploadFileToAdminUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase
import com.caltafen.domain.usecase.api_calls.InsertDutyLogUseCase
import com.caltafen.domain.usecase.api_calls.LoginDriverUseCase
import com.google.firebase.analytics.FirebaseAnalytics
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
 * The data layer as the app's component wires it (SysRepoModule, RoomModule, RepoModule), talking
 * to the stand-in server (stubs/server, base URL from the system property stub.url) through the
 * server address the user sets (UserPref).
 */
@RunWith(AndroidJUnit4::class)
class SysRepositoryImplTest {
    private val stubUrl = System.getProperty("stub.url") ?: "http://127.0.0.1:8099"
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = PreferenceIml(context)
    private val appModel = AppModel.getInstance()
    private val dateHelper = DateHelperImpl(preferences)
    private var forceStops = 0
    private lateinit var repository: SysRepository

    @Before
    fun wireTheLayer() {
        UserPref.debugUrl = stubUrl
        val config = FileHelper()
        val logUseCase = LogUseCase(context, preferences, UploadFileToAdminUseCase(preferences, config))
        val db = RoomModule().logDatabaseProvides(context)
        repository = SysRepoModule().sysRepeProvides(
            context, preferences, appModel,
            SysRepoModule().sysApiServiceProvides(context, preferences, config, logUseCase),
            db, object : ForceStopUseCase { override fun invoke() { forceStops++ } }, dateHelper, config,
            AnaliticsHelper(context, FirebaseAnalytics.getInstance(context)),
            LogEntryRepositoryImpl(RoomModule().logEntryProvides(db)),
            DebugInfoUseCase(context, preferences, config, appModel),
            GetAddressUseCase(context, RepoModule().usCitiesRepository(CityDatabase.getInstance(context).cityDao())),
            logUseCase, EldConnection(),
        )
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
        assertEquals(1, forceStops)
    }
}

