package com.dralator.app.database

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.local.tracking.TrackingData
import com.caltafen.domain.repository.IPreference
import com.dralator.app.App
import com.dralator.app.MainActivity
import com.dralator.app.await
import com.dralator.app.freshInstall
import com.dralator.app.logIn
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.Tracking
import com.dralator.app.phoneWithBluetooth
import com.dralator.app.repository.SysRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The driver's database (the app's Room database, v48) while the home screen's injection also
 * builds the older layer's repository, whose foreground refresh keeps the day's logs in its own
 * (v41) database.
 */
@RunWith(AndroidJUnit4::class)
class LogDatabasesTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theOlderRepositorysRefreshLeavesTheDriversStoredTrackingsInPlace() {
        freshInstall(app)
        phoneWithBluetooth(app)
        val preferences = app.component.preferenceProvider.get() as IPreference
        val login = logIn(app.component.sysRepositoryProvider.get())
        preferences.saveUserToken(login.id)
        preferences.saveUserId(login.userId!!)
        // A position the tracking service kept while offline, in the app's database.
        val trackings = app.component.logDatabase().loadTrackingDao()
        await { trackings.deleteAll(); trackings.addTracking(TrackingData(coordinates = "32.7767,-96.797", userId = login.userId!!)) }

        ActivityScenario.launch(MainActivity::class.java).use { home ->
            lateinit var older: SysRepository
            home.onActivity { older = it.sysRepository }
            await { older.updateOfflineDatabse(emptyList()).join() }
        }

        // The file stays at the app's version: one the older database had turned back to v41 is
        // recreated empty by the next start's v48 open.
        val database = app.component.logDatabase()
        assertEquals(LogDatabase.DB_VERSION, database.openHelper.readableDatabase.version)
        assertEquals(listOf("32.7767,-96.797"), await { trackings.loadTracking()!!.map { it.coordinates } })
    }

    @Test
    fun theOlderRepositoryKeepsTheFirstOfflinePositionInAnEmptyTable() {
        freshInstall(app)
        phoneWithBluetooth(app)
        val login = logIn(app.component.sysRepositoryProvider.get())
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            lateinit var older: SysRepository
            lateinit var trackings: com.dralator.app.database.tracking.TrackingDao
            home.onActivity {
                older = it.sysRepository
                trackings = it.db.loadTrackingDao()
                it.preferences.saveUserId(login.userId!!)
                it.preferences.saveOfflineTrackingEnabled(true)
            }
            await { trackings.deleteAll(); older.insertOfflineTracking(Tracking(coordinates = Coordinates(32.7767, -96.797), companyId = "1")) }
            assertEquals(1, await { trackings.loadTracking().size })
        }
    }
}
