/*
 * Converts DvirDataOffline objects to and from dvir_report rows. Each write uses one of four
 * prepared adapters and runs inside a Room transaction through write. Single adds use an IGNORE
 * insert and bulk lists a REPLACE insert; updates and deletes match on id. Both reads run the same
 * unfiltered select and map each cursor row in read. loadDvirs runs that select once on Room's
 * query executor. loadDvirsLive runs it again each time the invalidation tracker reports a change
 * to dvir_report. bindAll fixes the order of the fourteen columns, and both the INSERT and the
 * UPDATE SQL follow that order.
 */
package com.dralator.app.database.dvir

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.dralator.app.database.CoordinatesConverter
import com.dralator.app.database.DefectsDataConverter
import com.dralator.app.network.model.DvirDataOffline
import java.util.concurrent.Callable

/**
 * Room DAO for the dvir_report table of the v41 database. defects and coordinates are stored as
 * JSON text through the database's converters.
 */
class DvirDao_Impl(private val __db: RoomDatabase) : DvirDao {
    /**
     * One instance of each converter serves both directions: bindAll writes lists with fromList,
     * and read turns the stored text back into lists with fromString.
     */
    private val __defectsDataConverter = DefectsDataConverter()
    private val __coordinatesConverter = CoordinatesConverter()

    /**
     * The two insert adapters differ only in the conflict clause. With IGNORE, a row whose id
     * already exists is kept and the new insert is dropped. With REPLACE, the old row is deleted
     * and the new one is written.
     */
    private fun insertion(conflict: String) = object : EntityInsertionAdapter<DvirDataOffline>(__db) {
        override fun createQuery() =
            "INSERT OR $conflict INTO `dvir_report` (`id`,`status`,`comment`,`defects`,`trailer`,`date`,`address`,`driver_signature`,`mechanic_signature`,`coordinates`,`odometr`,`isOffline`,`upload_driver`,`upload_mechanic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DvirDataOffline) = bindAll(statement, entity)
    }

    /**
     * addDvir uses the IGNORE adapter, so adding a report again with a stored id keeps the stored
     * version. insertAll uses the REPLACE adapter, so a bulk list overwrites rows with matching
     * ids.
     */
    private val __insertionAdapterOfDvirDataOffline = insertion("IGNORE")
    private val __insertionAdapterOfDvirDataOffline_1 = insertion("REPLACE")

