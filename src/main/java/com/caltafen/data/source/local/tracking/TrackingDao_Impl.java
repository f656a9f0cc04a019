/*
 * Implements TrackingDao over a RoomDatabase, storing TrackingData rows in the TrackingData table.
 * The constructor prepares four reusable statement holders: insert, delete by id, update by id and
 * delete all. Each suspend write method runs one of these inside its own transaction through
 * CoroutinesRoom.execute and returns Unit. The two read methods run a plain select, copy each
 * cursor row column by column into a new TrackingData, and close the cursor and release the pooled
 * query in a finally block. Every statement goes through the one database handle passed to the
 * constructor, and the class keeps no other state.
 */
package com.caltafen.data.source.local.tracking;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.timer.ComposeHelpers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.ui.support.AppHelpers;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TrackingDao_Impl implements TrackingDao {
  /**
   * Database handle that every method runs on; it is also passed to each adapter and statement
   * holder, so they all prepare their statements against this same database.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT for one TrackingData, and is reused by every addTracking call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTrackingData;

  /**
   * Deletes by primary key only; the other fields of the entity passed in play no part in choosing
   * the row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrackingData;

  /**
   * Overwrites all fifteen columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTrackingData;

  /**
   * Parameterless statement that empties the table; deleteAll acquires it and releases it around
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrackingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill placeholders in the same order as the column list, with
    // address at 1 through userId at 15. Reordering the column list without renumbering the binds
    // would store values in the wrong columns.
    this.__insertionAdapterOfTrackingData = new EntityInsertionAdapter<TrackingData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL before the row is written, while any other
        // id is kept: id 0 inserts NULL and id 42 inserts 42. OR ABORT makes a constraint conflict
        // fail the statement and throw, instead of replacing the existing row.
        return "INSERT OR ABORT INTO `TrackingData` (`address`,`coordinates`,`date`,`rotation`,`speed`,`delta_distance`,`engine_hours`,`state`,`vehicleId`,`odometr`,`source`,`vinNumber`,`id`,`companyId`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TrackingData entity) {
        // Each nullable field is bound as SQL NULL when absent and otherwise with a typed bind:
        // text goes through bindString, whole numbers through bindLong and engine hours through
        // bindDouble.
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
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getRotation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRotation());
        }
        if (entity.getSpeed() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSpeed());
        }
        if (entity.getDelta_distance() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDelta_distance());
        }
        if (entity.getEngine_hours() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getEngine_hours());
        }
        if (entity.getState() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getState());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getVehicleId());
        }
        if (entity.getOdometr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getOdometr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSource());
        }
        if (entity.getVinNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVinNumber());
        }
        // id and userId are bound with no null check, unlike the fields around them, so this code
        // never writes NULL for them directly.
        statement.bindLong(13, entity.getId());
        if (entity.getCompanyId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCompanyId());
        }
        statement.bindLong(15, entity.getUserId());
      }
    };
    this.__deletionAdapterOfTrackingData = new EntityDeletionOrUpdateAdapter<TrackingData>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete. If no row has that id, the statement changes
        // nothing.
        return "DELETE FROM `TrackingData` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TrackingData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTrackingData = new EntityDeletionOrUpdateAdapter<TrackingData>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: placeholder 13 sets it and placeholder 16 selects the row. bind fills
        // both with the same value, so an update never moves a row to a new key. An entity whose
        // id matches no row changes nothing and is not inserted.
        return "UPDATE OR ABORT `TrackingData` SET `address` = ?,`coordinates` = ?,`date` = ?,`rotation` = ?,`speed` = ?,`delta_distance` = ?,`engine_hours` = ?,`state` = ?,`vehicleId` = ?,`odometr` = ?,`source` = ?,`vinNumber` = ?,`id` = ?,`companyId` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TrackingData entity) {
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
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getRotation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRotation());
        }
        if (entity.getSpeed() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSpeed());
        }
        if (entity.getDelta_distance() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDelta_distance());
        }
        if (entity.getEngine_hours() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getEngine_hours());
        }
        if (entity.getState() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getState());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getVehicleId());
        }
        if (entity.getOdometr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getOdometr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSource());
        }
        if (entity.getVinNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVinNumber());
        }
        statement.bindLong(13, entity.getId());
        if (entity.getCompanyId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCompanyId());
        }
        statement.bindLong(15, entity.getUserId());
        // Placeholder 16 feeds the WHERE clause and must repeat the id already bound at 13.
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its vehicle, company or user.
        final String _query = "delete from TrackingData";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column is read and written directly as text, integer or
   * double, with no type converter in between.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The true argument sends the work down Room's transactional path. The single insert is also
   * wrapped in an explicit transaction: if insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the change back.
   */
  @Override
  public Object addTracking(final TrackingData tracking,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrackingData.insert(tracking);
          // Must follow the write and come before endTransaction, because endTransaction commits
          // only when this flag has been set.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose id matches tracking's id, in a transaction that rolls back if the delete
   * throws.
   */
  @Override
  public Object deleteTracking(final TrackingData tracking,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTrackingData.handle(tracking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every entity in the list inside one transaction, so a failure partway rolls back the
   * deletions already made in this call. An empty list runs no delete.
   */
  @Override
  public Object deleteTracking(final List<TrackingData> trackings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTrackingData.handleMultiple(trackings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every field of tracking over the stored row with the same id. The transaction rolls
   * back if the update throws, for example when OR ABORT trips on a constraint.
   */
  @Override
  public Object updateTracking(final TrackingData tracking,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTrackingData.handle(tracking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The shared statement is acquired before the transaction starts and released in the outer
   * finally after the transaction has ended. It is therefore handed back whether the delete
   * commits or throws.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing the statement lets the next deleteAll call reuse the same prepared
          // statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sorts by id descending and keeps one row, so it returns the entity with the largest id: with
   * ids 3, 7 and 5 stored, the row with id 7 comes back. An empty table gives null.
   */
  @Override
  public Object loadLastTracking(final Continuation<? super TrackingData> continuation) {
    final String _sql = "select * from TrackingData ORDER BY id DESC LIMIT 1";
    // The query has zero bind arguments. The acquired RoomSQLiteQuery must be released exactly
    // once, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false sends this read down the non-transactional path, and the cancellation signal is passed
    // to CoroutinesRoom.execute along with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrackingData>() {
      @Override
      public TrackingData call() throws Exception {
        final Cursor _cursor = ComposeHelpers.queryDatabase(__db, _statement);
        try {
          // Column positions are looked up by name once, before any row is read, so the mapping
          // does not depend on the order in which select * returns columns.
          final int _cursorIndexOfAddress = AppHelpers.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCoordinates = AppHelpers.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfDate = AppHelpers.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRotation = AppHelpers.getColumnIndexOrThrow(_cursor, "rotation");
          final int _cursorIndexOfSpeed = AppHelpers.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDeltaDistance = AppHelpers.getColumnIndexOrThrow(_cursor, "delta_distance");
          final int _cursorIndexOfEngineHours = AppHelpers.getColumnIndexOrThrow(_cursor, "engine_hours");
          final int _cursorIndexOfState = AppHelpers.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfVehicleId = AppHelpers.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfOdometr = AppHelpers.getColumnIndexOrThrow(_cursor, "odometr");
          final int _cursorIndexOfSource = AppHelpers.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfVinNumber = AppHelpers.getColumnIndexOrThrow(_cursor, "vinNumber");
          final int _cursorIndexOfId = AppHelpers.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = AppHelpers.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfUserId = AppHelpers.getColumnIndexOrThrow(_cursor, "userId");
          final TrackingData _result;
          // moveToFirst is false only when the query matched no row, which leads to the null
          // result below.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            // Each nullable column is checked with isNull first, so a stored NULL becomes a Java
            // null rather than whatever getString, getInt or getDouble would return for it.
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
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpRotation;
            if (_cursor.isNull(_cursorIndexOfRotation)) {
              _tmpRotation = null;
            } else {
              _tmpRotation = _cursor.getInt(_cursorIndexOfRotation);
            }
            final Integer _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            final Integer _tmpDelta_distance;
            if (_cursor.isNull(_cursorIndexOfDeltaDistance)) {
              _tmpDelta_distance = null;
            } else {
              _tmpDelta_distance = _cursor.getInt(_cursorIndexOfDeltaDistance);
            }
            final Double _tmpEngine_hours;
            if (_cursor.isNull(_cursorIndexOfEngineHours)) {
              _tmpEngine_hours = null;
            } else {
              _tmpEngine_hours = _cursor.getDouble(_cursorIndexOfEngineHours);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpOdometr;
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null;
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpVinNumber;
            if (_cursor.isNull(_cursorIndexOfVinNumber)) {
              _tmpVinNumber = null;
            } else {
              _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
            }
            // id and userId are read with no isNull check, so each is always taken as a number.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            // The constructor arguments follow the same fifteen-column order as the insert binds:
            // address first, userId last.
            _result = new TrackingData(_tmpAddress,_tmpCoordinates,_tmpDate,_tmpRotation,_tmpSpeed,_tmpDelta_distance,_tmpEngine_hours,_tmpState,_tmpVehicleId,_tmpOdometr,_tmpSource,_tmpVinNumber,_tmpId,_tmpCompanyId,_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row. There is no ORDER BY, so the list follows whatever order the database
   * returns. An empty table gives an empty list, not null.
   */
  @Override
  public Object loadTracking(final Continuation<? super List<TrackingData>> continuation) {
    final String _sql = "select * from TrackingData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackingData>>() {
      @Override
      public List<TrackingData> call() throws Exception {
        final Cursor _cursor = ComposeHelpers.queryDatabase(__db, _statement);
        try {
          final int _cursorIndexOfAddress = AppHelpers.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCoordinates = AppHelpers.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfDate = AppHelpers.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRotation = AppHelpers.getColumnIndexOrThrow(_cursor, "rotation");
          final int _cursorIndexOfSpeed = AppHelpers.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDeltaDistance = AppHelpers.getColumnIndexOrThrow(_cursor, "delta_distance");
          final int _cursorIndexOfEngineHours = AppHelpers.getColumnIndexOrThrow(_cursor, "engine_hours");
          final int _cursorIndexOfState = AppHelpers.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfVehicleId = AppHelpers.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfOdometr = AppHelpers.getColumnIndexOrThrow(_cursor, "odometr");
          final int _cursorIndexOfSource = AppHelpers.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfVinNumber = AppHelpers.getColumnIndexOrThrow(_cursor, "vinNumber");
          final int _cursorIndexOfId = AppHelpers.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = AppHelpers.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfUserId = AppHelpers.getColumnIndexOrThrow(_cursor, "userId");
          // The list is presized to the cursor's row count, so adding each mapped row never has to
          // grow it.
          final List<TrackingData> _result = new ArrayList<TrackingData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last one.
          while (_cursor.moveToNext()) {
            final TrackingData _item;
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
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpRotation;
            if (_cursor.isNull(_cursorIndexOfRotation)) {
              _tmpRotation = null;
            } else {
              _tmpRotation = _cursor.getInt(_cursorIndexOfRotation);
            }
            final Integer _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            final Integer _tmpDelta_distance;
            if (_cursor.isNull(_cursorIndexOfDeltaDistance)) {
              _tmpDelta_distance = null;
            } else {
              _tmpDelta_distance = _cursor.getInt(_cursorIndexOfDeltaDistance);
            }
            final Double _tmpEngine_hours;
            if (_cursor.isNull(_cursorIndexOfEngineHours)) {
              _tmpEngine_hours = null;
            } else {
              _tmpEngine_hours = _cursor.getDouble(_cursorIndexOfEngineHours);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpOdometr;
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null;
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpVinNumber;
            if (_cursor.isNull(_cursorIndexOfVinNumber)) {
              _tmpVinNumber = null;
            } else {
              _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            // Mapping matches loadLastTracking field for field, so a change to one column's
            // handling must be made in both methods.
            _item = new TrackingData(_tmpAddress,_tmpCoordinates,_tmpDate,_tmpRotation,_tmpSpeed,_tmpDelta_distance,_tmpEngine_hours,_tmpState,_tmpVehicleId,_tmpOdometr,_tmpSource,_tmpVinNumber,_tmpId,_tmpCompanyId,_tmpUserId);
            // Rows are appended in cursor order, so the list keeps the order the query returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, and both happen even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
