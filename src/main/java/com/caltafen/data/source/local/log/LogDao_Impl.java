/*
 * Stores LogData records in the LogData table and reads them back for the LogDao interface. Each
 * write (insert, update, delete by id, bulk delete) takes a Continuation, runs its statement
 * inside an explicit transaction through CoroutinesRoom.execute, and returns Unit. Reads come in
 * three forms: blocking methods that query on the caller's thread, one suspending load, and Flow
 * methods that query again when LogData changes. Each read rebuilds LogData from 28 columns,
 * turning SQL NULL into Java null and integer 0 or 1 into Boolean. All methods share the one
 * RoomDatabase given to the constructor, plus the adapters and statements built there.
 */
package com.caltafen.data.source.local.log;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import P0.c_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.caltafen.domain.model.LogData;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.ui.support.H_2;

/**
 * One instance is tied to one RoomDatabase. The adapters and shared statements are created once in
 * the constructor and reused by every call, so a method's cost is binding and running SQL, not
 * rebuilding it.
 */
public final class LogDao_Impl implements LogDao {
  /**
   * The database that every method uses to begin and end transactions, to run queries and to check
   * the calling context. It is the same object the adapters and shared statements were built with,
   * so their statements and the transactions here belong to one database.
   */
  private final RoomDatabase __db;

