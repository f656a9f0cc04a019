/*
 * Drives TrackingService with simulated Android location fixes and checks the rows the app's
 * repository stores from them. Fixes go through Robolectric's LocationManager shadow. The main
 * looper is idled so the service's listener runs, and then repository.sendTracking() performs the
 * foreground loop's tracking step. The tests wait in await for rows to appear in the app's
 * tracking table. The first test also uploads them and waits for the table to empty. The second
 * advances the simulated clock between fixes and checks that only the far-apart points are kept.
 */
package com.dralator.app.eld

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.data.repository.SysRepositoryImpl
import com.caltafen.domain.repository.IPreference
import com.dralator.app.App
import com.dralator.app.await
import com.dralator.app.logIn
import com.dralator.app.stubUrl
import java.time.Duration
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * GPS tracking as the app wires it: TrackingService, injected from the app's component, keeps
 * the phone's fixes; the foreground loop's tracking step stores the position and the offline
 * tracking sync posts it to the stand-in server (stubs/server, base URL from stub.url).
 */
@RunWith(AndroidJUnit4::class)
class TrackingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aGpsFixIsPostedToTheServerAsTheDriversTracking() {
        UserPref.debugUrl = stubUrl
        val preferences = app.component.preferenceProvider.get() as IPreference
        val repository = app.component.sysRepositoryProvider.get() as SysRepositoryImpl
        val login = logIn(repository)
        preferences.saveUserToken(login.id)
        preferences.saveUserId(login.userId!!)
        // Turned on before the service and the tracking step run, since both tests expect rows
        // stored for an offline upload.
        preferences.saveOfflineTrackingEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val service = Robolectric.buildService(TrackingService::class.java).create().startCommand(0, 1).get()
        // The service must still be in the foreground after startCommand, with its notification
        // posted.
        assertTrue(shadowOf(service).isForegroundStopped.not() && shadowOf(service).lastForegroundNotification != null)

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 32.7767
            longitude = -96.797
            accuracy = 5f
            speed = 10f
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // Runs the listener work the simulated fix posted, so TrackingPref is read after it is
        // updated.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(32.7767f, TrackingPref.latGps, 1e-4f)
        // Location speed is in metres per second; 10 m/s × 2.2369 ≈ 22.37, so speedGps holds miles
        // per hour.
        assertEquals(22.37f, TrackingPref.speedGps, 0.01f)

        // The foreground loop's tracking step, then the offline tracking upload.
        val trackings = app.component.logDatabase().loadTrackingDao()
        await { trackings.deleteAll() } // the database outlives a test's app
        repository.sendTracking()
        val stored = await {
            // Polls every 20 ms, because sendTracking returns before its row is written.
            while (trackings.loadTracking().isNullOrEmpty()) kotlinx.coroutines.delay(20)
            trackings.loadTracking()!!
        }
        // The row stores the position as one "lat,lng" string; single() fails if the step stored
        // more than one row.
        val (lat, lng) = stored.single().coordinates!!.split(",").map { it.toDouble() }
        assertEquals(32.7767, lat, 1e-4)
        assertEquals(-96.797, lng, 1e-4)
        // The upload counts as done once its rows have left the table.
        await { repository.syncOfflineTrackings(); while (!trackings.loadTracking().isNullOrEmpty()) kotlinx.coroutines.delay(20) }
    }

    @Test
    fun aPointIsStoredOnlyOnceTheTruckHasMovedMoreThanAKilometre() {
        val preferences = app.component.preferenceProvider.get() as IPreference
        val repository = app.component.sysRepositoryProvider.get() as SysRepositoryImpl
        // No login: only the local table is checked, with user id 101 set directly.
        preferences.saveUserId(101)
        preferences.saveOfflineTrackingEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildService(TrackingService::class.java).create().startCommand(0, 1)
        val trackings = app.component.logDatabase().loadTrackingDao()
        await { trackings.deleteAll() }

        // Fixes going north from the first point: 0.37 km, then 1.5 km away; each followed by the loop's tracking step.
        for ((i, lat) in listOf(32.7767, 32.7800, 32.7900).withIndex()) {
            // Advances the simulated clock one minute before each fix, so each fix's time and
            // elapsedRealtimeNanos lie a minute after the last.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat
                longitude = -96.797
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idle()
            repository.sendTracking()
            // Only the first fix is waited for: the 0.37 km fix is expected to add no row, and the
            // third is awaited below under a deadline.
            if (i == 0) await { while (trackings.loadTracking().isNullOrEmpty()) kotlinx.coroutines.delay(20) }
        }
        val stored = await { withTimeout(10_000) { while (trackings.loadTracking().orEmpty().size < 2) kotlinx.coroutines.delay(20) }; trackings.loadTracking()!! }
        // Latitudes are compared as integers scaled by 1e4, so 32.79 becomes 327900 with no
        // floating-point tolerance; the 32.7800 fix must be absent.
        assertEquals(listOf(327767L, 327900L), stored.map { Math.round(it.coordinates!!.split(",")[0].toDouble() * 1e4) })
    }
}
