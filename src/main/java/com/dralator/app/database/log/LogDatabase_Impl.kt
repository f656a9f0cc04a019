/*
 * Builds the Room database. createOpenHelper gives SQLite a delegate that creates the schema on
 * first open, drops the schema on destructive migration, and records the open connection. TABLES
 * drives the drop, the clear and the invalidation tracking, so a new table needs both a CREATE
 * statement and an entry in TABLES. DAOs are created from this instance on first request. The
 * identity hash written into room_master_table is the same constant RoomOpenHelper checks on each
 * open.
 */
package com.dralator.app.database.log

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.dralator.app.database.dvir.DvirDao
import com.dralator.app.database.dvir.DvirDao_Impl
import com.dralator.app.database.event.EventDao
import com.dralator.app.database.event.EventDao_Impl
import com.dralator.app.database.malfunction.MalfunctionDao
import com.dralator.app.database.malfunction.MalfunctionDao_Impl
import com.dralator.app.database.report.FailureReportDao
import com.dralator.app.database.report.FailureReportDao_Impl
import com.dralator.app.database.tracking.TrackingDao
import com.dralator.app.database.tracking.TrackingDao_Impl

/**
 * The v41 schema: the tables the DAOs read and write, plus those of the two declared entities no
 * DAO uses. Each DAO is built on first use and then reused.
 */
class LogDatabase_Impl : LogDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so two threads asking at once still share one DAO.
     */
    private val _logDao: Lazy<LogDao> = lazy { LogDao_Impl(this) }
    private val _eventDao: Lazy<EventDao> = lazy { EventDao_Impl(this) }
    private val _dvirDao: Lazy<DvirDao> = lazy { DvirDao_Impl(this) }
    private val _malfunctionDao: Lazy<MalfunctionDao> = lazy { MalfunctionDao_Impl(this) }
    private val _failureReportDao: Lazy<FailureReportDao> = lazy { FailureReportDao_Impl(this) }
    private val _trackingDao: Lazy<TrackingDao> = lazy { TrackingDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares DB_VERSION with the stored version to decide between migration
        // and this delegate's create and drop paths.
        val _openDelegate = object : RoomOpenHelper.Delegate(DB_VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // LogData's id is a nullable AUTOINCREMENT key. startDate and status are NOT NULL,
                // so inserting without them fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LogData` (`address` TEXT, `coordinates` TEXT, `gpsCoordinates` TEXT, `eldCoordinates` TEXT, `fusedCoordinates` TEXT, `endDate` TEXT, `startDate` TEXT NOT NULL, `status` TEXT NOT NULL, `odometr` INTEGER, `engineHours` REAL, `creator` TEXT, `note` TEXT, `document` TEXT, `trailer` TEXT, `debug_info` TEXT, `eventType` INTEGER, `eventCode` INTEGER, `record_status` INTEGER, `sequenceId` INTEGER, `origin_status` INTEGER, `malfunction_diagnostic` TEXT, `isOffline` INTEGER, `isUnidentified` INTEGER, `isUnidentifiedPosted` INTEGER, `token` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
                // Unlike the other tables, events_report's key has no AUTOINCREMENT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `events_report` (`event` TEXT, `id` INTEGER PRIMARY KEY, `date` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `dvir_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT, `comment` TEXT, `defects` TEXT, `trailer` TEXT, `date` TEXT, `address` TEXT, `driver_signature` TEXT, `mechanic_signature` TEXT, `coordinates` TEXT, `odometr` INTEGER, `isOffline` INTEGER, `upload_driver` TEXT, `upload_mechanic` TEXT)")
                // These two tables hold only the id column their entity classes declare.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MalfunctionDefect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `DailyReportRoomEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `tracking` (`address` TEXT, `coordinates` TEXT, `date` TEXT, `degrees` INTEGER, `speed` INTEGER, `delta_distance` INTEGER, `engine_hours` REAL, `state` TEXT, `vehicle_id` INTEGER, `odometr` INTEGER, `source` TEXT, `vin_number` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company_id` TEXT, `user_id` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `malfunction` (`start_date` TEXT NOT NULL, `status` TEXT NOT NULL, `end_date` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `failure_report` (`date` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // room_master_table keeps one fixed row whose hash RoomOpenHelper reads on open to
                // confirm the schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            // Every name in TABLES is dropped, but room_master_table is not among them. Callbacks
            // then learn of the destructive migration.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be set before the invalidation tracker starts, since the tracker
                // runs against the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Before any migration step, Room's helper removes its full-text-search sync
                // triggers.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }
        }
        // The same constant serves as both the identity hash and the legacy hash that
        // RoomOpenHelper accepts.
        val _openCallback = RoomOpenHelper(config, _openDelegate, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        )
    }

    /**
     * Every table in TABLES is observed, with empty shadow-table and view maps. dvir_report being
     * listed is what lets loadDvirsLive refresh.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    /**
     * Must not run on the main thread. Rows of every table are deleted in one transaction and the
     * tables themselves remain.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            for (table in TABLES) _db.execSQL("DELETE FROM `$table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A full WAL checkpoint and then VACUUM shrink the file. VACUUM runs only outside a
            // transaction, because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }

    /**
     * Each DAO interface maps to the converter classes its implementation asks Room for; here
     * every list is empty.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mapOf(
        LogDao::class.java to LogDao_Impl.getRequiredConverters(),
        EventDao::class.java to EventDao_Impl.getRequiredConverters(),
        DvirDao::class.java to DvirDao_Impl.getRequiredConverters(),
        MalfunctionDao::class.java to MalfunctionDao_Impl.getRequiredConverters(),
        FailureReportDao::class.java to FailureReportDao_Impl.getRequiredConverters(),
        TrackingDao::class.java to TrackingDao_Impl.getRequiredConverters()
    )

    /**
     * Each loader returns the one lazily built DAO, the same object on every call.
     */
    override fun loadLogDao(): LogDao = _logDao.value

    override fun loadEventDao(): EventDao = _eventDao.value

    override fun loadDvirDao(): DvirDao = _dvirDao.value

    override fun loadMalfunctionDao(): MalfunctionDao = _malfunctionDao.value

    override fun loadReportDao(): FailureReportDao = _failureReportDao.value

    override fun loadTrackingDao(): TrackingDao = _trackingDao.value

    private companion object {
        /**
         * Written into room_master_table at creation and checked against it on each open.
         */
        const val IDENTITY_HASH = "d41f0c2b7e9a4c1f8b5e3a6d2c7f9e41"
        /**
         * The CREATE statements declare no foreign keys, so the order of this list does not affect
         * drops or deletes.
         */
        val TABLES = arrayOf(
            "LogData", "events_report", "dvir_report", "MalfunctionDefect", "DailyReportRoomEntity", "tracking",
            "malfunction", "failure_report"
        )
    }
}
