// A merged static holder under its minified name (app/ui/timer/ComposeHelpers.kt's compiled class), each member handing on to ComposeHelpers: R its getStringResource (stringResource), v its generatedComponentOf (Hilt's EntryPoints.get), c its TimersSummary, J its queryDatabase, s its dropFtsSyncTriggers.
package P0

import android.database.Cursor
import androidx.compose.runtime.Composer
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.ui.timer.ComposeHelpers
import com.caltafen.domain.model.DailyTimersResponse

object c_2 {
    /** stringResource(id). */
    @JvmStatic fun R(id: Int, composer: Composer): String = ComposeHelpers.getStringResource(id, composer)

    /** The Hilt entry point [entryPoint] of the component that [component] holds. */
    @JvmStatic fun v(entryPoint: Class<*>, component: Any): Any? = ComposeHelpers.generatedComponentOf(entryPoint, component)

    /** The clocks the shared UI holder's StatusOverlay draws while driving; a null [timers] fails the compiled body's parameter check. */
    @JvmStatic fun c(timers: DailyTimersResponse?, composer: Composer, changed: Int) = ComposeHelpers.TimersSummary(timers!!, composer, changed)

    /** The DAOs' query of [db] (no cancellation signal). */
    @JvmStatic fun J(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = ComposeHelpers.queryDatabase(db, query)

    /** Drops Room's FTS content sync triggers before a migration (the log database's onPreMigrate). */
    @JvmStatic fun s(db: SupportSQLiteDatabase) = ComposeHelpers.dropFtsSyncTriggers(db)
}
