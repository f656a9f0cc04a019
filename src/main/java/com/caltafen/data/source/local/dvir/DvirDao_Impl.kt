/*
 * Stores, changes, removes and reads DvirDataOffline rows in a Room database for the DvirDao
 * interface. Writes go through insert, delete and update adapters or through two shared delete
 * statements, all built once in the init block, and each write runs inside a database transaction
 * that is closed in a finally block. Reads bind their arguments, walk the cursor and rebuild each
 * row as a DvirDataOffline. On the way, the defects and coordinates columns pass through their
 * converters and the isOffline integer becomes a Boolean again. The converters and the shared
 * statements are fields used by every call, and the column order in each SQL string must match the
 * bind indices.
 */
package com.caltafen.data.source.local.dvir

import M2.g_2

import P0.c_2

import android.database.Cursor
import android.os.CancellationSignal

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.CoordinatesConverter
import com.caltafen.domain.model.DefectsData
import com.caltafen.domain.model.DefectsDataConverter
import com.caltafen.domain.model.DvirDataOffline

import java.util.Locale
import java.util.concurrent.Callable

import app.ui.support.H_2
import app.state.runtime.*

@Suppress("CAST_NEVER_SUCCEEDS")
public class DvirDao_Impl(
  __db: RoomDatabase,
) : DvirDao {
  // The database that every adapter, shared statement and query in this class is built on; the
  // init block assigns it before any adapter is created.
  private val __db: RoomDatabase

  // Built once in init and reused by addDvir and insertAll; its SQL replaces a clashing row
  // instead of failing.
  private val __insertionAdapterOfDvirDataOffline: EntityInsertionAdapter<DvirDataOffline>

  // Used by the entity-based deleteDvir overloads; it matches rows on the id column alone.
  private val __deletionAdapterOfDvirDataOffline: EntityDeletionOrUpdateAdapter<DvirDataOffline>

  // Used by updateDvir; it rewrites all sixteen columns of the row whose id equals the entity's
  // id.
  private val __updateAdapterOfDvirDataOffline: EntityDeletionOrUpdateAdapter<DvirDataOffline>

  // Shared delete-by-id statement: deleteDvir(id) acquires it, binds the id and must release it
  // afterwards so the next call can acquire it again.
  private val __preparedStmtOfDeleteDvir: SharedSQLiteStatement

  // Shared delete-by-date statement, acquired and released by deleteDvir(date) in the same way.
  private val __preparedStmtOfDeleteDvir_1: SharedSQLiteStatement

  // One converter instance serves every bind and every row read, turning the defects list into a
  // single text column and back again.
  private val __defectsDataConverter: DefectsDataConverter = DefectsDataConverter()

  // Plays the same role for the coordinates column and is shared by the writes and all three read
  // methods.
  private val __coordinatesConverter: CoordinatesConverter = CoordinatesConverter()
  // Order matters here: __db is assigned first, then each adapter and statement receives it in its
  // constructor.
  init {
    this.__db = __db
    // Insert adapter: createQuery supplies the SQL, and bind fills its sixteen placeholders from
    // one entity.
    this.__insertionAdapterOfDvirDataOffline = object : EntityInsertionAdapter<DvirDataOffline>(__db) {
      // INSERT OR REPLACE means that when the new row clashes with an existing row on a primary
      // key or unique constraint, SQLite deletes the old row and inserts this one. Saving the same
      // id twice therefore leaves one row holding the later values.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DvirDataOffline` (`id`,`status`,`comment`,`defects`,`trailer`,`date`,`address`,`driver_signature`,`mechanic_signature`,`coordinates`,`odometr`,`isOffline`,`upload_driver`,`upload_mechanic`,`fixedDate`,`driver_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list in the SQL: 1 is id, 4 defects, 10 coordinates,
      // 12 isOffline, 16 driver_id. Adding, removing or reordering a column means changing the SQL
      // and these indices together. Each nullable field is tested first, so the `!!` in each else
      // branch cannot throw.
      public override fun bind(statement: g_2, entity: DvirDataOffline) {
        if (entity.id == null) {
          statement.O(1)
        } else {
          // The Int id is widened to Long for binding, which loses nothing; for example, 42 stays
          // 42.
          statement.x(1, entity.id!!.toLong())
        }
        if (entity.status == null) {
          statement.O(2)
        } else {
          statement.k(2, entity.status!!)
        }
        if (entity.comment == null) {
          statement.O(3)
        } else {
          statement.k(3, entity.comment!!)
        }
        // The defects list is stored as one text value; if the converter returns null, column 4
        // takes the null branch below.
        val _tmp: String? = __defectsDataConverter.fromList(entity.defects)
        if (_tmp == null) {
          statement.O(4)
        } else {
          statement.k(4, _tmp)
        }
        if (entity.trailer == null) {
          statement.O(5)
        } else {
          statement.k(5, entity.trailer!!)
        }
        if (entity.date == null) {
          statement.O(6)
        } else {
          statement.k(6, entity.date!!)
        }
        if (entity.address == null) {
          statement.O(7)
        } else {
          statement.k(7, entity.address!!)
        }
        if (entity.driver_signature == null) {
          statement.O(8)
        } else {
          statement.k(8, entity.driver_signature!!)
        }
        if (entity.mechanic_signature == null) {
          statement.O(9)
        } else {
          statement.k(9, entity.mechanic_signature!!)
        }
        // Coordinates go through their own converter in the same way and land in column 10.
        val _tmp_1: String? = __coordinatesConverter.fromList(entity.coordinates)
        if (_tmp_1 == null) {
          statement.O(10)
        } else {
          statement.k(10, _tmp_1)
        }
        // odometr, like id and driver_id, is an integer column bound through the Long branch.
        if (entity.odometr == null) {
          statement.O(11)
        } else {
          statement.x(11, entity.odometr!!.toLong())
        }
        // isOffline becomes 1 for true, 0 for false and stays null when unset, so all three states
        // survive the round trip; the read side maps any non-zero value back to true.
        val _tmp_2: Int? = if (entity.isOffline == null) null else if (entity.isOffline!!) 1 else 0
        if (_tmp_2 == null) {
          statement.O(12)
        } else {
          statement.x(12, _tmp_2.toLong())
        }
        if (entity.upload_driver == null) {
          statement.O(13)
        } else {
          statement.k(13, entity.upload_driver!!)
        }
        if (entity.upload_mechanic == null) {
          statement.O(14)
        } else {
          statement.k(14, entity.upload_mechanic!!)
        }
        if (entity.fixedDate == null) {
          statement.O(15)
        } else {
          statement.k(15, entity.fixedDate!!)
        }
        // Every read method filters on driver_id with a non-null argument, and `driver_id = ?` is
        // never true for a NULL column. A row written with a null driver_id is therefore never
        // returned by loadDvir, loadDvirs or loadDvirsLive.
        if (entity.driver_id == null) {
          statement.O(16)
        } else {
          statement.x(16, entity.driver_id!!.toLong())
        }
      }
    }
    // Delete adapter: only the id is bound, to the single placeholder in its WHERE clause.
    this.__deletionAdapterOfDvirDataOffline = object : EntityDeletionOrUpdateAdapter<DvirDataOffline>(__db) {
      // In SQL, `id = NULL` is never true, so an entity whose id is null deletes nothing.
      public override fun createQuery(): String = "DELETE FROM `DvirDataOffline` WHERE `id` = ?"

      public override fun bind(statement: g_2, entity: DvirDataOffline) {
        if (entity.id == null) {
          statement.O(1)
        } else {
          statement.x(1, entity.id!!.toLong())
        }
      }
    }
    // Update adapter: seventeen placeholders, made up of the sixteen SET values plus the id again
    // for the WHERE clause.
    this.__updateAdapterOfDvirDataOffline = object : EntityDeletionOrUpdateAdapter<DvirDataOffline>(__db) {
      // UPDATE OR ABORT stops the statement and backs out its change when a constraint is broken.
      // The row is chosen by the entity's id, so an entity with a null id, or with an id not in
      // the table, updates no row.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `DvirDataOffline` SET `id` = ?,`status` = ?,`comment` = ?,`defects` = ?,`trailer` = ?,`date` = ?,`address` = ?,`driver_signature` = ?,`mechanic_signature` = ?,`coordinates` = ?,`odometr` = ?,`isOffline` = ?,`upload_driver` = ?,`upload_mechanic` = ?,`fixedDate` = ?,`driver_id` = ? WHERE `id` = ?"

      // Indices 1 to 16 bind exactly as in the insert adapter; keep the two bind methods in step
      // when columns change.
      public override fun bind(statement: g_2, entity: DvirDataOffline) {
        if (entity.id == null) {
          statement.O(1)
        } else {
          statement.x(1, entity.id!!.toLong())
        }
        if (entity.status == null) {
          statement.O(2)
        } else {
          statement.k(2, entity.status!!)
        }
        if (entity.comment == null) {
          statement.O(3)
        } else {
          statement.k(3, entity.comment!!)
        }
        val _tmp: String? = __defectsDataConverter.fromList(entity.defects)
        if (_tmp == null) {
          statement.O(4)
        } else {
          statement.k(4, _tmp)
        }
        if (entity.trailer == null) {
          statement.O(5)
        } else {
          statement.k(5, entity.trailer!!)
        }
        if (entity.date == null) {
          statement.O(6)
        } else {
          statement.k(6, entity.date!!)
        }
        if (entity.address == null) {
          statement.O(7)
        } else {
          statement.k(7, entity.address!!)
        }
        if (entity.driver_signature == null) {
          statement.O(8)
        } else {
          statement.k(8, entity.driver_signature!!)
        }
        if (entity.mechanic_signature == null) {
          statement.O(9)
        } else {
          statement.k(9, entity.mechanic_signature!!)
        }
        val _tmp_1: String? = __coordinatesConverter.fromList(entity.coordinates)
        if (_tmp_1 == null) {
          statement.O(10)
        } else {
          statement.k(10, _tmp_1)
        }
        if (entity.odometr == null) {
          statement.O(11)
        } else {
          statement.x(11, entity.odometr!!.toLong())
        }
        val _tmp_2: Int? = if (entity.isOffline == null) null else if (entity.isOffline!!) 1 else 0
        if (_tmp_2 == null) {
          statement.O(12)
        } else {
          statement.x(12, _tmp_2.toLong())
        }
        if (entity.upload_driver == null) {
          statement.O(13)
        } else {
          statement.k(13, entity.upload_driver!!)
        }
        if (entity.upload_mechanic == null) {
          statement.O(14)
        } else {
          statement.k(14, entity.upload_mechanic!!)
        }
        if (entity.fixedDate == null) {
          statement.O(15)
        } else {
          statement.k(15, entity.fixedDate!!)
        }
        if (entity.driver_id == null) {
          statement.O(16)
        } else {
          statement.x(16, entity.driver_id!!.toLong())
        }
        // Placeholder 17 is the WHERE id and takes the same entity.id as placeholder 1. The update
        // therefore rewrites the id column with its own value and cannot move a row to a new id.
        if (entity.id == null) {
          statement.O(17)
        } else {
          statement.x(17, entity.id!!.toLong())
        }
      }
    }
    // Matches on id only; because the argument is a non-null Int, a row whose id is NULL is never
    // removed by this statement.
    this.__preparedStmtOfDeleteDvir = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "Delete from DvirDataOffline where  id = ?"
    }
    this.__preparedStmtOfDeleteDvir_1 = object : SharedSQLiteStatement(__db) {
      // Removes every row whose date text equals the argument exactly, for all drivers at once; a
      // date written in another text format does not match.
      public override fun createQuery(): String = "Delete from DvirDataOffline where  date = ?"
    }
  }

  // The Callable holds the work: the insert runs between beginTransaction and endTransaction, and
  // only setTransactionSuccessful lets it commit.
  public override suspend fun addDvir(event: DvirDataOffline): Unit = CoroutinesRoom.c(__db, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDvirDataOffline.insert(event)
        // Reached only when the insert returns normally; if the insert throws, this line is
        // skipped and endTransaction in the finally block rolls the insert back.
        __db.setTransactionSuccessful()
      } finally {
        // Runs on both success and failure, so the transaction opened above is closed on every
        // path.
        __db.endTransaction()
      }
    }
  })

  // The whole list is inserted inside one transaction, so either every element is stored or, if
  // one insert throws, none is; an empty list commits with no change.
  public override suspend fun insertAll(list: List<DvirDataOffline>): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDvirDataOffline.insert(list)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  // Deletes the row whose id equals event.id; no other field of event is compared.
  public override suspend fun deleteDvir(event: DvirDataOffline): Unit = CoroutinesRoom.c(__db, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfDvirDataOffline.handle(event)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  // handleMultiple runs the delete once per list element inside one transaction, so a failure
  // partway through also undoes the earlier deletes.
  public override suspend fun deleteDvir(list: List<DvirDataOffline>): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfDvirDataOffline.handleMultiple(list)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  // A missing row is not an error here: the UPDATE matches nothing and the transaction still
  // commits.
  public override suspend fun updateDvir(event: DvirDataOffline): Unit = CoroutinesRoom.c(__db, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfDvirDataOffline.handle(event)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  // Uses the shared statement instead of the entity adapter, so callers need only the id.
  public override suspend fun deleteDvir(id: Int): Unit = CoroutinesRoom.c(__db, object : Callable<Unit>
      {
    public override fun call() {
      // Every acquire must be paired with the release in the outer finally, which runs even when
      // execution throws.
      val _stmt: g_2 = __preparedStmtOfDeleteDvir.acquire()
      var _argIndex: Int = 1
      // The SQL has one placeholder, so the id goes to index 1.
      _stmt.x(_argIndex, id.toLong())
      // The transaction sits inside the try whose finally releases the statement, so the release
      // happens after the transaction has ended, whether it committed or not.
      try {
        __db.beginTransaction()
        try {
          _stmt.l()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteDvir.release(_stmt)
      }
    }
  })

  // Filters on date alone, so it deletes matching records for every driver.
  public override suspend fun deleteDvir(date: String): Unit = CoroutinesRoom.c(__db, object :
      Callable<Unit> {
    public override fun call() {
      // Follows the same acquire, bind, transaction and release sequence as deleteDvir(id).
      val _stmt: g_2 = __preparedStmtOfDeleteDvir_1.acquire()
      var _argIndex: Int = 1
      if (date == null) {
        _stmt.O(_argIndex)
      } else {
        _stmt.k(_argIndex, date)
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.l()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteDvir_1.release(_stmt)
      }
    }
  })

  // Looks up one driver's record for a given date. The result is a list that is empty when nothing
  // matches and holds at most one entry because of limit 1.
  public override suspend fun loadDvir(date: String, id: Int): List<DvirDataOffline> {
    // `==` is SQLite's equality operator, the same as `=`, so the date match is an exact text
    // comparison. With no ORDER BY, which row limit 1 keeps when several match is left to SQLite.
    val _sql: String = "Select * from DvirDataOffline where  date == ? and driver_id = ? limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(2, _sql)
    var _argIndex: Int = 1
    if (date == null) {
      _statement.O(_argIndex)
    } else {
      _statement.k(_argIndex, date)
    }
    // The second placeholder takes the driver id; indices follow the order of `?` in the SQL, with
    // date first.
    _argIndex = 2
    _statement.x(_argIndex, id.toLong())
    // A new CancellationSignal is created for each call, so each lookup has its own signal,
    // separate from other calls.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<DvirDataOffline>>
        {
      // Runs the query and maps every cursor row. The cursor and the query are both released in
      // finally, so this query object serves exactly one run.
      public override fun call(): List<DvirDataOffline> {
        val _cursor: Cursor = c_2.J(__db, _statement)
        try {
          val _cursorIndexOfId: Int = H_2.H(_cursor, "id")
          val _cursorIndexOfStatus: Int = H_2.H(_cursor, "status")
          val _cursorIndexOfComment: Int = H_2.H(_cursor, "comment")
          val _cursorIndexOfDefects: Int = H_2.H(_cursor, "defects")
          val _cursorIndexOfTrailer: Int = H_2.H(_cursor, "trailer")
          val _cursorIndexOfDate: Int = H_2.H(_cursor, "date")
          val _cursorIndexOfAddress: Int = H_2.H(_cursor, "address")
          val _cursorIndexOfDriverSignature: Int = H_2.H(_cursor, "driver_signature")
          val _cursorIndexOfMechanicSignature: Int = H_2.H(_cursor, "mechanic_signature")
          val _cursorIndexOfCoordinates: Int = H_2.H(_cursor, "coordinates")
          val _cursorIndexOfOdometr: Int = H_2.H(_cursor, "odometr")
          val _cursorIndexOfIsOffline: Int = H_2.H(_cursor, "isOffline")
          val _cursorIndexOfUploadDriver: Int = H_2.H(_cursor, "upload_driver")
          val _cursorIndexOfUploadMechanic: Int = H_2.H(_cursor, "upload_mechanic")
          val _cursorIndexOfFixedDate: Int = H_2.H(_cursor, "fixedDate")
          val _cursorIndexOfDriverId: Int = H_2.H(_cursor, "driver_id")
          // Capacity is set from the row count, so adding one element per row never resizes the
          // list; with no rows, an empty list is returned rather than null.
          val _result: MutableList<DvirDataOffline> = ArrayList<DvirDataOffline>(_cursor.getCount())
          // moveToNext returns false once the rows run out, so the body runs once per row and not
          // at all for an empty result.
          while (_cursor.moveToNext()) {
            // Each column is tested with isNull before reading, so a NULL integer column stays
            // null in the entity instead of being read as a number.
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpComment: String?
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment)
            }
            val _tmpDefects: String?
            if (_cursor.isNull(_cursorIndexOfDefects)) {
              _tmpDefects = null
            } else {
              _tmpDefects = _cursor.getString(_cursorIndexOfDefects)
            }
            // The defects converter is called for every row, even when the column was NULL, and
            // its result is used as a non-null list.
            val _tmpDefects_1: List<DefectsData> = __defectsDataConverter.fromString(_tmpDefects)
            val _tmpTrailer: String?
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer)
            }
            val _tmpDate: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate)
            }
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            val _tmpDriver_signature: String?
            if (_cursor.isNull(_cursorIndexOfDriverSignature)) {
              _tmpDriver_signature = null
            } else {
              _tmpDriver_signature = _cursor.getString(_cursorIndexOfDriverSignature)
            }
            val _tmpMechanic_signature: String?
            if (_cursor.isNull(_cursorIndexOfMechanicSignature)) {
              _tmpMechanic_signature = null
            } else {
              _tmpMechanic_signature = _cursor.getString(_cursorIndexOfMechanicSignature)
            }
            val _tmpCoordinates: String?
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates)
            }
            // The converter is called even when the column is null; a null column gives null
            // Coordinates.
            val _tmpCoordinates_1: Coordinates? = __coordinatesConverter.fromString(_tmpCoordinates)
            val _tmpOdometr: Int?
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr)
            }
            val _tmpIsOffline: Int?
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmpIsOffline = null
            } else {
              _tmpIsOffline = _cursor.getInt(_cursorIndexOfIsOffline)
            }
            // Any stored integer other than 0 reads back as true: 1 or 2 give true, 0 gives false,
            // and NULL gives null.
            val _tmpIsOffline_1: Boolean?
            _tmpIsOffline_1 = if (_tmpIsOffline == null) null else _tmpIsOffline != 0
            val _tmpUpload_driver: String?
            if (_cursor.isNull(_cursorIndexOfUploadDriver)) {
              _tmpUpload_driver = null
            } else {
              _tmpUpload_driver = _cursor.getString(_cursorIndexOfUploadDriver)
            }
            val _tmpUpload_mechanic: String?
            if (_cursor.isNull(_cursorIndexOfUploadMechanic)) {
              _tmpUpload_mechanic = null
            } else {
              _tmpUpload_mechanic = _cursor.getString(_cursorIndexOfUploadMechanic)
            }
            val _tmpFixedDate: String?
            if (_cursor.isNull(_cursorIndexOfFixedDate)) {
              _tmpFixedDate = null
            } else {
              _tmpFixedDate = _cursor.getString(_cursorIndexOfFixedDate)
            }
            val _tmpDriver_id: Int?
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriver_id = null
            } else {
              _tmpDriver_id = _cursor.getInt(_cursorIndexOfDriverId)
            }
            // Arguments follow the DvirDataOffline constructor's parameter order, which differs
            // from the column order, for example fixedDate comes right after date. Any change to
            // that constructor has to be checked against this call in all three read methods.
            _result.add(DvirDataOffline(_tmpId, _tmpStatus, _tmpComment, _tmpDefects_1, _tmpTrailer,
                _tmpDate, _tmpFixedDate, _tmpAddress, _tmpDriver_signature, _tmpMechanic_signature,
                _tmpCoordinates_1, _tmpOdometr, _tmpIsOffline_1, _tmpUpload_driver,
                _tmpUpload_mechanic, _tmpDriver_id))
          }
          return _result
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  // Returns every record for the driver in no guaranteed order, since the query has no ORDER BY;
  // rows are mapped exactly as in loadDvir.
  public override suspend fun loadDvirs(driver_id: Int): List<DvirDataOffline> {
    val _sql: String = "select * from DvirDataOffline where driver_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(1, _sql)
    var _argIndex: Int = 1
    // driver_id fills the single placeholder.
    _statement.x(_argIndex, driver_id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<DvirDataOffline>>
        {
      public override fun call(): List<DvirDataOffline> {
        val _cursor: Cursor = c_2.J(__db, _statement)
        try {
          val _cursorIndexOfId: Int = H_2.H(_cursor, "id")
          val _cursorIndexOfStatus: Int = H_2.H(_cursor, "status")
          val _cursorIndexOfComment: Int = H_2.H(_cursor, "comment")
          val _cursorIndexOfDefects: Int = H_2.H(_cursor, "defects")
          val _cursorIndexOfTrailer: Int = H_2.H(_cursor, "trailer")
          val _cursorIndexOfDate: Int = H_2.H(_cursor, "date")
          val _cursorIndexOfAddress: Int = H_2.H(_cursor, "address")
          val _cursorIndexOfDriverSignature: Int = H_2.H(_cursor, "driver_signature")
          val _cursorIndexOfMechanicSignature: Int = H_2.H(_cursor, "mechanic_signature")
          val _cursorIndexOfCoordinates: Int = H_2.H(_cursor, "coordinates")
          val _cursorIndexOfOdometr: Int = H_2.H(_cursor, "odometr")
          val _cursorIndexOfIsOffline: Int = H_2.H(_cursor, "isOffline")
          val _cursorIndexOfUploadDriver: Int = H_2.H(_cursor, "upload_driver")
          val _cursorIndexOfUploadMechanic: Int = H_2.H(_cursor, "upload_mechanic")
          val _cursorIndexOfFixedDate: Int = H_2.H(_cursor, "fixedDate")
          val _cursorIndexOfDriverId: Int = H_2.H(_cursor, "driver_id")
          val _result: MutableList<DvirDataOffline> = ArrayList<DvirDataOffline>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpComment: String?
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment)
            }
            val _tmpDefects: String?
            if (_cursor.isNull(_cursorIndexOfDefects)) {
              _tmpDefects = null
            } else {
              _tmpDefects = _cursor.getString(_cursorIndexOfDefects)
            }
            val _tmpDefects_1: List<DefectsData> = __defectsDataConverter.fromString(_tmpDefects)
            val _tmpTrailer: String?
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer)
            }
            val _tmpDate: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate)
            }
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            val _tmpDriver_signature: String?
            if (_cursor.isNull(_cursorIndexOfDriverSignature)) {
              _tmpDriver_signature = null
            } else {
              _tmpDriver_signature = _cursor.getString(_cursorIndexOfDriverSignature)
            }
            val _tmpMechanic_signature: String?
            if (_cursor.isNull(_cursorIndexOfMechanicSignature)) {
              _tmpMechanic_signature = null
            } else {
              _tmpMechanic_signature = _cursor.getString(_cursorIndexOfMechanicSignature)
            }
            val _tmpCoordinates: String?
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates)
            }
            val _tmpCoordinates_1: Coordinates? = __coordinatesConverter.fromString(_tmpCoordinates)
            val _tmpOdometr: Int?
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr)
            }
            val _tmpIsOffline: Int?
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmpIsOffline = null
            } else {
              _tmpIsOffline = _cursor.getInt(_cursorIndexOfIsOffline)
            }
            val _tmpIsOffline_1: Boolean?
            _tmpIsOffline_1 = if (_tmpIsOffline == null) null else _tmpIsOffline != 0
            val _tmpUpload_driver: String?
            if (_cursor.isNull(_cursorIndexOfUploadDriver)) {
              _tmpUpload_driver = null
            } else {
              _tmpUpload_driver = _cursor.getString(_cursorIndexOfUploadDriver)
            }
            val _tmpUpload_mechanic: String?
            if (_cursor.isNull(_cursorIndexOfUploadMechanic)) {
              _tmpUpload_mechanic = null
            } else {
              _tmpUpload_mechanic = _cursor.getString(_cursorIndexOfUploadMechanic)
            }
            val _tmpFixedDate: String?
            if (_cursor.isNull(_cursorIndexOfFixedDate)) {
              _tmpFixedDate = null
            } else {
              _tmpFixedDate = _cursor.getString(_cursorIndexOfFixedDate)
            }
            val _tmpDriver_id: Int?
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriver_id = null
            } else {
              _tmpDriver_id = _cursor.getInt(_cursorIndexOfDriverId)
            }
            _result.add(DvirDataOffline(_tmpId, _tmpStatus, _tmpComment, _tmpDefects_1, _tmpTrailer,
                _tmpDate, _tmpFixedDate, _tmpAddress, _tmpDriver_signature, _tmpMechanic_signature,
                _tmpCoordinates_1, _tmpOdometr, _tmpIsOffline_1, _tmpUpload_driver,
                _tmpUpload_mechanic, _tmpDriver_id))
          }
          return _result
        } finally {
          _cursor.close()
          // Releasing here suits a one-shot query; the live version below keeps its query for
          // later runs instead.
          _statement.release()
        }
      }
    })
  }

  // Returns a LiveData that reruns the query whenever the DvirDataOffline table changes through
  // this database, so observers receive a fresh list after writes made through this DAO. This
  // method is not suspend, and it does not run the query itself.
  public override fun loadDvirsLive(driver_id: Int): LiveData<List<DvirDataOffline>> {
    val _sql: String = "select * from DvirDataOffline where driver_id = ?"
    // This query object outlives the call and is reused by every recomputation.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(1, _sql)
    var _argIndex: Int = 1
    _statement.x(_argIndex, driver_id.toLong())
    val _invalidationTracker: InvalidationTracker = __db.invalidationTracker
    // Only changes to this table trigger a rerun; writes to other tables do not.
    val _tableNames: Array<String> = arrayOf<String>("DvirDataOffline")
    // The compute function can run many times, once per invalidation while the LiveData is
    // observed, so it must leave the statement unreleased.
    val _computeFunction = object : Callable<List<DvirDataOffline>?> {
      // Declared non-null although the Callable's type allows null; each run builds and returns a
      // new list.
      public override fun call(): List<DvirDataOffline> {
        val _cursor: Cursor = c_2.J(__db, _statement)
        try {
          val _cursorIndexOfId: Int = H_2.H(_cursor, "id")
          val _cursorIndexOfStatus: Int = H_2.H(_cursor, "status")
          val _cursorIndexOfComment: Int = H_2.H(_cursor, "comment")
          val _cursorIndexOfDefects: Int = H_2.H(_cursor, "defects")
          val _cursorIndexOfTrailer: Int = H_2.H(_cursor, "trailer")
          val _cursorIndexOfDate: Int = H_2.H(_cursor, "date")
          val _cursorIndexOfAddress: Int = H_2.H(_cursor, "address")
          val _cursorIndexOfDriverSignature: Int = H_2.H(_cursor, "driver_signature")
          val _cursorIndexOfMechanicSignature: Int = H_2.H(_cursor, "mechanic_signature")
          val _cursorIndexOfCoordinates: Int = H_2.H(_cursor, "coordinates")
          val _cursorIndexOfOdometr: Int = H_2.H(_cursor, "odometr")
          val _cursorIndexOfIsOffline: Int = H_2.H(_cursor, "isOffline")
          val _cursorIndexOfUploadDriver: Int = H_2.H(_cursor, "upload_driver")
          val _cursorIndexOfUploadMechanic: Int = H_2.H(_cursor, "upload_mechanic")
          val _cursorIndexOfFixedDate: Int = H_2.H(_cursor, "fixedDate")
          val _cursorIndexOfDriverId: Int = H_2.H(_cursor, "driver_id")
          val _result: MutableList<DvirDataOffline> = ArrayList<DvirDataOffline>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpComment: String?
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment)
            }
            val _tmpDefects: String?
            if (_cursor.isNull(_cursorIndexOfDefects)) {
              _tmpDefects = null
            } else {
              _tmpDefects = _cursor.getString(_cursorIndexOfDefects)
            }
            val _tmpDefects_1: List<DefectsData> = __defectsDataConverter.fromString(_tmpDefects)
            val _tmpTrailer: String?
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer)
            }
            val _tmpDate: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate)
            }
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            val _tmpDriver_signature: String?
            if (_cursor.isNull(_cursorIndexOfDriverSignature)) {
              _tmpDriver_signature = null
            } else {
              _tmpDriver_signature = _cursor.getString(_cursorIndexOfDriverSignature)
            }
            val _tmpMechanic_signature: String?
            if (_cursor.isNull(_cursorIndexOfMechanicSignature)) {
              _tmpMechanic_signature = null
            } else {
              _tmpMechanic_signature = _cursor.getString(_cursorIndexOfMechanicSignature)
            }
            val _tmpCoordinates: String?
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates)
            }
            val _tmpCoordinates_1: Coordinates? = __coordinatesConverter.fromString(_tmpCoordinates)
            val _tmpOdometr: Int?
            if (_cursor.isNull(_cursorIndexOfOdometr)) {
              _tmpOdometr = null
            } else {
              _tmpOdometr = _cursor.getInt(_cursorIndexOfOdometr)
            }
            val _tmpIsOffline: Int?
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmpIsOffline = null
            } else {
              _tmpIsOffline = _cursor.getInt(_cursorIndexOfIsOffline)
            }
            val _tmpIsOffline_1: Boolean?
            _tmpIsOffline_1 = if (_tmpIsOffline == null) null else _tmpIsOffline != 0
            val _tmpUpload_driver: String?
            if (_cursor.isNull(_cursorIndexOfUploadDriver)) {
              _tmpUpload_driver = null
            } else {
              _tmpUpload_driver = _cursor.getString(_cursorIndexOfUploadDriver)
            }
            val _tmpUpload_mechanic: String?
            if (_cursor.isNull(_cursorIndexOfUploadMechanic)) {
              _tmpUpload_mechanic = null
            } else {
              _tmpUpload_mechanic = _cursor.getString(_cursorIndexOfUploadMechanic)
            }
            val _tmpFixedDate: String?
            if (_cursor.isNull(_cursorIndexOfFixedDate)) {
              _tmpFixedDate = null
            } else {
              _tmpFixedDate = _cursor.getString(_cursorIndexOfFixedDate)
            }
            val _tmpDriver_id: Int?
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriver_id = null
            } else {
              _tmpDriver_id = _cursor.getInt(_cursorIndexOfDriverId)
            }
            _result.add(DvirDataOffline(_tmpId, _tmpStatus, _tmpComment, _tmpDefects_1, _tmpTrailer,
                _tmpDate, _tmpFixedDate, _tmpAddress, _tmpDriver_signature, _tmpMechanic_signature,
                _tmpCoordinates_1, _tmpOdometr, _tmpIsOffline_1, _tmpUpload_driver,
                _tmpUpload_mechanic, _tmpDriver_id))
          }
          return _result
        } finally {
          // Only the cursor is closed here; the statement has to stay usable for the next run.
          _cursor.close()
        }
      }

      // The JVM calls this when the compute object is garbage-collected, so the query is released
      // only once nothing can rerun it any more.
      public fun finalize() {
        _statement.release()
      }
    }
        // createLiveData also checks that every observed table is known to the database.
    return _invalidationTracker.createLiveData(_tableNames, false, _computeFunction)
  }

  // No converter classes are reported as required; this class constructs both of its converters
  // itself in field initialisers.
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