    /**
     * Deletes by id alone. An entity whose id is null binds NULL, and `id = NULL` matches no row
     * in SQL, so nothing is deleted.
     */
    private val __deletionAdapterOfDvirDataOffline = object : EntityDeletionOrUpdateAdapter<DvirDataOffline>(__db) {
        override fun createQuery() = "DELETE FROM `dvir_report` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: DvirDataOffline) {
            entity.id?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
        }
    }

    private val __updateAdapterOfDvirDataOffline = object : EntityDeletionOrUpdateAdapter<DvirDataOffline>(__db) {
        override fun createQuery() =
            "UPDATE OR REPLACE `dvir_report` SET `id` = ?,`status` = ?,`comment` = ?,`defects` = ?,`trailer` = ?,`date` = ?,`address` = ?,`driver_signature` = ?,`mechanic_signature` = ?,`coordinates` = ?,`odometr` = ?,`isOffline` = ?,`upload_driver` = ?,`upload_mechanic` = ? WHERE `id` = ?"

        // The SET clause takes positions 1–14 from bindAll, and the WHERE clause takes position
        // 15. Both hold the same id, so the row keeps its key: id 7 gives SET `id` = 7, … WHERE
        // `id` = 7.
        override fun bind(statement: SupportSQLiteStatement, entity: DvirDataOffline) {
            bindAll(statement, entity)
            entity.id?.let { statement.bindLong(15, it.toLong()) } ?: statement.bindNull(15)
        }
    }

    /**
     * The positions must follow the column list of the INSERT and of the SET clause; a shift would
     * store values in the wrong columns. Optional fields that are null bind SQL NULL. defects and
     * coordinates always bind the converter's string. On insert, a null id lets the AUTOINCREMENT
     * key assign the next rowid.
     */
    private fun bindAll(statement: SupportSQLiteStatement, entity: DvirDataOffline) {
        entity.id?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
        entity.status?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        entity.comment?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        statement.bindString(4, __defectsDataConverter.fromList(entity.defects))
        entity.trailer?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
        entity.date?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
        entity.address?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
        entity.driver_signature?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
        entity.mechanic_signature?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
        statement.bindString(10, __coordinatesConverter.fromList(entity.coordinates))
        entity.odometr?.let { statement.bindLong(11, it.toLong()) } ?: statement.bindNull(11)
        // true is stored as 1 and false as 0, and null stays NULL; read turns the value back with
        // `!= 0`.
        entity.isOffline?.let { statement.bindLong(12, if (it) 1 else 0) } ?: statement.bindNull(12)
        entity.upload_driver?.let { statement.bindString(13, it) } ?: statement.bindNull(13)
        entity.upload_mechanic?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
    }

    override suspend fun loadDvirs(): List<DvirDataOffline> {
        val statement = RoomSQLiteQuery.acquire("select * from dvir_report", 0)
        // The statement comes from Room's pool with no arguments, and read returns it to the pool
        // after closing the cursor.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable { read(statement) })
    }

    override fun loadDvirsLive(): LiveData<List<DvirDataOffline>> {
        val statement = RoomSQLiteQuery.acquire("select * from dvir_report", 0)
        // release is false because the tracker runs the same Callable, and so the same statement,
        // again on every change to dvir_report.
        return __db.invalidationTracker.createLiveData(arrayOf("dvir_report"), false, Callable { read(statement, release = false) })
    }

    override suspend fun addDvir(event: DvirDataOffline) {
        write { __insertionAdapterOfDvirDataOffline.insert(event) }
    }

    override suspend fun updateDvir(event: DvirDataOffline) {
        write { __updateAdapterOfDvirDataOffline.handle(event) }
    }

    override suspend fun insertAll(list: List<DvirDataOffline>) {
        write { __insertionAdapterOfDvirDataOffline_1.insert(list) }
    }

    override suspend fun deleteDvir(event: DvirDataOffline) {
        write { __deletionAdapterOfDvirDataOffline.handle(event) }
    }

    /**
     * Each adapter call runs inside withTransaction. If insertAll fails partway, the rows already
     * written in that call are rolled back.
     */
    private suspend fun write(block: () -> Unit) = __db.withTransaction { block() }

    /**
     * Columns are found by name with getColumnIndexOrThrow, so a missing column throws instead of
     * reading a wrong index. The arguments follow DvirDataOffline's positional parameters. The
     * cursor is closed in finally even when mapping throws.
     */
    private fun read(statement: RoomSQLiteQuery, release: Boolean = true): List<DvirDataOffline> {
        val cursor = query(__db, statement, false, null)
        try {
            val result = ArrayList<DvirDataOffline>(cursor.count)
            while (cursor.moveToNext()) {
                // These helpers check isNull first, so a NULL column reaches the entity as null
                // rather than as a cursor default.
                fun str(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                fun int(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
                result.add(
                    DvirDataOffline(
                        int("id"), str("status"), str("comment"), __defectsDataConverter.fromString(str("defects")),
                        str("trailer"), str("date"), str("address"), str("driver_signature"), str("mechanic_signature"),
                        __coordinatesConverter.fromString(str("coordinates")), int("odometr"), int("isOffline")?.let { it != 0 },
                        str("upload_driver"), str("upload_mechanic")
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            if (release) statement.release()
        }
    }

    companion object {
        /**
         * getRequiredTypeConverters of LogDatabase_Impl collects this list. It is empty because
         * this DAO builds its converters itself.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