  /**
   * Used by addLog and insertAll. Its SQL uses INSERT OR REPLACE, so a row that hits a uniqueness
   * conflict replaces the row already stored instead of making the call fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLogData;

  /**
   * Used by deleteLog and deleteLogs. It looks only at a LogData's id, so two objects with the
   * same id but different other fields delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLogData;

  /**
   * Used by updateLog. It rewrites all 28 columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLogData;

  /**
   * Statement for deleteOfflineLogs. It is acquired before and released after each run, so the
   * compiled statement can be reused across calls instead of being prepared each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineLogs;

  /**
   * Statement for deleteAllLogs. It follows the same acquire and release cycle as the offline
   * delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogs;

  /**
   * Only builds the five helpers; no SQL runs here. Each helper holds its SQL text and, for the
   * adapters, the code that copies a LogData's fields into the placeholders.
   */
  public LogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogData = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind uses: address is 1,
        // startDateMillis is 9, isOffline is 24 and id is 28. Adding, removing or moving a column
        // means renumbering bind to match. Because of OR REPLACE, a conflicting row is replaced as
        // a whole, so columns the new object leaves null are written as NULL, not kept from the
        // old row.
        return "INSERT OR REPLACE INTO `LogData` (`address`,`coordinates`,`gpsCoordinates`,`eldCoordinates`,`fusedCoordinates`,`endDate`,`endDateMillis`,`startDate`,`startDateMillis`,`status`,`odometr`,`engineHours`,`creator`,`note`,`document`,`trailer`,`debug_info`,`eventType`,`eventCode`,`record_status`,`sequenceId`,`origin_status`,`malfunction_diagnostic`,`isOffline`,`isUnidentified`,`isUnidentifiedPosted`,`token`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // The untyped entry point that the adapter base class calls. It casts to LogData, so
        // passing any other type throws ClassCastException before anything is bound.
        bind(statement, (LogData) entity);
      }

      // Copies the 28 fields into placeholders 1 to 28 in the column order of the INSERT. For each
      // reference-typed field, null is bound as SQL NULL. Other values are bound by SQL type:
      // strings as text, Long and Integer values as integers, and engineHours as a double.
      public void bind(final SupportSQLiteStatement statement, final LogData entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getCoordinates() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCoordinates());
        }
        if (entity.getGpsCoordinates() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGpsCoordinates());
        }
        if (entity.getEldCoordinates() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEldCoordinates());
        }
        if (entity.getFusedCoordinates() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFusedCoordinates());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEndDate());
        }
        if (entity.getEndDateMillis() == null) {
          statement.bindNull(7);
        } else {
          // endDateMillis is a nullable Long and is unboxed only after the null check.
          // startDateMillis below is a primitive and needs no check.
          statement.bindLong(7, entity.getEndDateMillis());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartDate());
        }
        // startDateMillis is a primitive long, so this adapter never writes NULL into column 9. A
        // LogData whose start time was never set is stored with 0, and it then falls at the very
        // start of any range that getDaily or getAfterLogs compares against.
        statement.bindLong(9, entity.getStartDateMillis());
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatus());
        }
        if (entity.getOdometr() == null) {
          statement.bindNull(11);
        } else {
          // odometr is an Integer, bound through bindLong by widening to long. Readers read this
          // column back with getInt.
          statement.bindLong(11, entity.getOdometr());
        }
        if (entity.getEngineHours() == null) {
          statement.bindNull(12);
        } else {
          // engineHours is the only floating-point field. It is stored as a REAL and read back
          // with getDouble.
          statement.bindDouble(12, entity.getEngineHours());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreator());
        }
        if (entity.getNote() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNote());
        }
        if (entity.getDocument() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDocument());
        }
        if (entity.getTrailer() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTrailer());
        }
        if (entity.getDebug_info() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDebug_info());
        }
        if (entity.getEventType() == null) {
          statement.bindNull(18);
        } else {
          // The eventType stored here decides which reads can return the row: getAfterLogs,
          // getFirstLog, getLastLog and getLastLogFlow only match values 1 and 3. The getDaily and
          // load methods return every type.
          statement.bindLong(18, entity.getEventType());
        }
        if (entity.getEventCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getEventCode());
        }
        if (entity.getRecord_status() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getRecord_status());
        }
        if (entity.getSequenceId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getSequenceId());
        }
        if (entity.getOrigin_status() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getOrigin_status());
        }
        if (entity.getMalfunction_diagnostic() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMalfunction_diagnostic());
        }
        // The three Boolean fields go through an Integer temporary: true becomes 1, false becomes
        // 0 and null becomes NULL. deleteOfflineLogs matches isOffline = 1, so of three rows saved
        // with true, false and null, only the first is removed by it.
        final Integer _tmp;
        if (entity.isOffline() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isOffline() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isUnidentified() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isUnidentified() ? 1 : 0;
        }
        // isUnidentified goes into placeholder 25 with the same mapping: 1, 0 or NULL.
        if (_tmp_1 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isUnidentifiedPosted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isUnidentifiedPosted() ? 1 : 0;
        }
        // isUnidentifiedPosted goes into placeholder 26 with the same mapping. No method shown
        // here filters on this column or on isUnidentified.
        if (_tmp_2 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_2);
        }
        if (entity.getToken() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getToken());
        }
        // id is the last placeholder. A null id is bound as SQL NULL. Delete and update match rows
        // on this same column.
        if (entity.getId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getId());
        }
      }
    };
    // The delete adapter binds only the id. handle and handleMultiple each run the DELETE once per
    // entity.
    this.__deletionAdapterOfLogData = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id alone. If the entity's id is null, the comparison id = NULL is
        // never true in SQL, so no row is deleted and no error is raised.
        return "DELETE FROM `LogData` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Same cast as the insert adapter's untyped bind. A non-LogData argument throws
        // ClassCastException.
        bind(statement, (LogData) entity);
      }

      // Fills the single placeholder with the id. It is NULL when the id is null, which makes the
      // DELETE match nothing.
      public void bind(final SupportSQLiteStatement statement, final LogData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // The update adapter. Its bind must fill 29 placeholders: 28 for the SET list and one for the
    // WHERE clause.
    this.__updateAdapterOfLogData = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation end this statement and undo its own changes. The
        // exception then leaves updateLog, whose transaction is ended without being marked
        // successful. The SET list uses the same column order as the INSERT, so placeholders 1 to
        // 28 line up with the insert adapter's bind.
        return "UPDATE OR ABORT `LogData` SET `address` = ?,`coordinates` = ?,`gpsCoordinates` = ?,`eldCoordinates` = ?,`fusedCoordinates` = ?,`endDate` = ?,`endDateMillis` = ?,`startDate` = ?,`startDateMillis` = ?,`status` = ?,`odometr` = ?,`engineHours` = ?,`creator` = ?,`note` = ?,`document` = ?,`trailer` = ?,`debug_info` = ?,`eventType` = ?,`eventCode` = ?,`record_status` = ?,`sequenceId` = ?,`origin_status` = ?,`malfunction_diagnostic` = ?,`isOffline` = ?,`isUnidentified` = ?,`isUnidentifiedPosted` = ?,`token` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Casts to LogData exactly as the other adapters do before delegating to the typed bind.
        bind(statement, (LogData) entity);
      }

      // Placeholders 1 to 28 are bound the same way as in the insert adapter. Placeholder 29 then
      // repeats the id for the WHERE clause.
      public void bind(final SupportSQLiteStatement statement, final LogData entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getCoordinates() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCoordinates());
        }
        if (entity.getGpsCoordinates() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGpsCoordinates());
        }
        if (entity.getEldCoordinates() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEldCoordinates());
        }
        if (entity.getFusedCoordinates() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFusedCoordinates());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEndDate());
        }
        if (entity.getEndDateMillis() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEndDateMillis());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStartDate());
        }
        // startDateMillis again has no null branch, so an update also writes a value into column 9
        // and never leaves it NULL.
        statement.bindLong(9, entity.getStartDateMillis());
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatus());
        }
        if (entity.getOdometr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getOdometr());
        }
        if (entity.getEngineHours() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getEngineHours());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreator());
        }
        if (entity.getNote() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNote());
        }
        if (entity.getDocument() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDocument());
        }
        if (entity.getTrailer() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTrailer());
        }
        if (entity.getDebug_info() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDebug_info());
        }
        if (entity.getEventType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getEventType());
        }
        if (entity.getEventCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getEventCode());
        }
        if (entity.getRecord_status() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getRecord_status());
        }
        if (entity.getSequenceId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getSequenceId());
        }
        if (entity.getOrigin_status() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getOrigin_status());
        }
        if (entity.getMalfunction_diagnostic() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMalfunction_diagnostic());
        }
        // The Boolean-to-integer mapping matches the insert adapter (1, 0 or NULL). Updating a row
        // with isOffline set to false therefore takes it out of reach of deleteOfflineLogs.
        final Integer _tmp;
        if (entity.isOffline() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isOffline() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isUnidentified() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isUnidentified() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isUnidentifiedPosted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isUnidentifiedPosted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_2);
        }
        if (entity.getToken() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getToken());
        }
        // Placeholder 28 sets id to the object's own id, so the key column is rewritten with the
        // value it already has.
        if (entity.getId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getId());
        }
        // Placeholder 29 selects the row. For a log with id 42 the statement becomes SET ..., id =
        // 42 WHERE id = 42, so only row 42 changes. With a null id, WHERE id = NULL matches
        // nothing and the update does nothing, without an error.
        if (entity.getId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getId());
        }
      }
    };
    // Shared statement that deletes every row whose isOffline column equals 1. Rows holding 0 or
    // NULL remain.
    this.__preparedStmtOfDeleteOfflineLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares with the literal 1, which is what the adapters store for true. A row holding
        // some other non-zero number would read back as true but would not match here.
        final String _query = "DELETE FROM LogData WHERE isOffline = 1";
        return _query;
      }
    };
    // Shared statement that empties the table. With no WHERE clause it removes rows of every event
    // type and offline state.
    this.__preparedStmtOfDeleteAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LogData";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no TypeConverter classes are involved. The Boolean conversions
   * are written out inline in the binds and reads instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending insert of one log. The Object return follows the Kotlin suspend convention: the
   * caller gets either the result or a suspension marker, and Unit is delivered through the
   * continuation.
   */
  @Override
  public Object addLog(final LogData log, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable in its transaction context. The callable still
    // begins and ends its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the single insert, so a failure inside the adapter leaves
        // the table as it was.
        LogDao_Impl.this.__db.beginTransaction();
        try {
          LogDao_Impl.this.__insertionAdapterOfLogData.insert(log);
          // Reached only if insert returned normally. If insert throws, this mark is skipped, and
          // endTransaction in the finally block rolls the work back.
          LogDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Must run on every path, including exceptions, or the transaction would stay open and
          // block later writes.
          LogDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of every row, using the shared statement instead of an adapter.
   */
  @Override
  public Object deleteAllLogs(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins. The outer finally returns it even if
        // beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = LogDao_Impl.this.__preparedStmtOfDeleteAllLogs.acquire();
        try {
          LogDao_Impl.this.__db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed. The count is discarded, so
            // callers cannot tell an empty table from a full one.
            _stmt.executeUpdateDelete();
            // Marks the commit only after the delete finished. An exception skips this, and the
            // inner finally rolls back.
            LogDao_Impl.this.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            LogDao_Impl.this.__db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally hands the statement back on both the success path and
          // the failure path. Without it, later calls could not reuse the compiled statement.
          LogDao_Impl.this.__preparedStmtOfDeleteAllLogs.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of one log, matched by its id through the deletion adapter.
   */
  @Override
  public Object deleteLog(final LogData log, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        LogDao_Impl.this.__db.beginTransaction();
        try {
          // handle runs the DELETE for this one entity. A missing row or a null id changes nothing
          // and is not an error.
          LogDao_Impl.this.__deletionAdapterOfLogData.handle(log);
          LogDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          LogDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of several logs in a single transaction.
   */
  @Override
  public Object deleteLogs(final List<LogData> log,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        LogDao_Impl.this.__db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once for each element in list order. Because all runs
          // share one transaction, an exception on any element undoes the deletions already made.
          // An empty list runs no statement and commits an empty transaction.
          LogDao_Impl.this.__deletionAdapterOfLogData.handleMultiple(log);
          LogDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          LogDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of the rows flagged offline (isOffline = 1), with the same acquire,
   * transaction and release pattern as deleteAllLogs.
   */
  @Override
  public Object deleteOfflineLogs(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so a failure while
        // beginning the transaction still returns the statement.
        final SupportSQLiteStatement _stmt = LogDao_Impl.this.__preparedStmtOfDeleteOfflineLogs.acquire();
        try {
          LogDao_Impl.this.__db.beginTransaction();
          try {
            // Removes only rows whose isOffline equals 1. The number of affected rows is ignored.
            _stmt.executeUpdateDelete();
            LogDao_Impl.this.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            LogDao_Impl.this.__db.endTransaction();
          }
        } finally {
          LogDao_Impl.this.__preparedStmtOfDeleteOfflineLogs.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of event types 1 and 3 that start strictly after the given time. It returns them
   * oldest first and returns an empty list, not null, when nothing matches.
   */
  @Override
  public List<LogData> getAfterLogs(final long startDateMillis) {
    // The bound is strict. With type-1 rows at 100 and 300, a type-2 row at 200, and
    // startDateMillis 100, only the row at 300 comes back: 100 is not greater than 100, and 200
    // has the wrong type.
    final String _sql = "SELECT * FROM LogData WHERE  (eventType = 1 or eventType = 3 ) AND startDateMillis > ? ORDER BY startDateMillis";
    // Room's pooled query object, sized for one argument. The finally block releases it back to
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL arguments are numbered from 1. This fills the only placeholder, the lower time bound.
    _statement.bindLong(_argIndex, startDateMillis);
    // Room check that this blocking read is not called from inside a suspending transaction.
    // Running a blocking query there could wait on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // The cursor comes from c_2.J, given the database and the bound statement. It is closed in the
    // finally block below.
    final Cursor _cursor = c_2.J(__db, _statement);
    try {
      // The column positions are computed once per query from the column names and reused for
      // every row, so the loop does no name lookups. A change to a column name in the table has to
      // be mirrored in these strings.
      final int _cursorIndexOfAddress = H_2.H(_cursor, "address");
      final int _cursorIndexOfCoordinates = H_2.H(_cursor, "coordinates");
      final int _cursorIndexOfGpsCoordinates = H_2.H(_cursor, "gpsCoordinates");
      final int _cursorIndexOfEldCoordinates = H_2.H(_cursor, "eldCoordinates");
      final int _cursorIndexOfFusedCoordinates = H_2.H(_cursor, "fusedCoordinates");
      final int _cursorIndexOfEndDate = H_2.H(_cursor, "endDate");
      final int _cursorIndexOfEndDateMillis = H_2.H(_cursor, "endDateMillis");
      final int _cursorIndexOfStartDate = H_2.H(_cursor, "startDate");
      final int _cursorIndexOfStartDateMillis = H_2.H(_cursor, "startDateMillis");
      final int _cursorIndexOfStatus = H_2.H(_cursor, "status");
      final int _cursorIndexOfOdometr = H_2.H(_cursor, "odometr");
      final int _cursorIndexOfEngineHours = H_2.H(_cursor, "engineHours");
      final int _cursorIndexOfCreator = H_2.H(_cursor, "creator");
      final int _cursorIndexOfNote = H_2.H(_cursor, "note");
      final int _cursorIndexOfDocument = H_2.H(_cursor, "document");
      final int _cursorIndexOfTrailer = H_2.H(_cursor, "trailer");
      final int _cursorIndexOfDebugInfo = H_2.H(_cursor, "debug_info");
      final int _cursorIndexOfEventType = H_2.H(_cursor, "eventType");
      final int _cursorIndexOfEventCode = H_2.H(_cursor, "eventCode");
      final int _cursorIndexOfRecordStatus = H_2.H(_cursor, "record_status");
      final int _cursorIndexOfSequenceId = H_2.H(_cursor, "sequenceId");
      final int _cursorIndexOfOriginStatus = H_2.H(_cursor, "origin_status");
      final int _cursorIndexOfMalfunctionDiagnostic = H_2.H(_cursor, "malfunction_diagnostic");
      final int _cursorIndexOfIsOffline = H_2.H(_cursor, "isOffline");
      final int _cursorIndexOfIsUnidentified = H_2.H(_cursor, "isUnidentified");
      final int _cursorIndexOfIsUnidentifiedPosted = H_2.H(_cursor, "isUnidentifiedPosted");
      final int _cursorIndexOfToken = H_2.H(_cursor, "token");
      final int _cursorIndexOfId = H_2.H(_cursor, "id");
      // The list is presized to the row count. A query with no matches yields an empty list.
      final List<LogData> _result = new ArrayList<LogData>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, passes through
      // the loop body exactly once.
      while (_cursor.moveToNext()) {
        final LogData _item;
        final String _tmpAddress;
        // Each nullable column is checked with isNull before reading, so SQL NULL reaches LogData
        // as Java null instead of a default such as 0 or an empty string.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCoordinates;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmpCoordinates = null;
        } else {
          _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        }
        final String _tmpGpsCoordinates;
        if (_cursor.isNull(_cursorIndexOfGpsCoordinates)) {
          _tmpGpsCoordinates = null;
        } else {
          _tmpGpsCoordinates = _cursor.getString(_cursorIndexOfGpsCoordinates);
        }
        final String _tmpEldCoordinates;
        if (_cursor.isNull(_cursorIndexOfEldCoordinates)) {
          _tmpEldCoordinates = null;
        } else {
          _tmpEldCoordinates = _cursor.getString(_cursorIndexOfEldCoordinates);
        }
        final String _tmpFusedCoordinates;
        if (_cursor.isNull(_cursorIndexOfFusedCoordinates)) {
          _tmpFusedCoordinates = null;
        } else {
          _tmpFusedCoordinates = _cursor.getString(_cursorIndexOfFusedCoordinates);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final Long _tmpEndDateMillis;
        if (_cursor.isNull(_cursorIndexOfEndDateMillis)) {
          _tmpEndDateMillis = null;
        } else {
          _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final long _tmpStartDateMillis;
        // startDateMillis is read without an isNull check because LogData holds it as a primitive
        // long. The adapters never write NULL into this column.
        _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpOdometr;
        if (_cursor.isNull(_cursorIndexOfOdometr)) {
          _tmpOdometr = null;
        } else {
          // odometr is read with getInt although it was bound with bindLong. Values that fit in an
          // int round-trip unchanged.
          _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
        }
        final Double _tmpEngineHours;
        if (_cursor.isNull(_cursorIndexOfEngineHours)) {
          _tmpEngineHours = null;
        } else {
          _tmpEngineHours = _cursor.getDouble(_cursorIndexOfEngineHours);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        final String _tmpDebug_info;
        if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
          _tmpDebug_info = null;
        } else {
          _tmpDebug_info = _cursor.getString(_cursorIndexOfDebugInfo);
        }
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int) (_cursor.getInt(_cursorIndexOfEventType));
        }
        final Integer _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int) (_cursor.getInt(_cursorIndexOfEventCode));
        }
        final Integer _tmpRecord_status;
        if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecord_status = null;
        } else {
          _tmpRecord_status = (int) (_cursor.getInt(_cursorIndexOfRecordStatus));
        }
        final Integer _tmpSequenceId;
        if (_cursor.isNull(_cursorIndexOfSequenceId)) {
          _tmpSequenceId = null;
        } else {
          _tmpSequenceId = (int) (_cursor.getInt(_cursorIndexOfSequenceId));
        }
        final Integer _tmpOrigin_status;
        if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
          _tmpOrigin_status = null;
        } else {
          _tmpOrigin_status = (int) (_cursor.getInt(_cursorIndexOfOriginStatus));
        }
        final String _tmpMalfunction_diagnostic;
        if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
          _tmpMalfunction_diagnostic = null;
        } else {
          _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
        }
        // Booleans are read through an Integer: NULL becomes null and any non-zero value becomes
        // true. A stored 1 reads as true, 0 as false, and a hypothetical 2 would also read as
        // true.
        final Boolean _tmpIsOffline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_tmp == null) {
          _tmpIsOffline = null;
        } else {
          _tmpIsOffline = _tmp != 0;
        }
        final Boolean _tmpIsUnidentified;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
        }
        if (_tmp_1 == null) {
          _tmpIsUnidentified = null;
        } else {
          _tmpIsUnidentified = _tmp_1 != 0;
        }
        final Boolean _tmpIsUnidentifiedPosted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
        }
        if (_tmp_2 == null) {
          _tmpIsUnidentifiedPosted = null;
        } else {
          _tmpIsUnidentifiedPosted = _tmp_2 != 0;
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The constructor arguments follow the same 28-column order as the adapters' binds. A
        // field added to LogData has to be added here and in every other reader in this class.
        _item = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpEndDateMillis,_tmpStartDate,_tmpStartDateMillis,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
        _result.add(_item);
      }
      // Returned only after the whole cursor has been read. No LogData keeps a reference to the
      // cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, so an exception while
      // mapping a row does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every event type whose start time falls within a closed range, oldest first.
   */
  @Override
  public List<LogData> getDaily(final long currentDate, final long endEventDate) {
    // Both ends are inclusive. With the range 1000 to 2000, rows starting at 1000 and at 2000 are
    // both returned, and a row at 2001 is not. If currentDate is greater than endEventDate, no row
    // can match and the list is empty.
    final String _sql = "SELECT * FROM LogData WHERE startDateMillis >= ? AND startDateMillis <= ? ORDER BY startDateMillis ASC";
    // Sized for two arguments, which are filled in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the lower bound (currentDate) and placeholder 2 the upper bound
    // (endEventDate). Swapping them turns most ranges into an empty result.
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endEventDate);
    // Same blocking-query guard as getAfterLogs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.J(__db, _statement);
    try {
      final int _cursorIndexOfAddress = H_2.H(_cursor, "address");
      final int _cursorIndexOfCoordinates = H_2.H(_cursor, "coordinates");
      final int _cursorIndexOfGpsCoordinates = H_2.H(_cursor, "gpsCoordinates");
      final int _cursorIndexOfEldCoordinates = H_2.H(_cursor, "eldCoordinates");
      final int _cursorIndexOfFusedCoordinates = H_2.H(_cursor, "fusedCoordinates");
      final int _cursorIndexOfEndDate = H_2.H(_cursor, "endDate");
      final int _cursorIndexOfEndDateMillis = H_2.H(_cursor, "endDateMillis");
      final int _cursorIndexOfStartDate = H_2.H(_cursor, "startDate");
      final int _cursorIndexOfStartDateMillis = H_2.H(_cursor, "startDateMillis");
      final int _cursorIndexOfStatus = H_2.H(_cursor, "status");
      final int _cursorIndexOfOdometr = H_2.H(_cursor, "odometr");
      final int _cursorIndexOfEngineHours = H_2.H(_cursor, "engineHours");
      final int _cursorIndexOfCreator = H_2.H(_cursor, "creator");
      final int _cursorIndexOfNote = H_2.H(_cursor, "note");
      final int _cursorIndexOfDocument = H_2.H(_cursor, "document");
      final int _cursorIndexOfTrailer = H_2.H(_cursor, "trailer");
      final int _cursorIndexOfDebugInfo = H_2.H(_cursor, "debug_info");
      final int _cursorIndexOfEventType = H_2.H(_cursor, "eventType");
      final int _cursorIndexOfEventCode = H_2.H(_cursor, "eventCode");
      final int _cursorIndexOfRecordStatus = H_2.H(_cursor, "record_status");
      final int _cursorIndexOfSequenceId = H_2.H(_cursor, "sequenceId");
      final int _cursorIndexOfOriginStatus = H_2.H(_cursor, "origin_status");
      final int _cursorIndexOfMalfunctionDiagnostic = H_2.H(_cursor, "malfunction_diagnostic");
      final int _cursorIndexOfIsOffline = H_2.H(_cursor, "isOffline");
      final int _cursorIndexOfIsUnidentified = H_2.H(_cursor, "isUnidentified");
      final int _cursorIndexOfIsUnidentifiedPosted = H_2.H(_cursor, "isUnidentifiedPosted");
      final int _cursorIndexOfToken = H_2.H(_cursor, "token");
      final int _cursorIndexOfId = H_2.H(_cursor, "id");
      // Rows map to LogData exactly as in getAfterLogs, including the primitive startDateMillis
      // and the integer-to-Boolean flags.
      final List<LogData> _result = new ArrayList<LogData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogData _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCoordinates;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmpCoordinates = null;
        } else {
          _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        }
        final String _tmpGpsCoordinates;
        if (_cursor.isNull(_cursorIndexOfGpsCoordinates)) {
          _tmpGpsCoordinates = null;
        } else {
          _tmpGpsCoordinates = _cursor.getString(_cursorIndexOfGpsCoordinates);
        }
        final String _tmpEldCoordinates;
        if (_cursor.isNull(_cursorIndexOfEldCoordinates)) {
          _tmpEldCoordinates = null;
        } else {
          _tmpEldCoordinates = _cursor.getString(_cursorIndexOfEldCoordinates);
        }
        final String _tmpFusedCoordinates;
        if (_cursor.isNull(_cursorIndexOfFusedCoordinates)) {
          _tmpFusedCoordinates = null;
        } else {
          _tmpFusedCoordinates = _cursor.getString(_cursorIndexOfFusedCoordinates);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final Long _tmpEndDateMillis;
        if (_cursor.isNull(_cursorIndexOfEndDateMillis)) {
          _tmpEndDateMillis = null;
        } else {
          _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final long _tmpStartDateMillis;
        _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpOdometr;
        if (_cursor.isNull(_cursorIndexOfOdometr)) {
          _tmpOdometr = null;
        } else {
          _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
        }
        final Double _tmpEngineHours;
        if (_cursor.isNull(_cursorIndexOfEngineHours)) {
          _tmpEngineHours = null;
        } else {
          _tmpEngineHours = _cursor.getDouble(_cursorIndexOfEngineHours);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        final String _tmpDebug_info;
        if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
          _tmpDebug_info = null;
        } else {
          _tmpDebug_info = _cursor.getString(_cursorIndexOfDebugInfo);
        }
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int) (_cursor.getInt(_cursorIndexOfEventType));
        }
        final Integer _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int) (_cursor.getInt(_cursorIndexOfEventCode));
        }
        final Integer _tmpRecord_status;
        if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecord_status = null;
        } else {
          _tmpRecord_status = (int) (_cursor.getInt(_cursorIndexOfRecordStatus));
        }
        final Integer _tmpSequenceId;
        if (_cursor.isNull(_cursorIndexOfSequenceId)) {
          _tmpSequenceId = null;
        } else {
          _tmpSequenceId = (int) (_cursor.getInt(_cursorIndexOfSequenceId));
        }
        final Integer _tmpOrigin_status;
        if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
          _tmpOrigin_status = null;
        } else {
          _tmpOrigin_status = (int) (_cursor.getInt(_cursorIndexOfOriginStatus));
        }
        final String _tmpMalfunction_diagnostic;
        if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
          _tmpMalfunction_diagnostic = null;
        } else {
          _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
        }
        final Boolean _tmpIsOffline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_tmp == null) {
          _tmpIsOffline = null;
        } else {
          _tmpIsOffline = _tmp != 0;
        }
        final Boolean _tmpIsUnidentified;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
        }
        if (_tmp_1 == null) {
          _tmpIsUnidentified = null;
        } else {
          _tmpIsUnidentified = _tmp_1 != 0;
        }
        final Boolean _tmpIsUnidentifiedPosted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
        }
        if (_tmp_2 == null) {
          _tmpIsUnidentifiedPosted = null;
        } else {
          _tmpIsUnidentifiedPosted = _tmp_2 != 0;
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpEndDateMillis,_tmpStartDate,_tmpStartDateMillis,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
        _result.add(_item);
      }
      // Returns the rows already ordered by startDateMillis. SQL leaves the order of rows with
      // equal start times unspecified.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow version of getDaily. The range is bound once, when the Flow is created, and every
   * emission uses that same range. To follow a different range, call this method again.
   */
  @Override
  public Flow getDailyFlow(final long currentDate, final long endEventDate) {
    final String _sql = "SELECT * FROM LogData WHERE startDateMillis >= ? AND startDateMillis <= ? ORDER BY startDateMillis ASC";
    // Acquired here, outside the callable, because the same bound query is run again on each table
    // change. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endEventDate);
    // Flow that re-runs the query whenever the LogData table changes
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LogData"}, new Callable<List<LogData>>() {
      @Override
      public List<LogData> call() throws Exception {
        // Each run opens a fresh cursor on the already bound query. Nothing from an earlier
        // emission is reused.
        final Cursor _cursor = c_2.J(__db, _statement);
        try {
          final int _cursorIndexOfAddress = H_2.H(_cursor, "address");
          final int _cursorIndexOfCoordinates = H_2.H(_cursor, "coordinates");
          final int _cursorIndexOfGpsCoordinates = H_2.H(_cursor, "gpsCoordinates");
          final int _cursorIndexOfEldCoordinates = H_2.H(_cursor, "eldCoordinates");
          final int _cursorIndexOfFusedCoordinates = H_2.H(_cursor, "fusedCoordinates");
          final int _cursorIndexOfEndDate = H_2.H(_cursor, "endDate");
          final int _cursorIndexOfEndDateMillis = H_2.H(_cursor, "endDateMillis");
          final int _cursorIndexOfStartDate = H_2.H(_cursor, "startDate");
          final int _cursorIndexOfStartDateMillis = H_2.H(_cursor, "startDateMillis");
          final int _cursorIndexOfStatus = H_2.H(_cursor, "status");
          final int _cursorIndexOfOdometr = H_2.H(_cursor, "odometr");
          final int _cursorIndexOfEngineHours = H_2.H(_cursor, "engineHours");
          final int _cursorIndexOfCreator = H_2.H(_cursor, "creator");
          final int _cursorIndexOfNote = H_2.H(_cursor, "note");
          final int _cursorIndexOfDocument = H_2.H(_cursor, "document");
          final int _cursorIndexOfTrailer = H_2.H(_cursor, "trailer");
          final int _cursorIndexOfDebugInfo = H_2.H(_cursor, "debug_info");
          final int _cursorIndexOfEventType = H_2.H(_cursor, "eventType");
          final int _cursorIndexOfEventCode = H_2.H(_cursor, "eventCode");
          final int _cursorIndexOfRecordStatus = H_2.H(_cursor, "record_status");
          final int _cursorIndexOfSequenceId = H_2.H(_cursor, "sequenceId");
          final int _cursorIndexOfOriginStatus = H_2.H(_cursor, "origin_status");
          final int _cursorIndexOfMalfunctionDiagnostic = H_2.H(_cursor, "malfunction_diagnostic");
          final int _cursorIndexOfIsOffline = H_2.H(_cursor, "isOffline");
          final int _cursorIndexOfIsUnidentified = H_2.H(_cursor, "isUnidentified");
          final int _cursorIndexOfIsUnidentifiedPosted = H_2.H(_cursor, "isUnidentifiedPosted");
          final int _cursorIndexOfToken = H_2.H(_cursor, "token");
          final int _cursorIndexOfId = H_2.H(_cursor, "id");
          // Each emission builds a new list, so collectors can keep an earlier list without it
          // changing under them.
          final List<LogData> _result = new ArrayList<LogData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogData _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            final String _tmpGpsCoordinates;
            if (_cursor.isNull(_cursorIndexOfGpsCoordinates)) {
              _tmpGpsCoordinates = null;
            } else {
              _tmpGpsCoordinates = _cursor.getString(_cursorIndexOfGpsCoordinates);
            }
            final String _tmpEldCoordinates;
            if (_cursor.isNull(_cursorIndexOfEldCoordinates)) {
              _tmpEldCoordinates = null;
            } else {
              _tmpEldCoordinates = _cursor.getString(_cursorIndexOfEldCoordinates);
            }
            final String _tmpFusedCoordinates;
            if (_cursor.isNull(_cursorIndexOfFusedCoordinates)) {
              _tmpFusedCoordinates = null;
            } else {
              _tmpFusedCoordinates = _cursor.getString(_cursorIndexOfFusedCoordinates);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Long _tmpEndDateMillis;
            if (_cursor.isNull(_cursorIndexOfEndDateMillis)) {
              _tmpEndDateMillis = null;
            } else {
              _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final long _tmpStartDateMillis;
            _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpOdometr;
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null;
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
            }
            final Double _tmpEngineHours;
            if (_cursor.isNull(_cursorIndexOfEngineHours)) {
              _tmpEngineHours = null;
            } else {
              _tmpEngineHours = _cursor.getDouble(_cursorIndexOfEngineHours);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDocument;
            if (_cursor.isNull(_cursorIndexOfDocument)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
            }
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            final String _tmpDebug_info;
            if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
              _tmpDebug_info = null;
            } else {
              _tmpDebug_info = _cursor.getString(_cursorIndexOfDebugInfo);
            }
            final Integer _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = (int) (_cursor.getInt(_cursorIndexOfEventType));
            }
            final Integer _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = (int) (_cursor.getInt(_cursorIndexOfEventCode));
            }
            final Integer _tmpRecord_status;
            if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
              _tmpRecord_status = null;
            } else {
              _tmpRecord_status = (int) (_cursor.getInt(_cursorIndexOfRecordStatus));
            }
            final Integer _tmpSequenceId;
            if (_cursor.isNull(_cursorIndexOfSequenceId)) {
              _tmpSequenceId = null;
            } else {
              _tmpSequenceId = (int) (_cursor.getInt(_cursorIndexOfSequenceId));
            }
            final Integer _tmpOrigin_status;
            if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
              _tmpOrigin_status = null;
            } else {
              _tmpOrigin_status = (int) (_cursor.getInt(_cursorIndexOfOriginStatus));
            }
            final String _tmpMalfunction_diagnostic;
            if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
              _tmpMalfunction_diagnostic = null;
            } else {
              _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
            }
            final Boolean _tmpIsOffline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp != 0;
            }
            final Boolean _tmpIsUnidentified;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
            }
            if (_tmp_1 == null) {
              _tmpIsUnidentified = null;
            } else {
              _tmpIsUnidentified = _tmp_1 != 0;
            }
            final Boolean _tmpIsUnidentifiedPosted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
            }
            if (_tmp_2 == null) {
              _tmpIsUnidentifiedPosted = null;
            } else {
              _tmpIsUnidentifiedPosted = _tmp_2 != 0;
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpEndDateMillis,_tmpStartDate,_tmpStartDateMillis,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
            _result.add(_item);
          }
          // The full list for the range, oldest first, is emitted every time LogData changes, even
          // if the change lies outside the range.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay usable for the next run that a
          // table change triggers.
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable object itself is finalized, since no
      // single run of call knows it is the last one.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the single type-1 or type-3 row with the latest start time at or before
   * currentTime. It returns null if there is none.
   */
  @Override
  public LogData getFirstLog(final long currentTime) {
    // With type-1 rows at 100, 200 and 300 and currentTime 250, the row at 200 is returned. With
    // currentTime 50, no row qualifies and the result is null. A row starting exactly at
    // currentTime counts.
    final String _sql = "SELECT * FROM LogData WHERE  eventType IN (1,3) AND startDateMillis <= ? ORDER BY startDateMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.J(__db, _statement);
    try {
      final int _cursorIndexOfAddress = H_2.H(_cursor, "address");
      final int _cursorIndexOfCoordinates = H_2.H(_cursor, "coordinates");
      final int _cursorIndexOfGpsCoordinates = H_2.H(_cursor, "gpsCoordinates");
      final int _cursorIndexOfEldCoordinates = H_2.H(_cursor, "eldCoordinates");
      final int _cursorIndexOfFusedCoordinates = H_2.H(_cursor, "fusedCoordinates");
      final int _cursorIndexOfEndDate = H_2.H(_cursor, "endDate");
      final int _cursorIndexOfEndDateMillis = H_2.H(_cursor, "endDateMillis");
      final int _cursorIndexOfStartDate = H_2.H(_cursor, "startDate");
      final int _cursorIndexOfStartDateMillis = H_2.H(_cursor, "startDateMillis");
      final int _cursorIndexOfStatus = H_2.H(_cursor, "status");
      final int _cursorIndexOfOdometr = H_2.H(_cursor, "odometr");
      final int _cursorIndexOfEngineHours = H_2.H(_cursor, "engineHours");
      final int _cursorIndexOfCreator = H_2.H(_cursor, "creator");
      final int _cursorIndexOfNote = H_2.H(_cursor, "note");
      final int _cursorIndexOfDocument = H_2.H(_cursor, "document");
      final int _cursorIndexOfTrailer = H_2.H(_cursor, "trailer");
      final int _cursorIndexOfDebugInfo = H_2.H(_cursor, "debug_info");
      final int _cursorIndexOfEventType = H_2.H(_cursor, "eventType");
      final int _cursorIndexOfEventCode = H_2.H(_cursor, "eventCode");
      final int _cursorIndexOfRecordStatus = H_2.H(_cursor, "record_status");
      final int _cursorIndexOfSequenceId = H_2.H(_cursor, "sequenceId");
      final int _cursorIndexOfOriginStatus = H_2.H(_cursor, "origin_status");
      final int _cursorIndexOfMalfunctionDiagnostic = H_2.H(_cursor, "malfunction_diagnostic");
      final int _cursorIndexOfIsOffline = H_2.H(_cursor, "isOffline");
      final int _cursorIndexOfIsUnidentified = H_2.H(_cursor, "isUnidentified");
      final int _cursorIndexOfIsUnidentifiedPosted = H_2.H(_cursor, "isUnidentifiedPosted");
      final int _cursorIndexOfToken = H_2.H(_cursor, "token");
      final int _cursorIndexOfId = H_2.H(_cursor, "id");
      final LogData _result;
      // LIMIT 1 means the cursor holds zero or one row, so moveToFirst replaces the loop and
      // decides between a LogData and null.
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCoordinates;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmpCoordinates = null;
        } else {
          _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        }
        final String _tmpGpsCoordinates;
        if (_cursor.isNull(_cursorIndexOfGpsCoordinates)) {
          _tmpGpsCoordinates = null;
        } else {
          _tmpGpsCoordinates = _cursor.getString(_cursorIndexOfGpsCoordinates);
        }
        final String _tmpEldCoordinates;
        if (_cursor.isNull(_cursorIndexOfEldCoordinates)) {
          _tmpEldCoordinates = null;
        } else {
          _tmpEldCoordinates = _cursor.getString(_cursorIndexOfEldCoordinates);
        }
        final String _tmpFusedCoordinates;
        if (_cursor.isNull(_cursorIndexOfFusedCoordinates)) {
          _tmpFusedCoordinates = null;
        } else {
          _tmpFusedCoordinates = _cursor.getString(_cursorIndexOfFusedCoordinates);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final Long _tmpEndDateMillis;
        if (_cursor.isNull(_cursorIndexOfEndDateMillis)) {
          _tmpEndDateMillis = null;
        } else {
          _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final long _tmpStartDateMillis;
        _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpOdometr;
        if (_cursor.isNull(_cursorIndexOfOdometr)) {
          _tmpOdometr = null;
        } else {
          _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
        }
        final Double _tmpEngineHours;
        if (_cursor.isNull(_cursorIndexOfEngineHours)) {
          _tmpEngineHours = null;
        } else {
          _tmpEngineHours = _cursor.getDouble(_cursorIndexOfEngineHours);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        final String _tmpDebug_info;
        if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
          _tmpDebug_info = null;
        } else {
          _tmpDebug_info = _cursor.getString(_cursorIndexOfDebugInfo);
        }
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int) (_cursor.getInt(_cursorIndexOfEventType));
        }
        final Integer _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int) (_cursor.getInt(_cursorIndexOfEventCode));
        }
        final Integer _tmpRecord_status;
        if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecord_status = null;
        } else {
          _tmpRecord_status = (int) (_cursor.getInt(_cursorIndexOfRecordStatus));
        }
        final Integer _tmpSequenceId;
        if (_cursor.isNull(_cursorIndexOfSequenceId)) {
          _tmpSequenceId = null;
        } else {
          _tmpSequenceId = (int) (_cursor.getInt(_cursorIndexOfSequenceId));
        }
        final Integer _tmpOrigin_status;
        if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
          _tmpOrigin_status = null;
        } else {
          _tmpOrigin_status = (int) (_cursor.getInt(_cursorIndexOfOriginStatus));
        }
        final String _tmpMalfunction_diagnostic;
        if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
          _tmpMalfunction_diagnostic = null;
        } else {
          _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
        }
        final Boolean _tmpIsOffline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_tmp == null) {
          _tmpIsOffline = null;
        } else {
          _tmpIsOffline = _tmp != 0;
        }
        final Boolean _tmpIsUnidentified;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
        }
        if (_tmp_1 == null) {
          _tmpIsUnidentified = null;
        } else {
          _tmpIsUnidentified = _tmp_1 != 0;
        }
        final Boolean _tmpIsUnidentifiedPosted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
        }
        if (_tmp_2 == null) {
          _tmpIsUnidentifiedPosted = null;
        } else {
          _tmpIsUnidentifiedPosted = _tmp_2 != 0;
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The single row is mapped with the same column handling as the list readers.
        _result = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpEndDateMillis,_tmpStartDate,_tmpStartDateMillis,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
      } else {
        // An empty cursor yields null, so callers must handle that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the type-1 or type-3 row with the greatest start time, with no time bound. It
   * returns null when the table has no such row.
   */
  @Override
  public LogData getLastLog() {
    // Same filter as getAfterLogs but sorted newest first and cut to one row. If several rows
    // share the greatest start time, SQL does not say which one is returned.
    final String _sql = "SELECT * FROM LogData WHERE  (eventType = 1 or eventType = 3 ) ORDER BY startDateMillis DESC LIMIT 1";
    // Zero arguments, since the query has no placeholders. The query is still acquired from and
    // released to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.J(__db, _statement);
    try {
      final int _cursorIndexOfAddress = H_2.H(_cursor, "address");
      final int _cursorIndexOfCoordinates = H_2.H(_cursor, "coordinates");
      final int _cursorIndexOfGpsCoordinates = H_2.H(_cursor, "gpsCoordinates");
      final int _cursorIndexOfEldCoordinates = H_2.H(_cursor, "eldCoordinates");
      final int _cursorIndexOfFusedCoordinates = H_2.H(_cursor, "fusedCoordinates");
      final int _cursorIndexOfEndDate = H_2.H(_cursor, "endDate");
      final int _cursorIndexOfEndDateMillis = H_2.H(_cursor, "endDateMillis");
      final int _cursorIndexOfStartDate = H_2.H(_cursor, "startDate");
      final int _cursorIndexOfStartDateMillis = H_2.H(_cursor, "startDateMillis");
      final int _cursorIndexOfStatus = H_2.H(_cursor, "status");
      final int _cursorIndexOfOdometr = H_2.H(_cursor, "odometr");
      final int _cursorIndexOfEngineHours = H_2.H(_cursor, "engineHours");
      final int _cursorIndexOfCreator = H_2.H(_cursor, "creator");
      final int _cursorIndexOfNote = H_2.H(_cursor, "note");
      final int _cursorIndexOfDocument = H_2.H(_cursor, "document");
      final int _cursorIndexOfTrailer = H_2.H(_cursor, "trailer");
      final int _cursorIndexOfDebugInfo = H_2.H(_cursor, "debug_info");
      final int _cursorIndexOfEventType = H_2.H(_cursor, "eventType");
      final int _cursorIndexOfEventCode = H_2.H(_cursor, "eventCode");
      final int _cursorIndexOfRecordStatus = H_2.H(_cursor, "record_status");
      final int _cursorIndexOfSequenceId = H_2.H(_cursor, "sequenceId");
      final int _cursorIndexOfOriginStatus = H_2.H(_cursor, "origin_status");
      final int _cursorIndexOfMalfunctionDiagnostic = H_2.H(_cursor, "malfunction_diagnostic");
      final int _cursorIndexOfIsOffline = H_2.H(_cursor, "isOffline");
      final int _cursorIndexOfIsUnidentified = H_2.H(_cursor, "isUnidentified");
      final int _cursorIndexOfIsUnidentifiedPosted = H_2.H(_cursor, "isUnidentifiedPosted");
      final int _cursorIndexOfToken = H_2.H(_cursor, "token");
      final int _cursorIndexOfId = H_2.H(_cursor, "id");
      final LogData _result;
      // Same zero-or-one-row handling as getFirstLog.
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCoordinates;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmpCoordinates = null;
        } else {
          _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        }
        final String _tmpGpsCoordinates;
        if (_cursor.isNull(_cursorIndexOfGpsCoordinates)) {
          _tmpGpsCoordinates = null;
        } else {
          _tmpGpsCoordinates = _cursor.getString(_cursorIndexOfGpsCoordinates);
        }
        final String _tmpEldCoordinates;
        if (_cursor.isNull(_cursorIndexOfEldCoordinates)) {
          _tmpEldCoordinates = null;
        } else {
          _tmpEldCoordinates = _cursor.getString(_cursorIndexOfEldCoordinates);
        }
        final String _tmpFusedCoordinates;
        if (_cursor.isNull(_cursorIndexOfFusedCoordinates)) {
          _tmpFusedCoordinates = null;
        } else {
          _tmpFusedCoordinates = _cursor.getString(_cursorIndexOfFusedCoordinates);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final Long _tmpEndDateMillis;
        if (_cursor.isNull(_cursorIndexOfEndDateMillis)) {
          _tmpEndDateMillis = null;
        } else {
          _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final long _tmpStartDateMillis;
        _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpOdometr;
        if (_cursor.isNull(_cursorIndexOfOdometr)) {
          _tmpOdometr = null;
        } else {
          _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
        }
        final Double _tmpEngineHours;
        if (_cursor.isNull(_cursorIndexOfEngineHours)) {
          _tmpEngineHours = null;
        } else {
          _tmpEngineHours = _cursor.getDouble(_cursorIndexOfEngineHours);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        final String _tmpDebug_info;
        if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
          _tmpDebug_info = null;
        } else {
          _tmpDebug_info = _cursor.getString(_cursorIndexOfDebugInfo);
        }
        final Integer _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int) (_cursor.getInt(_cursorIndexOfEventType));
        }
        final Integer _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int) (_cursor.getInt(_cursorIndexOfEventCode));
        }
        final Integer _tmpRecord_status;
        if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecord_status = null;
        } else {
          _tmpRecord_status = (int) (_cursor.getInt(_cursorIndexOfRecordStatus));
        }
        final Integer _tmpSequenceId;
        if (_cursor.isNull(_cursorIndexOfSequenceId)) {
          _tmpSequenceId = null;
        } else {
          _tmpSequenceId = (int) (_cursor.getInt(_cursorIndexOfSequenceId));
        }
        final Integer _tmpOrigin_status;
        if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
          _tmpOrigin_status = null;
        } else {
          _tmpOrigin_status = (int) (_cursor.getInt(_cursorIndexOfOriginStatus));
        }
        final String _tmpMalfunction_diagnostic;
        if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
          _tmpMalfunction_diagnostic = null;
        } else {
          _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
        }
        final Boolean _tmpIsOffline;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_tmp == null) {
          _tmpIsOffline = null;
        } else {
          _tmpIsOffline = _tmp != 0;
        }
        final Boolean _tmpIsUnidentified;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
        }
        if (_tmp_1 == null) {
          _tmpIsUnidentified = null;
        } else {
          _tmpIsUnidentified = _tmp_1 != 0;
        }
        final Boolean _tmpIsUnidentifiedPosted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
        }
        if (_tmp_2 == null) {
          _tmpIsUnidentifiedPosted = null;
        } else {
          _tmpIsUnidentifiedPosted = _tmp_2 != 0;
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpEndDateMillis,_tmpStartDate,_tmpStartDateMillis,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
      } else {
        // No type-1 or type-3 row means null, even when rows of other types exist.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow version of getLastLog. It emits the newest type-1 or type-3 row each time LogData
   * changes, and emits null when there is none.
   */
  @Override
  public Flow getLastLogFlow() {
    final String _sql = "SELECT * FROM LogData WHERE  (eventType = 1 or eventType = 3 ) ORDER BY startDateMillis DESC LIMIT 1";
    // Acquired once for the life of the Flow and released in finalize, as in getDailyFlow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Flow that re-runs the query whenever the LogData table changes
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LogData"}, new Callable<LogData>() {
      @Override
      public LogData call() throws Exception {
        final Cursor _cursor = c_2.J(__db, _statement);
        try {
          final int _cursorIndexOfAddress = H_2.H(_cursor, "address");
          final int _cursorIndexOfCoordinates = H_2.H(_cursor, "coordinates");
          final int _cursorIndexOfGpsCoordinates = H_2.H(_cursor, "gpsCoordinates");
          final int _cursorIndexOfEldCoordinates = H_2.H(_cursor, "eldCoordinates");
          final int _cursorIndexOfFusedCoordinates = H_2.H(_cursor, "fusedCoordinates");
          final int _cursorIndexOfEndDate = H_2.H(_cursor, "endDate");
          final int _cursorIndexOfEndDateMillis = H_2.H(_cursor, "endDateMillis");
          final int _cursorIndexOfStartDate = H_2.H(_cursor, "startDate");
          final int _cursorIndexOfStartDateMillis = H_2.H(_cursor, "startDateMillis");
          final int _cursorIndexOfStatus = H_2.H(_cursor, "status");
          final int _cursorIndexOfOdometr = H_2.H(_cursor, "odometr");
          final int _cursorIndexOfEngineHours = H_2.H(_cursor, "engineHours");
          final int _cursorIndexOfCreator = H_2.H(_cursor, "creator");
          final int _cursorIndexOfNote = H_2.H(_cursor, "note");
          final int _cursorIndexOfDocument = H_2.H(_cursor, "document");
          final int _cursorIndexOfTrailer = H_2.H(_cursor, "trailer");
          final int _cursorIndexOfDebugInfo = H_2.H(_cursor, "debug_info");
          final int _cursorIndexOfEventType = H_2.H(_cursor, "eventType");
          final int _cursorIndexOfEventCode = H_2.H(_cursor, "eventCode");
          final int _cursorIndexOfRecordStatus = H_2.H(_cursor, "record_status");
          final int _cursorIndexOfSequenceId = H_2.H(_cursor, "sequenceId");
          final int _cursorIndexOfOriginStatus = H_2.H(_cursor, "origin_status");
          final int _cursorIndexOfMalfunctionDiagnostic = H_2.H(_cursor, "malfunction_diagnostic");
          final int _cursorIndexOfIsOffline = H_2.H(_cursor, "isOffline");
          final int _cursorIndexOfIsUnidentified = H_2.H(_cursor, "isUnidentified");
          final int _cursorIndexOfIsUnidentifiedPosted = H_2.H(_cursor, "isUnidentifiedPosted");
          final int _cursorIndexOfToken = H_2.H(_cursor, "token");
          final int _cursorIndexOfId = H_2.H(_cursor, "id");
          final LogData _result;
          // Each re-run checks for a row again, so the Flow can move from a LogData to null after
          // the last matching row is deleted.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            final String _tmpGpsCoordinates;
            if (_cursor.isNull(_cursorIndexOfGpsCoordinates)) {
              _tmpGpsCoordinates = null;
            } else {
              _tmpGpsCoordinates = _cursor.getString(_cursorIndexOfGpsCoordinates);
            }
            final String _tmpEldCoordinates;
            if (_cursor.isNull(_cursorIndexOfEldCoordinates)) {
              _tmpEldCoordinates = null;
            } else {
              _tmpEldCoordinates = _cursor.getString(_cursorIndexOfEldCoordinates);
            }
            final String _tmpFusedCoordinates;
            if (_cursor.isNull(_cursorIndexOfFusedCoordinates)) {
              _tmpFusedCoordinates = null;
            } else {
              _tmpFusedCoordinates = _cursor.getString(_cursorIndexOfFusedCoordinates);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Long _tmpEndDateMillis;
            if (_cursor.isNull(_cursorIndexOfEndDateMillis)) {
              _tmpEndDateMillis = null;
            } else {
              _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final long _tmpStartDateMillis;
            _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpOdometr;
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null;
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
            }
            final Double _tmpEngineHours;
            if (_cursor.isNull(_cursorIndexOfEngineHours)) {
              _tmpEngineHours = null;
            } else {
              _tmpEngineHours = _cursor.getDouble(_cursorIndexOfEngineHours);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDocument;
            if (_cursor.isNull(_cursorIndexOfDocument)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
            }
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            final String _tmpDebug_info;
            if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
              _tmpDebug_info = null;
            } else {
              _tmpDebug_info = _cursor.getString(_cursorIndexOfDebugInfo);
            }
            final Integer _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = (int) (_cursor.getInt(_cursorIndexOfEventType));
            }
            final Integer _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = (int) (_cursor.getInt(_cursorIndexOfEventCode));
            }
            final Integer _tmpRecord_status;
            if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
              _tmpRecord_status = null;
            } else {
              _tmpRecord_status = (int) (_cursor.getInt(_cursorIndexOfRecordStatus));
            }
            final Integer _tmpSequenceId;
            if (_cursor.isNull(_cursorIndexOfSequenceId)) {
              _tmpSequenceId = null;
            } else {
              _tmpSequenceId = (int) (_cursor.getInt(_cursorIndexOfSequenceId));
            }
            final Integer _tmpOrigin_status;
            if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
              _tmpOrigin_status = null;
            } else {
              _tmpOrigin_status = (int) (_cursor.getInt(_cursorIndexOfOriginStatus));
            }
            final String _tmpMalfunction_diagnostic;
            if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
              _tmpMalfunction_diagnostic = null;
            } else {
              _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
            }
            final Boolean _tmpIsOffline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp != 0;
            }
            final Boolean _tmpIsUnidentified;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
            }
            if (_tmp_1 == null) {
              _tmpIsUnidentified = null;
            } else {
              _tmpIsUnidentified = _tmp_1 != 0;
            }
            final Boolean _tmpIsUnidentifiedPosted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
            }
            if (_tmp_2 == null) {
              _tmpIsUnidentifiedPosted = null;
            } else {
              _tmpIsUnidentifiedPosted = _tmp_2 != 0;
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpEndDateMillis,_tmpStartDate,_tmpStartDateMillis,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
          } else {
            // null is a real emission here and not the end of the Flow. Collectors receive it and
            // keep receiving later values.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement is kept for the next one.
          _cursor.close();
        }
      }

      // Ties the release of the pooled query to the lifetime of this callable rather than to any
      // single emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending insert of a whole list in one transaction.
   */
  @Override
  public Object insertAll(final List<LogData> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        LogDao_Impl.this.__db.beginTransaction();
        try {
          // Inserts the list in order under OR REPLACE. If two elements conflict, for example both
          // have id 5, the second one replaces the first and the row ends with the second one's
          // values. An exception on any element rolls back the whole batch.
          LogDao_Impl.this.__insertionAdapterOfLogData.insert(list);
          LogDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          LogDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of every row in the table, of all event types. It is not sorted: without ORDER
   * BY, the row order is whatever SQLite produces.
   */
  @Override
  public Object loadLogs(final Continuation<? super List<LogData>> continuation) {
    final String _sql = "select * from LogData";
    // The query has no placeholders. This callable runs once, so the query is released inside
    // call's finally rather than in a finalize hook.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh cancellation signal for this one load. It is handed to CoroutinesRoom.execute
    // together with the continuation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means the read is not placed in Room's transaction context. No explicit
    // transaction is opened either.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LogData>>() {
      @Override
      public List<LogData> call() throws Exception {
        final Cursor _cursor = c_2.J(__db, _statement);
        try {
          final int _cursorIndexOfAddress = H_2.H(_cursor, "address");
          final int _cursorIndexOfCoordinates = H_2.H(_cursor, "coordinates");
          final int _cursorIndexOfGpsCoordinates = H_2.H(_cursor, "gpsCoordinates");
          final int _cursorIndexOfEldCoordinates = H_2.H(_cursor, "eldCoordinates");
          final int _cursorIndexOfFusedCoordinates = H_2.H(_cursor, "fusedCoordinates");
          final int _cursorIndexOfEndDate = H_2.H(_cursor, "endDate");
          final int _cursorIndexOfEndDateMillis = H_2.H(_cursor, "endDateMillis");
          final int _cursorIndexOfStartDate = H_2.H(_cursor, "startDate");
          final int _cursorIndexOfStartDateMillis = H_2.H(_cursor, "startDateMillis");
          final int _cursorIndexOfStatus = H_2.H(_cursor, "status");
          final int _cursorIndexOfOdometr = H_2.H(_cursor, "odometr");
          final int _cursorIndexOfEngineHours = H_2.H(_cursor, "engineHours");
          final int _cursorIndexOfCreator = H_2.H(_cursor, "creator");
          final int _cursorIndexOfNote = H_2.H(_cursor, "note");
          final int _cursorIndexOfDocument = H_2.H(_cursor, "document");
          final int _cursorIndexOfTrailer = H_2.H(_cursor, "trailer");
          final int _cursorIndexOfDebugInfo = H_2.H(_cursor, "debug_info");
          final int _cursorIndexOfEventType = H_2.H(_cursor, "eventType");
          final int _cursorIndexOfEventCode = H_2.H(_cursor, "eventCode");
          final int _cursorIndexOfRecordStatus = H_2.H(_cursor, "record_status");
          final int _cursorIndexOfSequenceId = H_2.H(_cursor, "sequenceId");
          final int _cursorIndexOfOriginStatus = H_2.H(_cursor, "origin_status");
          final int _cursorIndexOfMalfunctionDiagnostic = H_2.H(_cursor, "malfunction_diagnostic");
          final int _cursorIndexOfIsOffline = H_2.H(_cursor, "isOffline");
          final int _cursorIndexOfIsUnidentified = H_2.H(_cursor, "isUnidentified");
          final int _cursorIndexOfIsUnidentifiedPosted = H_2.H(_cursor, "isUnidentifiedPosted");
          final int _cursorIndexOfToken = H_2.H(_cursor, "token");
          final int _cursorIndexOfId = H_2.H(_cursor, "id");
          // An empty table gives an empty list, which is delivered through the continuation.
          final List<LogData> _result = new ArrayList<LogData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogData _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            final String _tmpGpsCoordinates;
            if (_cursor.isNull(_cursorIndexOfGpsCoordinates)) {
              _tmpGpsCoordinates = null;
            } else {
              _tmpGpsCoordinates = _cursor.getString(_cursorIndexOfGpsCoordinates);
            }
            final String _tmpEldCoordinates;
            if (_cursor.isNull(_cursorIndexOfEldCoordinates)) {
              _tmpEldCoordinates = null;
            } else {
              _tmpEldCoordinates = _cursor.getString(_cursorIndexOfEldCoordinates);
            }
            final String _tmpFusedCoordinates;
            if (_cursor.isNull(_cursorIndexOfFusedCoordinates)) {
              _tmpFusedCoordinates = null;
            } else {
              _tmpFusedCoordinates = _cursor.getString(_cursorIndexOfFusedCoordinates);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Long _tmpEndDateMillis;
            if (_cursor.isNull(_cursorIndexOfEndDateMillis)) {
              _tmpEndDateMillis = null;
            } else {
              _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final long _tmpStartDateMillis;
            _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpOdometr;
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null;
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
            }
            final Double _tmpEngineHours;
            if (_cursor.isNull(_cursorIndexOfEngineHours)) {
              _tmpEngineHours = null;
            } else {
              _tmpEngineHours = _cursor.getDouble(_cursorIndexOfEngineHours);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDocument;
            if (_cursor.isNull(_cursorIndexOfDocument)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
            }
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            final String _tmpDebug_info;
            if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
              _tmpDebug_info = null;
            } else {
              _tmpDebug_info = _cursor.getString(_cursorIndexOfDebugInfo);
            }
            final Integer _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = (int) (_cursor.getInt(_cursorIndexOfEventType));
            }
            final Integer _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = (int) (_cursor.getInt(_cursorIndexOfEventCode));
            }
            final Integer _tmpRecord_status;
            if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
              _tmpRecord_status = null;
            } else {
              _tmpRecord_status = (int) (_cursor.getInt(_cursorIndexOfRecordStatus));
            }
            final Integer _tmpSequenceId;
            if (_cursor.isNull(_cursorIndexOfSequenceId)) {
              _tmpSequenceId = null;
            } else {
              _tmpSequenceId = (int) (_cursor.getInt(_cursorIndexOfSequenceId));
            }
            final Integer _tmpOrigin_status;
            if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
              _tmpOrigin_status = null;
            } else {
              _tmpOrigin_status = (int) (_cursor.getInt(_cursorIndexOfOriginStatus));
            }
            final String _tmpMalfunction_diagnostic;
            if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
              _tmpMalfunction_diagnostic = null;
            } else {
              _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
            }
            final Boolean _tmpIsOffline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp != 0;
            }
            final Boolean _tmpIsUnidentified;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
            }
            if (_tmp_1 == null) {
              _tmpIsUnidentified = null;
            } else {
              _tmpIsUnidentified = _tmp_1 != 0;
            }
            final Boolean _tmpIsUnidentifiedPosted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
            }
            if (_tmp_2 == null) {
              _tmpIsUnidentifiedPosted = null;
            } else {
              _tmpIsUnidentifiedPosted = _tmp_2 != 0;
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // Rows are mapped exactly as in the other list readers.
            _item = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpEndDateMillis,_tmpStartDate,_tmpStartDateMillis,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the query are freed here because nothing runs this callable a
          // second time.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Flow of the whole table, emitted again after every change to LogData, in no guaranteed order.
   */
  @Override
  public Flow loadLogsFlow() {
    final String _sql = "select * from LogData";
    // Kept for the life of the Flow, so it is released only in finalize, unlike in loadLogs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Flow that re-runs the query whenever the LogData table changes
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LogData"}, new Callable<List<LogData>>() {
      @Override
      public List<LogData> call() throws Exception {
        final Cursor _cursor = c_2.J(__db, _statement);
        try {
          final int _cursorIndexOfAddress = H_2.H(_cursor, "address");
          final int _cursorIndexOfCoordinates = H_2.H(_cursor, "coordinates");
          final int _cursorIndexOfGpsCoordinates = H_2.H(_cursor, "gpsCoordinates");
          final int _cursorIndexOfEldCoordinates = H_2.H(_cursor, "eldCoordinates");
          final int _cursorIndexOfFusedCoordinates = H_2.H(_cursor, "fusedCoordinates");
          final int _cursorIndexOfEndDate = H_2.H(_cursor, "endDate");
          final int _cursorIndexOfEndDateMillis = H_2.H(_cursor, "endDateMillis");
          final int _cursorIndexOfStartDate = H_2.H(_cursor, "startDate");
          final int _cursorIndexOfStartDateMillis = H_2.H(_cursor, "startDateMillis");
          final int _cursorIndexOfStatus = H_2.H(_cursor, "status");
          final int _cursorIndexOfOdometr = H_2.H(_cursor, "odometr");
          final int _cursorIndexOfEngineHours = H_2.H(_cursor, "engineHours");
          final int _cursorIndexOfCreator = H_2.H(_cursor, "creator");
          final int _cursorIndexOfNote = H_2.H(_cursor, "note");
          final int _cursorIndexOfDocument = H_2.H(_cursor, "document");
          final int _cursorIndexOfTrailer = H_2.H(_cursor, "trailer");
          final int _cursorIndexOfDebugInfo = H_2.H(_cursor, "debug_info");
          final int _cursorIndexOfEventType = H_2.H(_cursor, "eventType");
          final int _cursorIndexOfEventCode = H_2.H(_cursor, "eventCode");
          final int _cursorIndexOfRecordStatus = H_2.H(_cursor, "record_status");
          final int _cursorIndexOfSequenceId = H_2.H(_cursor, "sequenceId");
          final int _cursorIndexOfOriginStatus = H_2.H(_cursor, "origin_status");
          final int _cursorIndexOfMalfunctionDiagnostic = H_2.H(_cursor, "malfunction_diagnostic");
          final int _cursorIndexOfIsOffline = H_2.H(_cursor, "isOffline");
          final int _cursorIndexOfIsUnidentified = H_2.H(_cursor, "isUnidentified");
          final int _cursorIndexOfIsUnidentifiedPosted = H_2.H(_cursor, "isUnidentifiedPosted");
          final int _cursorIndexOfToken = H_2.H(_cursor, "token");
          final int _cursorIndexOfId = H_2.H(_cursor, "id");
          // A new list is built on each emission, sized to the current row count.
          final List<LogData> _result = new ArrayList<LogData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogData _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            final String _tmpGpsCoordinates;
            if (_cursor.isNull(_cursorIndexOfGpsCoordinates)) {
              _tmpGpsCoordinates = null;
            } else {
              _tmpGpsCoordinates = _cursor.getString(_cursorIndexOfGpsCoordinates);
            }
            final String _tmpEldCoordinates;
            if (_cursor.isNull(_cursorIndexOfEldCoordinates)) {
              _tmpEldCoordinates = null;
            } else {
              _tmpEldCoordinates = _cursor.getString(_cursorIndexOfEldCoordinates);
            }
            final String _tmpFusedCoordinates;
            if (_cursor.isNull(_cursorIndexOfFusedCoordinates)) {
              _tmpFusedCoordinates = null;
            } else {
              _tmpFusedCoordinates = _cursor.getString(_cursorIndexOfFusedCoordinates);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Long _tmpEndDateMillis;
            if (_cursor.isNull(_cursorIndexOfEndDateMillis)) {
              _tmpEndDateMillis = null;
            } else {
              _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final long _tmpStartDateMillis;
            _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpOdometr;
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null;
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
            }
            final Double _tmpEngineHours;
            if (_cursor.isNull(_cursorIndexOfEngineHours)) {
              _tmpEngineHours = null;
            } else {
              _tmpEngineHours = _cursor.getDouble(_cursorIndexOfEngineHours);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDocument;
            if (_cursor.isNull(_cursorIndexOfDocument)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
            }
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            final String _tmpDebug_info;
            if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
              _tmpDebug_info = null;
            } else {
              _tmpDebug_info = _cursor.getString(_cursorIndexOfDebugInfo);
            }
            final Integer _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = (int) (_cursor.getInt(_cursorIndexOfEventType));
            }
            final Integer _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = (int) (_cursor.getInt(_cursorIndexOfEventCode));
            }
            final Integer _tmpRecord_status;
            if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
              _tmpRecord_status = null;
            } else {
              _tmpRecord_status = (int) (_cursor.getInt(_cursorIndexOfRecordStatus));
            }
            final Integer _tmpSequenceId;
            if (_cursor.isNull(_cursorIndexOfSequenceId)) {
              _tmpSequenceId = null;
            } else {
              _tmpSequenceId = (int) (_cursor.getInt(_cursorIndexOfSequenceId));
            }
            final Integer _tmpOrigin_status;
            if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
              _tmpOrigin_status = null;
            } else {
              _tmpOrigin_status = (int) (_cursor.getInt(_cursorIndexOfOriginStatus));
            }
            final String _tmpMalfunction_diagnostic;
            if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
              _tmpMalfunction_diagnostic = null;
            } else {
              _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
            }
            final Boolean _tmpIsOffline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp != 0;
            }
            final Boolean _tmpIsUnidentified;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
            }
            if (_tmp_1 == null) {
              _tmpIsUnidentified = null;
            } else {
              _tmpIsUnidentified = _tmp_1 != 0;
            }
            final Boolean _tmpIsUnidentifiedPosted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
            }
            if (_tmp_2 == null) {
              _tmpIsUnidentifiedPosted = null;
            } else {
              _tmpIsUnidentifiedPosted = _tmp_2 != 0;
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpEndDateMillis,_tmpStartDate,_tmpStartDateMillis,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor leaves the query ready for the next run that a change
          // triggers.
          _cursor.close();
        }
      }

      // The counterpart to the acquire in loadLogsFlow. It returns the query to the pool once the
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending overwrite of one stored log, matched by id, inside its own transaction.
   */
  @Override
  public Object updateLog(final LogData log, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        LogDao_Impl.this.__db.beginTransaction();
        try {
          // handle runs the 29-placeholder UPDATE for this log. If no row has its id, or its id is
          // null, nothing changes and no error is raised. A constraint violation throws instead,
          // and the transaction is then ended without being committed.
          LogDao_Impl.this.__updateAdapterOfLogData.handle(log);
          LogDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          LogDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }
}
