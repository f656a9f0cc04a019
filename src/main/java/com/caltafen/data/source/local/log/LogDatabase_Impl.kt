/*
 * Builds and checks the SQLite schema behind LogDatabase, and hands out the data-access objects
 * that read and write its seven tables. createOpenHelper wraps an anonymous delegate in a
 * RoomOpenHelper. That delegate creates or drops the tables, writes a fixed identity string, binds
 * the open connection and the invalidation tracker, and compares each live table against its
 * expected layout. The table names appear in the CREATE statements, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and all four lists have to stay in step. Each DAO
 * is built lazily, once per database object, and receives this database.
 */
package com.caltafen.data.source.local.log

import P0.c_2

import androidx.room.A_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.data.source.local.dvir.DvirDao_Impl
import com.caltafen.data.source.local.event.EventDao
import com.caltafen.data.source.local.event.EventDao_Impl
import com.caltafen.data.source.local.log_entry.LogEntryDao
import com.caltafen.data.source.local.log_entry.LogEntryDao_Impl
import com.caltafen.data.source.local.malfunction.MalfunctionDao
import com.caltafen.data.source.local.malfunction.MalfunctionDao_Impl
import com.caltafen.data.source.local.report.FailureReportDao
import com.caltafen.data.source.local.report.FailureReportDao_Impl
import com.caltafen.data.source.local.tracking.TrackingDao
import com.caltafen.data.source.local.tracking.TrackingDao_Impl

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ktlint:standard:max-line-length"])
public class LogDatabase_Impl : LogDatabase() {
  /**
   * Built on the first loadLogDao call and reused after that. Kotlin's default lazy is
   * synchronized, so concurrent first calls still produce a single LogDao_Impl bound to this
   * database. The other six DAO fields below follow the same pattern.
   */
  private val _logDao: Lazy<LogDao> = lazy {
    LogDao_Impl(this)
  }

  private val _trackingDao: Lazy<TrackingDao> = lazy {
    TrackingDao_Impl(this)
  }

  private val _malfunctionDao: Lazy<MalfunctionDao> = lazy {
    MalfunctionDao_Impl(this)
  }

  private val _failureReportDao: Lazy<FailureReportDao> = lazy {
    FailureReportDao_Impl(this)
  }

  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val _dvirDao: Lazy<DvirDao> = lazy {
    DvirDao_Impl(this)
  }

  private val _logEntryDao: Lazy<LogEntryDao> = lazy {
    LogEntryDao_Impl(this)
  }

