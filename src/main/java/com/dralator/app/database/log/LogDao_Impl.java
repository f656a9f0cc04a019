/*
 * Stores LogData records in a SQLite table through Room and reads them back. Three statement
 * adapters, built once in the constructor, turn a LogData object into bound parameters for an
 * insert-or-replace, a delete by id and an update by id. A single query maps every row back into
 * LogData objects. Each write method wraps its adapter call in a transaction and hands it to
 * CoroutinesRoom.execute, so callers await it as a suspending call and the write either commits
 * whole or rolls back. All paths share one RoomDatabase, and the column order in each SQL string
 * must stay in step with the numbered binds and with the LogData constructor.
 */
package com.dralator.app.database.log;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the LogDao contract; every method except getRequiredConverters follows the Kotlin
 * suspend convention of taking a Continuation and returning Object, which is either the result or
 * a marker that the call suspended and will resume later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  // The database that every statement and transaction below runs against; the adapters are created
  // with this same instance, so their statements belong to it.
  private final RoomDatabase __db;

  // Writes a whole LogData row with INSERT OR REPLACE; addLog uses it for a single log and
  // insertAll for a list.
  private final EntityInsertionAdapter<LogData> __insertionAdapterOfLogData;

  // Deletes by the id column only; the other fields of the passed LogData play no part in choosing
  // the row.
  private final EntityDeletionOrUpdateAdapter<LogData> __deletionAdapterOfLogData;

  // Overwrites every column of the row whose id matches the object's own id.
  private final EntityDeletionOrUpdateAdapter<LogData> __updateAdapterOfLogData;

  // Creates the three adapters once, all with the same database, so every write method reuses them
  // instead of building SQL on each call.
  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's SQL names 26 columns and has 26 placeholders, and bind fills them in
    // that same order, so adding or moving a column means changing the string and every index
    // below together.
    this.__insertionAdapterOfLogData = new EntityInsertionAdapter<LogData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row breaks a uniqueness constraint, SQLite deletes
        // the clashing row and writes this one instead of failing, so adding a log whose key
        // already exists overwrites the stored one.
        return "INSERT OR REPLACE INTO `LogData` (`address`,`coordinates`,`gpsCoordinates`,`eldCoordinates`,`fusedCoordinates`,`endDate`,`startDate`,`status`,`odometr`,`engineHours`,`creator`,`note`,`document`,`trailer`,`debug_info`,`eventType`,`eventCode`,`record_status`,`sequenceId`,`origin_status`,`malfunction_diagnostic`,`isOffline`,`isUnidentified`,`isUnidentifiedPosted`,`token`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable property is written as SQL NULL when absent and otherwise with the binder
      // for its type: text with bindString, whole numbers with bindLong and engine hours with
      // bindDouble, so a missing odometr stays NULL rather than becoming 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, LogData value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getCoordinates() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoordinates());
        }
        if (value.getGpsCoordinates() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGpsCoordinates());
        }
        if (value.getEldCoordinates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEldCoordinates());
        }
        if (value.getFusedCoordinates() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFusedCoordinates());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getOdometr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOdometr());
        }
        if (value.getEngineHours() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getEngineHours());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreator());
        }
        if (value.getNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNote());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDocument());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTrailer());
        }
        if (value.getDebug_info() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDebug_info());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEventType());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getEventCode());
        }
        if (value.getRecord_status() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRecord_status());
        }
        if (value.getSequenceId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSequenceId());
        }
        if (value.getOrigin_status() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOrigin_status());
        }
        if (value.getMalfunction_diagnostic() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMalfunction_diagnostic());
        }
        // SQLite has no boolean type, so the three flags are first turned into 1, 0 or null;
        // isOffline true binds 1, false binds 0, and an unset flag binds NULL, which lets loadLogs
        // tell unset apart from false.
        final Integer _tmp;
        if (value.isOffline() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOffline() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
        final Integer _tmp_1;
        if (value.isUnidentified() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isUnidentified() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isUnidentifiedPosted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isUnidentifiedPosted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_2);
        }
        if (value.getToken() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getToken());
        }
        // id goes in the last slot, matching its last place in the column list; what the table
        // stores when it is null depends on the table's own definition.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId());
        }
      }
    };
    // The delete adapter's statement has a single placeholder, filled with the id.
    this.__deletionAdapterOfLogData = new EntityDeletionOrUpdateAdapter<LogData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LogData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogData value) {
        // A null id binds NULL, and because id = NULL is never true in SQL, such a delete removes
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update adapter sets all 26 columns and finds the row by id, so its statement has 27
    // placeholders.
    this.__updateAdapterOfLogData = new EntityDeletionOrUpdateAdapter<LogData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, and updateLog's
        // transaction then rolls back; a LogData whose id matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `LogData` SET `address` = ?,`coordinates` = ?,`gpsCoordinates` = ?,`eldCoordinates` = ?,`fusedCoordinates` = ?,`endDate` = ?,`startDate` = ?,`status` = ?,`odometr` = ?,`engineHours` = ?,`creator` = ?,`note` = ?,`document` = ?,`trailer` = ?,`debug_info` = ?,`eventType` = ?,`eventCode` = ?,`record_status` = ?,`sequenceId` = ?,`origin_status` = ?,`malfunction_diagnostic` = ?,`isOffline` = ?,`isUnidentified` = ?,`isUnidentifiedPosted` = ?,`token` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogData value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getCoordinates() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoordinates());
        }
        if (value.getGpsCoordinates() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGpsCoordinates());
        }
        if (value.getEldCoordinates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEldCoordinates());
        }
        if (value.getFusedCoordinates() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFusedCoordinates());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getOdometr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOdometr());
        }
        if (value.getEngineHours() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getEngineHours());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreator());
        }
        if (value.getNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNote());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDocument());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTrailer());
        }
        if (value.getDebug_info() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDebug_info());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEventType());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getEventCode());
        }
        if (value.getRecord_status() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRecord_status());
        }
        if (value.getSequenceId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSequenceId());
        }
        if (value.getOrigin_status() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOrigin_status());
        }
        if (value.getMalfunction_diagnostic() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMalfunction_diagnostic());
        }
        final Integer _tmp;
        if (value.isOffline() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOffline() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
        final Integer _tmp_1;
        if (value.isUnidentified() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isUnidentified() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isUnidentifiedPosted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isUnidentifiedPosted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_2);
        }
        if (value.getToken() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getToken());
        }
        // Slot 26 is the SET value for id and slot 27 the WHERE value; both come from the same
        // getId, so the row is found by its id and keeps that id.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId());
        }
      }
    };
  }

  // Runs the insert through CoroutinesRoom.execute with the transaction flag set, so the work is
  // done off the caller's thread and the caller resumes with Unit once the row is stored.
  @Override
  public Object addLog(final LogData log, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end in finally: if insert throws, setTransactionSuccessful is
        // skipped, endTransaction rolls back, and the exception reaches the caller through the
        // continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogData.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so either every element is written or, if any
  // insert throws, none is; each element runs the same OR REPLACE statement, so a later element
  // with the same key as an earlier one wins, and an empty list simply commits an empty
  // transaction.
  @Override
  public Object insertAll(final List<LogData> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogData.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose id equals the log's id inside a transaction; a log whose id is not in
  // the table leaves it unchanged and still completes normally.
  @Override
  public Object deleteLog(final LogData log, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLogData.handle(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row that shares the log's id, inside a transaction so a failed update
  // leaves the old row as it was.
  @Override
  public Object updateLog(final LogData log, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds log into the update statement and runs it; the count of changed rows it
          // returns is not used here.
          __updateAdapterOfLogData.handle(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reads every row of LogData in whatever order SQLite returns, since the query has no ORDER BY,
  // and returns them as a new list; an empty table yields an empty list, not null.
  @Override
  public Object loadLogs(final Continuation<? super List<LogData>> $completion) {
    final String _sql = "select * from LogData";
    // The query has no arguments, so it is acquired with zero bind slots; it is handed back by
    // release in the finally block below once the cursor is done with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that runs without wrapping it in a transaction, unlike the write
    // methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LogData>>() {
      @Override
      public List<LogData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the mapping does not
          // depend on the order SELECT * returns columns in; getColumnIndexOrThrow fails at once
          // if a needed column is missing from the table.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfGpsCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsCoordinates");
          final int _cursorIndexOfEldCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "eldCoordinates");
          final int _cursorIndexOfFusedCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "fusedCoordinates");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOdometr = CursorUtil.getColumnIndexOrThrow(_cursor, "odometr");
          final int _cursorIndexOfEngineHours = CursorUtil.getColumnIndexOrThrow(_cursor, "engineHours");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
          final int _cursorIndexOfDebugInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "debug_info");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
          final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
          final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
          final int _cursorIndexOfOriginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_status");
          final int _cursorIndexOfMalfunctionDiagnostic = CursorUtil.getColumnIndexOrThrow(_cursor, "malfunction_diagnostic");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfIsUnidentified = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnidentified");
          final int _cursorIndexOfIsUnidentifiedPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnidentifiedPosted");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Pre-sized to the row count so the list need not grow while rows are added.
          final List<LogData> _result = new ArrayList<LogData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogData _item;
            final String _tmpAddress;
            // Every column is checked with isNull before it is read, because the numeric getters
            // return primitives and cannot report NULL, and this keeps an unset value distinct
            // from zero or an empty value.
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
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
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
              _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
            }
            final Integer _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = _cursor.getInt(_cursorIndexOfEventCode);
            }
            final Integer _tmpRecord_status;
            if (_cursor.isNull(_cursorIndexOfRecordStatus)) {
              _tmpRecord_status = null;
            } else {
              _tmpRecord_status = _cursor.getInt(_cursorIndexOfRecordStatus);
            }
            final Integer _tmpSequenceId;
            if (_cursor.isNull(_cursorIndexOfSequenceId)) {
              _tmpSequenceId = null;
            } else {
              _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
            }
            final Integer _tmpOrigin_status;
            if (_cursor.isNull(_cursorIndexOfOriginStatus)) {
              _tmpOrigin_status = null;
            } else {
              _tmpOrigin_status = _cursor.getInt(_cursorIndexOfOriginStatus);
            }
            final String _tmpMalfunction_diagnostic;
            if (_cursor.isNull(_cursorIndexOfMalfunctionDiagnostic)) {
              _tmpMalfunction_diagnostic = null;
            } else {
              _tmpMalfunction_diagnostic = _cursor.getString(_cursorIndexOfMalfunctionDiagnostic);
            }
            // Flags are read as integers and mapped back: 0 becomes false and any other value
            // true, so a stored 1 or even 2 reads as true, while NULL stays null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            final Boolean _tmpIsOffline;
            if (_tmp == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsUnidentified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnidentified);
            }
            final Boolean _tmpIsUnidentified;
            if (_tmp_1 == null) {
              _tmpIsUnidentified = null;
            } else {
              _tmpIsUnidentified = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsUnidentifiedPosted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnidentifiedPosted);
            }
            final Boolean _tmpIsUnidentifiedPosted;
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
            // id is read with getLong, matching the bindLong used when it is written.
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // The arguments follow the LogData constructor's parameter order; the indices found
            // above are what tie each value to its column.
            _item = new LogData(_tmpAddress,_tmpCoordinates,_tmpGpsCoordinates,_tmpEldCoordinates,_tmpFusedCoordinates,_tmpEndDate,_tmpStartDate,_tmpStatus,_tmpOdometr,_tmpEngineHours,_tmpCreator,_tmpNote,_tmpDocument,_tmpTrailer,_tmpDebug_info,_tmpEventType,_tmpEventCode,_tmpRecord_status,_tmpSequenceId,_tmpOrigin_status,_tmpMalfunction_diagnostic,_tmpIsOffline,_tmpIsUnidentified,_tmpIsUnidentifiedPosted,_tmpToken,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because this DAO needs no type converters: the only non-primitive
  // mapping, Boolean to integer, is done inline in the bind methods and in loadLogs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
