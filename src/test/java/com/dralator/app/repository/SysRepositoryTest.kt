/*
 * Checks the repository layer directly, with no UI: login, loading the user's info, and storing
 * offline logs in the log database. setUp points the user's debug URL at the server before it
 * builds the repository with its API service, preferences, the AppModel singleton, the log
 * database and a force-stop hook. login turns the repository's callback into a blocking call with
 * a latch. The offline tests call join on each returned job before reading back what is stored,
 * because the inserts run asynchronously.
 */
package com.dralator.app.repository

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.usecase.ForceStopUseCase
import com.dralator.app.App
import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.database.log.LogDatabase
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase
import com.dralator.app.network.SysApiService
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.DriverLoginRequest
import com.dralator.app.network.model.DriverLoginResponse
import com.dralator.app.network.model.Log
import com.dralator.app.pref.EldPref
import com.dralator.app.pref.PreferenceIml
import com.dralator.app.pref.UserPref
import com.dralator.app.server
import com.dralator.app.stubUrl
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy layer as the app joins it: its Retrofit client pointed at the stand-in server by the
 * user's URL setting, and its v41 database.
 */
@RunWith(RobolectricTestRunner::class)
class SysRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Preferences over the application context, shared by the repository and the assertions, so
     * values the repository saves can be read back here.
     */
    private val preferences = PreferenceIml(app)
    private var forcedStop = false
    /**
     * A force-stop hook that only records being called; the user-info test expects it never to be
     * called.
     */
    private val forceStop = object : ForceStopUseCase {
        override fun invoke() {
            forcedStop = true
        }
    }
    private lateinit var repository: SysRepository

    @Before
    fun setUp() {
        // Set before the API service is built in the next statement, so that its requests go to
        // the test server.
        UserPref.debugUrl = stubUrl
        repository = SysRepository(
            app, preferences, AppModel.getInstance(), SysApiService(preferences), LogDatabase.getInstance(app), forceStop
        )
    }

    private fun login(email: String, password: String): DriverLoginResponse {
        // Counted down by the callback, so the test thread blocks until the answer arrives or 20
        // seconds pass.
        val latch = CountDownLatch(1)
        var result: DriverLoginResponse? = null
        repository.loginDriver(DriverLoginRequest(email, password)) {
            result = it
            latch.countDown()
        }
        assertTrue("no login answer", latch.await(20, TimeUnit.SECONDS))
        // Not null once the latch has been counted, since the callback assigns the result before
        // counting down.
        return result!!
    }

    @Test
    fun logsInAndLoadsTheUserInfo() {
        // The ELD link other tests reported (the newer app's `connected` is a boolean) is put back to the seed's.
        server("drivers/saveeld", JSONObject().put("address", "00:11:22:33:44:01"))
        // A wrong password must come back as an error object with a message and a 401 status, not
        // as a thrown exception.
        val refused = login("driver1@example.com", "wrong")
        assertEquals("Incorrect username or password", refused.error?.message)
        assertEquals(401, refused.error?.statusCode)

        val response = login("driver1@example.com", "driver1")
        assertNull(response.error)
        assertEquals(101, response.userId)
        // Token and user id are saved before the use case runs, since it works as the logged-in
        // driver.
        preferences.saveUserToken(response.id!!)
        preferences.saveUserId(response.userId!!)

        var finished = false
        UpdateUserInfoUseCase(preferences, forceStop, repository)(
            onFinish = { finished = true }, scope = CoroutineScope(Dispatchers.IO), tag = "test"
        )
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 20 ms for up to 20 seconds, draining the main looper each pass so that work
        // posted there can run and reach onFinish.
        while (!finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("user info not applied", finished)
        // A forced stop here would mean the loaded user info was refused.
        assertFalse(forcedStop)
        assertEquals("Alex Morgan", preferences.loadDriverFullName())
        assertEquals("America/Chicago", preferences.loadTimeZone())
        assertEquals("PT", preferences.loadEldType())
        assertEquals("00:11:22:33:44:01", EldPref.address)
    }

    @Test
    fun storesOfflineLogsInTheV41Database() = runBlocking {
        val token = "offline-token"
        preferences.saveUserToken(token)
        // Builds a log from one status enum entry and a start time.
        fun log(status: LogParameterEnum, start: String) = Log(
            eventCode = status.eventCode, eventType = status.eventType, status = status.label, startDate = start
        )
        repository.addOffline(log(LogParameterEnum.OFF_DUTY, "2026-12-15T08:00:00.000Z"), token).join()
        // The same status again is dropped; a new one closes the previous.
        repository.addOffline(log(LogParameterEnum.OFF_DUTY, "2026-12-15T08:30:00.000Z"), token).join()
        repository.addOffline(log(LogParameterEnum.DRIVING, "2026-12-15T09:00:00.000Z"), token).join()

        val stored = repository.load(token)
        // Three inserts leave two logs: the repeated off-duty one is dropped.
        assertEquals(listOf("off", "driving"), stored.map { it.status })
        // The first log's end is set to the driving log's start when the driving log closes it.
        assertEquals("2026-12-15T09:00:00.000Z", stored[0].endDate)
        // Every log stored through addOffline is tagged offline in its debug info.
        assertTrue(stored.all { it.debug_info!!.endsWith("|offline") })
    }

    @Test
    fun anOfflineInsertOnAnEmptyDayLeavesTheRepositoryWorking() = runBlocking {
        val token = "empty-day-token"
        preferences.saveUserToken(token)
        val driving = Log(
            eventCode = LogParameterEnum.DRIVING.eventCode, eventType = LogParameterEnum.DRIVING.eventType,
            status = LogParameterEnum.DRIVING.label, startDate = "2026-12-15T09:00:00.000Z"
        )
        // AppModel is a singleton kept between tests, so its last status is cleared here to make
        // the assertion below depend on this insert only.
        AppModel.getInstance().mLastStatus = null
        // The day's list as clearLiveDatas leaves it: no log yet.
        repository.dailyLogsLiveData.value = DailyOnlyLogResponse(listOf())
        // Inserting with an empty day list must still set the last status to the inserted log's.
        repository.insertlastofflinelog(driving).join()
        assertEquals("driving", AppModel.getInstance().mLastStatus)

        // Later work on the repository still runs.
        repository.addOffline(driving, token).join()
        // The later addOffline must complete and store its log, which shows the repository still
        // works after the empty-day insert.
        assertEquals(listOf("driving"), repository.load(token).map { it.status })
    }
}
