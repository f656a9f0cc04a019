/*
 * Tests how DVIRs wait on the phone and reach the server. Each test logs the driver in against the
 * test server and stores the token, user id and time zone that the use cases and the day lookup
 * read. Network state is switched through the shadow ConnectivityManager. One test creates a DVIR
 * while offline: it must sit in the Room table and not on the server, then a sync must post it and
 * empty the table. The other puts server DVIR ids on the pending-deletion list, and a sync must
 * delete them and clear the list.
 */
package com.caltafen.domain.usecase.api_calls

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import app.belrovan.ui.serverDvirsOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.data.repository.DvirRepositoryImpl
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.dralator.app.App
import com.dralator.app.await
import com.dralator.app.logIn
import com.dralator.app.server
import com.dralator.app.stubUrl
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The DVIR queue: a DVIR is kept on the phone (its Room table) until the server takes it, and the
 * server DVIRs deleted without a network are deleted at the next sync (stand-in server).
 */
@RunWith(AndroidJUnit4::class)
class DvirQueueTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.component
    private val preferences = component.preferenceProvider.get() as IPreference
    private lateinit var repository: SysRepository
    /**
     * Lazy, so the database is opened only when a test first reads the DAO.
     */
    private val dao by lazy { component.logDatabase().loadDvirDao() }

    @Before
    fun loggedIn() {
        // Cleared preferences and an empty deletion list keep an earlier test's state from leaking
        // in.
        UserPref.clear()
        UserPref.debugUrl = stubUrl
        EldPref.deletetDvirList = ""
        // Fetched only after the URL is set, matching the order the other setups use.
        repository = component.sysRepositoryProvider.get() as SysRepository
        val login = logIn(repository)
        preferences.saveUserToken(login.id)
        preferences.saveUserId(login.userId!!)
        // This time zone is the one serverDvirs uses to choose the day.
        preferences.saveTimeZone(login.user!!.company!!.tz!!.value)
    }

    private fun network(connected: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reads as no connection; a connected Wi-Fi network info reads as
        // online.
        shadowOf(manager).setActiveNetworkInfo(if (connected) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    /** The server's DVIRs of the day [date] was made on, as trailer to id. */
    private fun serverDvirs(date: DateTime): Map<String, Int> {
        // Converts to the driver's zone before formatting, so 01:00 UTC at UTC-6 falls on the
        // previous day's list.
        val day = date.withZone(DateTimeZone.forID(preferences.loadTimeZone())).toString("yyyy-MM-dd")
        val list = serverDvirsOf(day)
        // With duplicate trailers, the later entry wins; a missing trailer becomes an empty key.
        return (0 until list.length()).associate { list.getJSONObject(it).optString("trailer") to list.getJSONObject(it).getInt("id") }
    }

    @Test
    fun aDvirMadeWithoutNetworkWaitsOnThePhoneAndReachesTheServerOnceOnline() {
        val now = DateTime.now()
        // A clock-derived trailer, for example millis ending 12345 giving "Q12345", keeps an
        // earlier run's DVIR from matching.
        val trailer = "Q${now.millis % 100000}"
        network(false)
        await { CreateDvirUseCase(repository, preferences, DvirRepositoryImpl(dao))(DvirData(status = "No defects", defects = emptyList(), trailer = trailer, date = now.toString())) }
        assertTrue(trailer in await { dao.loadDvirs(preferences.loadUserId()) }.map { it.trailer })
        // Offline, the use case must not have posted it.
        assertTrue(trailer !in serverDvirs(now))

        network(true)
        await { repository.syncOfflineDvirs() }
        // The table is emptied only because the server took the DVIR.
        assertEquals(0, await { dao.loadDvirs(preferences.loadUserId()) }.size)
        assertTrue(trailer in serverDvirs(now))
    }

    @Test
    fun serverDvirsDeletedWithoutNetworkAreDeletedAtTheNextSync() {
        val now = DateTime.now()
        // Created directly on the server with trailers D1 and D2, and their ids kept.
        val ids = (1..2).map { server("drivers/v2/dvir", JSONObject().put("status", "No defects").put("trailer", "D$it").put("date", now.toString())).getInt("id") }
        // What DvirViewModel.deleteDvir keeps of them while offline.
        EldPref.deletetDvirList = ids.joinToString(",")
        // The deletions can only go out with a network.
        network(true)
        await { repository.syncOfflineDvirs() }
        assertTrue(serverDvirs(now).values.none { it in ids })
        // Once handled, the list is cleared, so a later sync does not repeat the deletions.
        assertEquals("", EldPref.deletetDvirList)
    }
}
