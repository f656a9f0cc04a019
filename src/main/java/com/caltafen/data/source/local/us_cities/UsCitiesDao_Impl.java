/*
 * Looks up the stored US city nearest to a coordinate through Room and returns it as a
 * UsCitiesData, or null when no row is close enough. loadCity binds the point into a pooled query
 * and runs it on the database given at construction. It then maps the first row by column name,
 * and in every case closes the cursor and releases the statement.
 */
package com.caltafen.data.source.local.us_cities;

import app.ui.timer.ComposeHelpers;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.caltafen.domain.model.UsCitiesData;

import java.util.Collections;
import java.util.List;

import app.ui.support.AppHelpers;

public final class UsCitiesDao_Impl implements UsCitiesDao {
  /**
   * Database handed in by the constructor; every query in this class runs against it.
   */
  private final RoomDatabase __db;

  public UsCitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public UsCitiesData loadCity(double lat, double lon) {
    // Picks, within 0.017 degrees each way, the single row with the smallest sum of absolute
    // latitude and longitude differences, measured in degrees rather than true distance. For the
    // point (40.0, -75.0), a city at (40.01, -74.99) scores 0.01 + 0.01 = 0.02.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM us_cities WHERE abs(? - latitude) < 0.017 AND abs(? - longitude) < 0.017 ORDER BY ABS(latitude - ?) + ABS(longitude - ?) LIMIT 1", 4);
    // The SQL has four placeholders, so each coordinate is bound twice: lat at 1 and 3, and lon at
    // 2 and 4, once for the filter and once for the ordering. Placeholder indexes start at 1.
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lon);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, lon);
    // Room check that throws if this blocking read is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ComposeHelpers.queryDatabase(__db, _statement);
    try {
      // Indexes are resolved by column name before any row is read, so the mapping does not depend
      // on the column order that SELECT * returns.
      final int _cursorIndexOfId = AppHelpers.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = AppHelpers.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStateCode = AppHelpers.getColumnIndexOrThrow(_cursor, "state_code");
      final int _cursorIndexOfLatitude = AppHelpers.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = AppHelpers.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimeZone = AppHelpers.getColumnIndexOrThrow(_cursor, "time_zone");
      final UsCitiesData _result;
      // With LIMIT 1 at most one row comes back. No row means nothing lay inside the 0.017-degree
      // box, and the method returns null, which callers must handle.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStateCode;
        if (_cursor.isNull(_cursorIndexOfStateCode)) {
          _tmpStateCode = null;
        } else {
          _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        }
        final Double _tmpLatitude;
        // isNull is checked first so a NULL column stays null in the boxed Double or String
        // instead of becoming a number. The id column is read as a plain int without this check.
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result = new UsCitiesData(_tmpId,_tmpName,_tmpStateCode,_tmpLatitude,_tmpLongitude,_tmpTimeZone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * These columns need no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