  /**
   * Produces the helper that opens this database. The schema work lives in the anonymous delegate,
   * which RoomOpenHelper calls back into. The concrete helper comes from the factory in config, so
   * the caller picks the SQLite implementation.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openDelegate: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(48) {
      // Every statement uses IF NOT EXISTS, so running this against a file that already holds some
      // of the tables skips them instead of failing. Column names, SQL types and NOT NULL flags
      // here must match the TableInfo entries in onValidateSchema exactly, or the next open
      // reports a mismatch.
      public override fun createAllTables(connection: SupportSQLiteDatabase) {
        // LogData's id has no NOT NULL, unlike TrackingData's id. onValidateSchema mirrors this by
        // passing false for LogData id, so changing one side without the other breaks validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LogData` (`address` TEXT, `coordinates` TEXT, `gpsCoordinates` TEXT, `eldCoordinates` TEXT, `fusedCoordinates` TEXT, `endDate` TEXT, `endDateMillis` INTEGER, `startDate` TEXT NOT NULL, `startDateMillis` INTEGER NOT NULL, `status` TEXT NOT NULL, `odometr` INTEGER, `engineHours` REAL, `creator` TEXT, `note` TEXT, `document` TEXT, `trailer` TEXT, `debug_info` TEXT, `eventType` INTEGER, `eventCode` INTEGER, `record_status` INTEGER, `sequenceId` INTEGER, `origin_status` INTEGER, `malfunction_diagnostic` TEXT, `isOffline` INTEGER, `isUnidentified` INTEGER, `isUnidentifiedPosted` INTEGER, `token` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TrackingData` (`address` TEXT, `coordinates` TEXT, `date` TEXT, `rotation` INTEGER, `speed` INTEGER, `delta_distance` INTEGER, `engine_hours` REAL, `state` TEXT, `vehicleId` INTEGER, `odometr` INTEGER, `source` TEXT, `vinNumber` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyId` TEXT, `userId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MalfunctionData` (`startDate` TEXT NOT NULL, `status` TEXT NOT NULL, `endDate` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FailureReportData` (`data` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EventData` (`event` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DvirDataOffline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT, `comment` TEXT, `defects` TEXT, `trailer` TEXT, `date` TEXT, `address` TEXT, `driver_signature` TEXT, `mechanic_signature` TEXT, `coordinates` TEXT, `odometr` INTEGER, `isOffline` INTEGER, `upload_driver` TEXT, `upload_mechanic` TEXT, `fixedDate` TEXT, `driver_id` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LogEntry` (`event_code` INTEGER NOT NULL, `event_type` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER, `note` TEXT, `status` TEXT, `record_status` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `shippingDocument` TEXT, `trailer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // The identity string inserted next is the same literal passed first to RoomOpenHelper
        // below, and the two must remain identical. INSERT OR REPLACE keeps a single row at the
        // fixed id even when this runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '578eaaaf79d921eac87e1e2a986b67ed')")
      }

      // Drops only the seven entity tables and leaves room_master_table in place. Registered
      // callbacks are told about the destructive migration only after the tables are gone. A null
      // callback list is skipped.
      public override fun dropAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("DROP TABLE IF EXISTS `LogData`")
        connection.execSQL("DROP TABLE IF EXISTS `TrackingData`")
        connection.execSQL("DROP TABLE IF EXISTS `MalfunctionData`")
        connection.execSQL("DROP TABLE IF EXISTS `FailureReportData`")
        connection.execSQL("DROP TABLE IF EXISTS `EventData`")
        connection.execSQL("DROP TABLE IF EXISTS `DvirDataOffline`")
        connection.execSQL("DROP TABLE IF EXISTS `LogEntry`")
        // Copying mCallbacks into a local makes the null check and the loop use the same
        // reference.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onDestructiveMigration(connection)
          }
        }
      }

      // Only forwards to the registered callbacks' onCreate hooks; the tables themselves come from
      // createAllTables.
      public override fun onCreate(connection: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onCreate(connection)
          }
        }
      }

      public override fun onOpen(connection: SupportSQLiteDatabase) {
        // mDatabase is assigned before the tracker is initialized and before callbacks run, so
        // both can already reach the open connection through this database.
        mDatabase = connection
        internalInitInvalidationTracker(connection)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onOpen(connection)
          }
        }
      }

      // Passes the connection to c_2.s before migration starts. The post-migrate hook below does
      // nothing.
      public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        c_2.s(connection)
      }

      public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
      }

      // Checks the seven tables in a fixed order and returns at the first mismatch, with an A_2
      // built from a message and false. Only when all seven match does it return one built from
      // null and true. A file with both LogData and LogEntry wrong therefore reports only LogData.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase): A_2 {
        // Each Column takes its name, SQL type, a not-null flag and its primary key position as
        // the first four arguments. id gets position 1 and every other column 0. For example,
        // startDate is passed true because its CREATE statement says TEXT NOT NULL, while endDate
        // is passed false.
        val _columnsLogData: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsLogData.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsLogData.put("coordinates", TableInfo.Column("coordinates", "TEXT", false, 0, null, 1))
        _columnsLogData.put("gpsCoordinates", TableInfo.Column("gpsCoordinates", "TEXT", false, 0, null, 1))
        _columnsLogData.put("eldCoordinates", TableInfo.Column("eldCoordinates", "TEXT", false, 0, null, 1))
        _columnsLogData.put("fusedCoordinates", TableInfo.Column("fusedCoordinates", "TEXT", false, 0, null, 1))
        _columnsLogData.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, 1))
        _columnsLogData.put("endDateMillis", TableInfo.Column("endDateMillis", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null, 1))
        _columnsLogData.put("startDateMillis", TableInfo.Column("startDateMillis", "INTEGER", true, 0, null, 1))
        _columnsLogData.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsLogData.put("odometr", TableInfo.Column("odometr", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("engineHours", TableInfo.Column("engineHours", "REAL", false, 0, null, 1))
        _columnsLogData.put("creator", TableInfo.Column("creator", "TEXT", false, 0, null, 1))
        _columnsLogData.put("note", TableInfo.Column("note", "TEXT", false, 0, null, 1))
        _columnsLogData.put("document", TableInfo.Column("document", "TEXT", false, 0, null, 1))
        _columnsLogData.put("trailer", TableInfo.Column("trailer", "TEXT", false, 0, null, 1))
        _columnsLogData.put("debug_info", TableInfo.Column("debug_info", "TEXT", false, 0, null, 1))
        _columnsLogData.put("eventType", TableInfo.Column("eventType", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("eventCode", TableInfo.Column("eventCode", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("record_status", TableInfo.Column("record_status", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("sequenceId", TableInfo.Column("sequenceId", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("origin_status", TableInfo.Column("origin_status", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("malfunction_diagnostic", TableInfo.Column("malfunction_diagnostic", "TEXT", false, 0, null, 1))
        _columnsLogData.put("isOffline", TableInfo.Column("isOffline", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("isUnidentified", TableInfo.Column("isUnidentified", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("isUnidentifiedPosted", TableInfo.Column("isUnidentifiedPosted", "INTEGER", false, 0, null, 1))
        _columnsLogData.put("token", TableInfo.Column("token", "TEXT", false, 0, null, 1))
        _columnsLogData.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        // Both sets stay empty, so the live LogData table must also have no foreign keys and no
        // indices. Adding an index to the table without adding it here makes the comparison fail.
        val _foreignKeysLogData: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesLogData: MutableSet<TableInfo.Index> = HashSet()
        val _infoLogData: TableInfo = TableInfo("LogData", _columnsLogData, _foreignKeysLogData, _indicesLogData)
        // TableInfo.read takes the actual layout from the open connection, and equals compares
        // name, columns, foreign keys and indices. A column added to the file but not to the map
        // above, or a changed type or null flag, fails this check.
        val _existingLogData: TableInfo = TableInfo.read(connection, "LogData")
        if (!_infoLogData.equals(_existingLogData)) {
          // The message names the table and its model class, then prints the expected and found
          // layouts one after the other.
          return A_2("LogData(com.caltafen.domain.model.LogData).\n Expected:\n" + _infoLogData + "\n Found:\n" +
              _existingLogData, false)
        }
        val _columnsTrackingData: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTrackingData.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsTrackingData.put("coordinates", TableInfo.Column("coordinates", "TEXT", false, 0, null, 1))
        _columnsTrackingData.put("date", TableInfo.Column("date", "TEXT", false, 0, null, 1))
        _columnsTrackingData.put("rotation", TableInfo.Column("rotation", "INTEGER", false, 0, null, 1))
        _columnsTrackingData.put("speed", TableInfo.Column("speed", "INTEGER", false, 0, null, 1))
        _columnsTrackingData.put("delta_distance", TableInfo.Column("delta_distance", "INTEGER", false, 0, null, 1))
        _columnsTrackingData.put("engine_hours", TableInfo.Column("engine_hours", "REAL", false, 0, null, 1))
        _columnsTrackingData.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsTrackingData.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER", false, 0, null, 1))
        _columnsTrackingData.put("odometr", TableInfo.Column("odometr", "INTEGER", false, 0, null, 1))
        _columnsTrackingData.put("source", TableInfo.Column("source", "TEXT", false, 0, null, 1))
        _columnsTrackingData.put("vinNumber", TableInfo.Column("vinNumber", "TEXT", false, 0, null, 1))
        // TrackingData's id is declared NOT NULL in its CREATE statement, so it is passed true
        // here. userId is the only other required column in this table.
        _columnsTrackingData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTrackingData.put("companyId", TableInfo.Column("companyId", "TEXT", false, 0, null, 1))
        _columnsTrackingData.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        val _foreignKeysTrackingData: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesTrackingData: MutableSet<TableInfo.Index> = HashSet()
        val _infoTrackingData: TableInfo = TableInfo("TrackingData", _columnsTrackingData,
            _foreignKeysTrackingData, _indicesTrackingData)
        val _existingTrackingData: TableInfo = TableInfo.read(connection, "TrackingData")
        if (!_infoTrackingData.equals(_existingTrackingData)) {
          return A_2("TrackingData(com.caltafen.data.source.local.tracking.TrackingData).\n Expected:\n" +
              _infoTrackingData + "\n Found:\n" + _existingTrackingData, false)
        }
        val _columnsMalfunctionData: MutableMap<String, TableInfo.Column> = HashMap()
        // startDate and status are the required columns here, matching the two TEXT NOT NULL
        // declarations; endDate may be null.
        _columnsMalfunctionData.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null, 1))
        _columnsMalfunctionData.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsMalfunctionData.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, 1))
        _columnsMalfunctionData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysMalfunctionData: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesMalfunctionData: MutableSet<TableInfo.Index> = HashSet()
        val _infoMalfunctionData: TableInfo = TableInfo("MalfunctionData", _columnsMalfunctionData,
            _foreignKeysMalfunctionData, _indicesMalfunctionData)
        val _existingMalfunctionData: TableInfo = TableInfo.read(connection, "MalfunctionData")
        if (!_infoMalfunctionData.equals(_existingMalfunctionData)) {
          return A_2("MalfunctionData(com.caltafen.data.source.local.malfunction.MalfunctionData).\n Expected:\n" +
              _infoMalfunctionData + "\n Found:\n" + _existingMalfunctionData, false)
        }
        val _columnsFailureReportData: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsFailureReportData.put("data", TableInfo.Column("data", "TEXT", false, 0, null, 1))
        _columnsFailureReportData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysFailureReportData: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesFailureReportData: MutableSet<TableInfo.Index> = HashSet()
        val _infoFailureReportData: TableInfo = TableInfo("FailureReportData",
            _columnsFailureReportData, _foreignKeysFailureReportData, _indicesFailureReportData)
        val _existingFailureReportData: TableInfo = TableInfo.read(connection, "FailureReportData")
        if (!_infoFailureReportData.equals(_existingFailureReportData)) {
          return A_2("FailureReportData(com.caltafen.data.source.local.report.FailureReportData).\n Expected:\n" +
              _infoFailureReportData + "\n Found:\n" + _existingFailureReportData, false)
        }
        val _columnsEventData: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsEventData.put("event", TableInfo.Column("event", "TEXT", false, 0, null, 1))
        // EventData, DvirDataOffline and LogEntry all declare id without NOT NULL, so, as with
        // LogData, their id columns are checked as nullable.
        _columnsEventData.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsEventData.put("date", TableInfo.Column("date", "TEXT", false, 0, null, 1))
        val _foreignKeysEventData: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesEventData: MutableSet<TableInfo.Index> = HashSet()
        val _infoEventData: TableInfo = TableInfo("EventData", _columnsEventData, _foreignKeysEventData,
            _indicesEventData)
        val _existingEventData: TableInfo = TableInfo.read(connection, "EventData")
        if (!_infoEventData.equals(_existingEventData)) {
          return A_2("EventData(com.caltafen.data.source.local.event.EventData).\n Expected:\n" + _infoEventData +
              "\n Found:\n" + _existingEventData, false)
        }
        val _columnsDvirDataOffline: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsDvirDataOffline.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsDvirDataOffline.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("defects", TableInfo.Column("defects", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("trailer", TableInfo.Column("trailer", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("date", TableInfo.Column("date", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("driver_signature", TableInfo.Column("driver_signature", "TEXT", false, 0,
            null, 1))
        _columnsDvirDataOffline.put("mechanic_signature", TableInfo.Column("mechanic_signature", "TEXT", false, 0,
            null, 1))
        _columnsDvirDataOffline.put("coordinates", TableInfo.Column("coordinates", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("odometr", TableInfo.Column("odometr", "INTEGER", false, 0, null, 1))
        _columnsDvirDataOffline.put("isOffline", TableInfo.Column("isOffline", "INTEGER", false, 0, null, 1))
        _columnsDvirDataOffline.put("upload_driver", TableInfo.Column("upload_driver", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("upload_mechanic", TableInfo.Column("upload_mechanic", "TEXT", false, 0, null,
            1))
        _columnsDvirDataOffline.put("fixedDate", TableInfo.Column("fixedDate", "TEXT", false, 0, null, 1))
        _columnsDvirDataOffline.put("driver_id", TableInfo.Column("driver_id", "INTEGER", false, 0, null, 1))
        val _foreignKeysDvirDataOffline: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesDvirDataOffline: MutableSet<TableInfo.Index> = HashSet()
        val _infoDvirDataOffline: TableInfo = TableInfo("DvirDataOffline", _columnsDvirDataOffline,
            _foreignKeysDvirDataOffline, _indicesDvirDataOffline)
        val _existingDvirDataOffline: TableInfo = TableInfo.read(connection, "DvirDataOffline")
        if (!_infoDvirDataOffline.equals(_existingDvirDataOffline)) {
          return A_2("DvirDataOffline(com.caltafen.domain.model.DvirDataOffline).\n Expected:\n" +
              _infoDvirDataOffline + "\n Found:\n" + _existingDvirDataOffline, false)
        }
        val _columnsLogEntry: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsLogEntry.put("event_code", TableInfo.Column("event_code", "INTEGER", true, 0, null, 1))
        _columnsLogEntry.put("event_type", TableInfo.Column("event_type", "INTEGER", true, 0, null, 1))
        // LogEntry stores start_date and end_date as INTEGER, unlike the TEXT dates in most other
        // tables. start_date, event_code and event_type are its required columns.
        _columnsLogEntry.put("start_date", TableInfo.Column("start_date", "INTEGER", true, 0, null, 1))
        _columnsLogEntry.put("end_date", TableInfo.Column("end_date", "INTEGER", false, 0, null, 1))
        _columnsLogEntry.put("note", TableInfo.Column("note", "TEXT", false, 0, null, 1))
        _columnsLogEntry.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        _columnsLogEntry.put("record_status", TableInfo.Column("record_status", "INTEGER", false, 0, null, 1))
        _columnsLogEntry.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, 1))
        _columnsLogEntry.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1))
        _columnsLogEntry.put("shippingDocument", TableInfo.Column("shippingDocument", "TEXT", false, 0, null, 1))
        _columnsLogEntry.put("trailer", TableInfo.Column("trailer", "TEXT", false, 0, null, 1))
        _columnsLogEntry.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        val _foreignKeysLogEntry: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesLogEntry: MutableSet<TableInfo.Index> = HashSet()
        val _infoLogEntry: TableInfo = TableInfo("LogEntry", _columnsLogEntry, _foreignKeysLogEntry,
            _indicesLogEntry)
        val _existingLogEntry: TableInfo = TableInfo.read(connection, "LogEntry")
        if (!_infoLogEntry.equals(_existingLogEntry)) {
          return A_2("LogEntry(com.caltafen.domain.model.LogEntry).\n Expected:\n" + _infoLogEntry + "\n Found:\n" +
              _existingLogEntry, false)
        }
        // Reached only after all seven comparisons have passed.
        return A_2(null, true)
      }
    }
    // The first string must equal the identity value inserted in createAllTables. Both strings are
    // fixed literals here.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, _openDelegate,
        "578eaaaf79d921eac87e1e2a986b67ed", "eedc6cc7902fa69d4136b555d5df0104")
    // Context and name come straight from config. The two trailing false arguments leave the
    // no-backup-directory and data-loss-on-recovery options off.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the seven table names to observe, with two empty maps. A table left out of this list
   * would not signal changes to queries that watch it, so the list has to match the CREATE
   * statements.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap(0), HashMap(0), "LogData", "TrackingData", "MalfunctionData", "FailureReportData", "EventData",
      "DvirDataOffline", "LogEntry")

  /**
   * Empties every entity table but keeps the schema and the identity row, so the file still
   * validates on the next open.
   */
  public override fun clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and vacuum below all block
    // on disk.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All seven deletes share one transaction. setTransactionSuccessful is reached only if none
      // of them throws, so a failure partway leaves every table as it was.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `LogData`")
      _db.execSQL("DELETE FROM `TrackingData`")
      _db.execSQL("DELETE FROM `MalfunctionData`")
      _db.execSQL("DELETE FROM `FailureReportData`")
      _db.execSQL("DELETE FROM `EventData`")
      _db.execSQL("DELETE FROM `DvirDataOffline`")
      _db.execSQL("DELETE FROM `LogEntry`")
      super.setTransactionSuccessful()
    } finally {
      // This cleanup runs whether or not the deletes succeeded. The checkpoint's cursor is closed
      // at once because only its side effect is wanted.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction. If clearAllTables is called within an outer
      // transaction, inTransaction is still true after endTransaction, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each of the seven DAO interfaces to the converter classes its implementation reports
   * needing. A new DAO needs both a lazy field and an entry here.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(LogDao::class.java, LogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrackingDao::class.java, TrackingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MalfunctionDao::class.java, MalfunctionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FailureReportDao::class.java, FailureReportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventDao::class.java, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DvirDao::class.java, DvirDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LogEntryDao::class.java, LogEntryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns a new empty set on each call, so no auto-migration spec classes are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are registered: the spec map passed in is ignored and an empty list is
   * returned.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each load method returns the cached lazy instance and creates it on the first call.
   */
  public override fun loadLogDao(): LogDao = _logDao.value

  public override fun loadTrackingDao(): TrackingDao = _trackingDao.value

  public override fun loadMalfunctionDao(): MalfunctionDao = _malfunctionDao.value

  /**
   * loadReportDao hands out the FailureReportDao, despite the shorter name.
   */
  public override fun loadReportDao(): FailureReportDao = _failureReportDao.value

  public override fun loadEventDao(): EventDao = _eventDao.value

  public override fun loadDvirDao(): DvirDao = _dvirDao.value

  public override fun loadLogEntryDao(): LogEntryDao = _logEntryDao.value
}
