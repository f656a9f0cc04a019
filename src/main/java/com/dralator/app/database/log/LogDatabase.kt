/*
 * Defines the Room database that holds eight entity tables and hands out one shared instance per
 * process. getInstance builds it lazily on the first call. After that, the abstract accessors give
 * DAOs for logs, events, DVIRs, malfunctions, failure reports and tracking rows. The registered
 * TypeConverters let entity fields such as Coordinates and DefectsData lists be stored as JSON
 * text.
 */
package com.dralator.app.database.log

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dralator.app.database.Converters
import com.dralator.app.database.CoordinatesConverter
import com.dralator.app.database.DefectsDataConverter
import com.dralator.app.database.ReportEventsConverter
import com.dralator.app.database.dvir.DvirDao
import com.dralator.app.database.event.EventDao
import com.caltafen.data.source.local.event.EventData
import com.dralator.app.database.malfunction.MalfunctionDao
import com.dralator.app.database.malfunction.MalfunctionData
import com.dralator.app.database.malfunction.MalfunctionDefect
import com.dralator.app.database.report.DailyReportRoomEntity
import com.dralator.app.database.report.FailureReportDao
import com.dralator.app.database.report.FailureReportData
import com.dralator.app.database.tracking.TrackingDao
import com.dralator.app.database.tracking.TrackingData
import com.dralator.app.network.model.DvirDataOffline

@Database(
    entities = [LogData::class, EventData::class, DvirDataOffline::class, MalfunctionDefect::class, DailyReportRoomEntity::class, TrackingData::class, MalfunctionData::class, FailureReportData::class],
    version = LogDatabase.DB_VERSION,
    exportSchema = false
)
/**
 * Converters listed here apply to every entity and DAO in this database, so each non-primitive
 * stored type needs a matching pair in one of these classes.
 */
@TypeConverters(Converters::class, ReportEventsConverter::class, DefectsDataConverter::class, CoordinatesConverter::class)
abstract class LogDatabase : RoomDatabase() {

    companion object {
        /**
         * With fallbackToDestructiveMigration, changing this version with no migration defined
         * drops and recreates all eight tables, losing stored logs, events and DVIRs.
         */
        const val DB_VERSION = 41

        // The newer layer's database (com.caltafen, v48) is TT_DATABASE; on one file the two would
        // drop each other's tables (destructive migration), so this older one has its own.
        private const val DB_NAME = "TT_DATABASE_V41"

        /**
         * Volatile makes a write from one thread visible to other threads that read it outside the
         * lock.
         */
        @Volatile
        private var instance: LogDatabase? = null

        fun getInstance(context: Context): LogDatabase {
            // Double-checked locking: the unlocked check keeps later calls cheap, and the second
            // check inside the lock stops two racing first callers from each building a database.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * Uses the application context so the long-lived singleton never holds on to an Activity
         * or another short-lived context.
         */
        private fun buildDatabase(context: Context): LogDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                LogDatabase::class.java,
                DB_NAME
            ).fallbackToDestructiveMigration().build()
        }
    }

    abstract fun loadLogDao(): LogDao

    abstract fun loadEventDao(): EventDao

    abstract fun loadDvirDao(): DvirDao

    abstract fun loadMalfunctionDao(): MalfunctionDao

    abstract fun loadReportDao(): FailureReportDao

    abstract fun loadTrackingDao(): TrackingDao


}
