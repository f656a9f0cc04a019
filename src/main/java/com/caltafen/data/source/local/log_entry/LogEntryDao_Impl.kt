/*
 * Runs the LogEntry table's reads and writes for LogEntryDao through CoroutinesRoom. Inserts,
 * updates and deletes each go through write, which opens one transaction per call, so a list
 * insert or delete commits all rows or none. Reads go through query, which builds LogEntry objects
 * with readRows and always closes the cursor. bindColumns fills the eleven data columns that the
 * insert and update statements share, leaving the id slots to each adapter.
 */
package com.caltafen.data.source.local.log_entry

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.caltafen.domain.model.LogEntry
import java.util.concurrent.Callable

/**
 * Room implementation of [LogEntryDao] over the `LogEntry` table that LogDatabase_Impl creates.
 */
public class LogEntryDao_Impl(
  private val __db: RoomDatabase,
) : LogEntryDao {
  /**
   * Replacing on conflict means adding an entry whose id already exists overwrites that row
   * instead of failing.
   */
  private val __insertionAdapterOfLogEntry: EntityInsertionAdapter<LogEntry> =
      object : EntityInsertionAdapter<LogEntry>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `LogEntry` (`event_code`,`event_type`,`start_date`,`end_date`,`note`,`status`,`record_status`,`createdAt`,`updatedAt`,`shippingDocument`,`trailer`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: LogEntry) {
      bindColumns(statement, entity)
      val _id = entity.id
      // The id is the twelfth placeholder, after the eleven columns bindColumns fills.
      if (_id == null) statement.bindNull(12) else statement.bindLong(12, _id)
    }
  }

  /**
   * Deletes match on id alone; an entry with a null id binds NULL, and id = NULL matches no row,
   * so nothing is deleted.
   */
  private val __deletionAdapterOfLogEntry: EntityDeletionOrUpdateAdapter<LogEntry> =
      object : EntityDeletionOrUpdateAdapter<LogEntry>(__db) {
    protected override fun createQuery(): String = "DELETE FROM `LogEntry` WHERE `id` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: LogEntry) {
      val _id = entity.id
      if (_id == null) statement.bindNull(1) else statement.bindLong(1, _id)
    }
  }

  /**
   * UPDATE OR ABORT throws on a constraint conflict, and inside write that exception skips
   * setTransactionSuccessful, so the whole call is rolled back.
   */
  private val __updateAdapterOfLogEntry: EntityDeletionOrUpdateAdapter<LogEntry> =
      object : EntityDeletionOrUpdateAdapter<LogEntry>(__db) {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `LogEntry` SET `event_code` = ?,`event_type` = ?,`start_date` = ?,`end_date` = ?,`note` = ?,`status` = ?,`record_status` = ?,`createdAt` = ?,`updatedAt` = ?,`shippingDocument` = ?,`trailer` = ?,`id` = ? WHERE `id` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: LogEntry) {
      bindColumns(statement, entity)
      val _id = entity.id
      // Slot 12 sets the id column and slot 13 is the WHERE key; both get the same id, so an
      // update keeps the row's id, and a null id updates nothing.
      if (_id == null) statement.bindNull(12) else statement.bindLong(12, _id)
      if (_id == null) statement.bindNull(13) else statement.bindLong(13, _id)
    }
  }

  /**
   * One compiled statement reused across calls; each acquire must be paired with a release, as
   * deleteAll does in its finally.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM `LogEntry`"
  }

  /**
   * Slots 1 to 11 follow the column order in the INSERT and UPDATE texts; event_code, event_type
   * and start_date are bound without a null check, the rest bind NULL when absent.
   */
  private fun bindColumns(statement: SupportSQLiteStatement, entity: LogEntry) {
    statement.bindLong(1, entity.event_code.toLong())
    statement.bindLong(2, entity.event_type.toLong())
    statement.bindLong(3, entity.start_date)
    val _endDate = entity.end_date
    if (_endDate == null) statement.bindNull(4) else statement.bindLong(4, _endDate)
    val _note = entity.note
    if (_note == null) statement.bindNull(5) else statement.bindString(5, _note)
    val _status = entity.status
    if (_status == null) statement.bindNull(6) else statement.bindString(6, _status)
    val _recordStatus = entity.record_status
    if (_recordStatus == null) statement.bindNull(7) else statement.bindLong(7, _recordStatus.toLong())
    val _createdAt = entity.createdAt
    if (_createdAt == null) statement.bindNull(8) else statement.bindString(8, _createdAt)
    val _updatedAt = entity.updatedAt
    if (_updatedAt == null) statement.bindNull(9) else statement.bindString(9, _updatedAt)
    val _document = entity.shippingDocument
    if (_document == null) statement.bindNull(10) else statement.bindString(10, _document)
    val _trailer = entity.trailer
    if (_trailer == null) statement.bindNull(11) else statement.bindString(11, _trailer)
  }

  /**
   * Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow fails
   * when a column is missing, so the SELECT must return all twelve.
   */
  private fun readRows(_cursor: Cursor): List<LogEntry> {
    val _code = getColumnIndexOrThrow(_cursor, "event_code")
    val _type = getColumnIndexOrThrow(_cursor, "event_type")
    val _start = getColumnIndexOrThrow(_cursor, "start_date")
    val _end = getColumnIndexOrThrow(_cursor, "end_date")
    val _note = getColumnIndexOrThrow(_cursor, "note")
    val _status = getColumnIndexOrThrow(_cursor, "status")
    val _record = getColumnIndexOrThrow(_cursor, "record_status")
    val _created = getColumnIndexOrThrow(_cursor, "createdAt")
    val _updated = getColumnIndexOrThrow(_cursor, "updatedAt")
    val _document = getColumnIndexOrThrow(_cursor, "shippingDocument")
    val _trailer = getColumnIndexOrThrow(_cursor, "trailer")
    val _id = getColumnIndexOrThrow(_cursor, "id")
    // Sized to the row count so the list does not grow while filling.
    val _result = ArrayList<LogEntry>(_cursor.count)
    while (_cursor.moveToNext()) {
      val _item = LogEntry(
        _cursor.getInt(_code),
        _cursor.getInt(_type),
        _cursor.getLong(_start),
        if (_cursor.isNull(_end)) null else _cursor.getLong(_end),
        if (_cursor.isNull(_note)) null else _cursor.getString(_note),
        if (_cursor.isNull(_status)) null else _cursor.getString(_status),
        if (_cursor.isNull(_record)) null else _cursor.getInt(_record),
        if (_cursor.isNull(_created)) null else _cursor.getString(_created),
        if (_cursor.isNull(_updated)) null else _cursor.getString(_updated),
        if (_cursor.isNull(_document)) null else _cursor.getString(_document),
        if (_cursor.isNull(_trailer)) null else _cursor.getString(_trailer),
      )
      // id is not a constructor argument, so it is set afterwards; a NULL id column gives a null
      // id.
      _item.id = if (_cursor.isNull(_id)) null else _cursor.getLong(_id)
      _result.add(_item)
    }
    return _result
  }

  private suspend fun query(_sql: String): List<LogEntry> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal = CancellationSignal()
    // The false flag runs the read outside a transaction; the cancellation signal lets Room abort
    // the query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        readRows(_cursor)
      } finally {
        // The cursor is closed and the statement released back to RoomSQLiteQuery's pool even when
        // reading a row throws.
        _cursor.close()
        _statement.release()
      }
    })
  }

  private suspend fun write(block: () -> Unit) {
    // true marks the call as transactional, so Room runs the block on its transaction executor.
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        block()
        // Reached only when block returns normally; if it throws, endTransaction rolls back every
        // change made in the call.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun addLogEntry(logEntry: LogEntry): Unit =
      write { __insertionAdapterOfLogEntry.insert(logEntry) }

  public override suspend fun addLogEntry(logEntry: List<LogEntry>): Unit =
      write { __insertionAdapterOfLogEntry.insert(logEntry) }

  public override suspend fun updateLogEntry(logEntry: LogEntry): Unit =
      write { __updateAdapterOfLogEntry.handle(logEntry) }

  public override suspend fun deleteLogEntry(logEntry: LogEntry): Unit =
      write { __deletionAdapterOfLogEntry.handle(logEntry) }

  public override suspend fun deleteLogEntry(logEntrys: List<LogEntry>): Unit =
      write { __deletionAdapterOfLogEntry.handleMultiple(logEntrys) }

  public override suspend fun deleteAll(): Unit = write {
    val _stmt = __preparedStmtOfDeleteAll.acquire()
    try {
      _stmt.executeUpdateDelete()
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public override suspend fun loadLogEntry(): List<LogEntry> = query("SELECT * FROM `LogEntry`")

  /**
   * The row with the highest id is returned; an empty table yields an empty list and so null.
   */
  public override suspend fun loadLastLogEntry(): LogEntry? =
      query("SELECT * FROM `LogEntry` ORDER BY id DESC limit 1").firstOrNull()

  /**
   * No type converters: every column maps to a plain integer or text field.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
