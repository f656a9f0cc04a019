/*
 * Stores vehicle tracking points in the tracking table and reads them back in key order. Inserts
 * use REPLACE with nullif, so id 0 gets a new key. Updates and single or batch deletes match on
 * id, and deleteAll empties the table. Every write runs in a transaction through write. Both reads
 * share the query helper: loadTracking returns all rows by ascending id, and loadLastTracking
 * returns only the highest id. Several field names differ from their columns: rotation is stored
 * in degrees, and vehicleId, vinNumber, companyId and userId are stored in the snake_case columns.
 */
package com.dralator.app.database.tracking

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room DAO for the tracking table of the v41 database. Columns bind in the order of the INSERT;
 * id 0 becomes NULL through nullif, so SQLite assigns the key.
 */
class TrackingDao_Impl(private val __db: RoomDatabase) : TrackingDao {
    /**
     * The id sits at position 13, not at the end, so nullif wraps the 13th placeholder. Id 0
     * becomes NULL and gets a new AUTOINCREMENT key.
     */
    private val __insertionAdapterOfTrackingData = object : EntityInsertionAdapter<TrackingData>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `tracking` (`address`,`coordinates`,`date`,`degrees`,`speed`,`delta_distance`,`engine_hours`,`state`,`vehicle_id`,`odometr`,`source`,`vin_number`,`id`,`company_id`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TrackingData) = bindAll(statement, entity)
    }

    private val __deletionAdapterOfTrackingData = object : EntityDeletionOrUpdateAdapter<TrackingData>(__db) {
        override fun createQuery() = "DELETE FROM `tracking` WHERE `id` = ?"

        // Deletes by id. Rows whose ids are not found are simply not matched.
        override fun bind(statement: SupportSQLiteStatement, entity: TrackingData) = statement.bindLong(1, entity.id)
    }

    private val __updateAdapterOfTrackingData = object : EntityDeletionOrUpdateAdapter<TrackingData>(__db) {
        override fun createQuery() =
            "UPDATE OR REPLACE `tracking` SET `address` = ?,`coordinates` = ?,`date` = ?,`degrees` = ?,`speed` = ?,`delta_distance` = ?,`engine_hours` = ?,`state` = ?,`vehicle_id` = ?,`odometr` = ?,`source` = ?,`vin_number` = ?,`id` = ?,`company_id` = ?,`user_id` = ? WHERE `id` = ?"

        // bindAll fills the fifteen SET positions, and position 16 repeats the id for WHERE, so
        // the row keeps its key.
        override fun bind(statement: SupportSQLiteStatement, entity: TrackingData) {
            bindAll(statement, entity)
            statement.bindLong(16, entity.id)
        }
    }

    /**
     * Positions must match both the INSERT column list and the SET clause. Int fields are widened
     * to Long, and engine_hours binds as a double. userId is always bound, since user_id is NOT
     * NULL.
     */
    private fun bindAll(statement: SupportSQLiteStatement, entity: TrackingData) {
        entity.address?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
        entity.coordinates?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        entity.date?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        entity.rotation?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
        entity.speed?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
        entity.delta_distance?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
        entity.engine_hours?.let { statement.bindDouble(7, it) } ?: statement.bindNull(7)
        entity.state?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
        entity.vehicleId?.let { statement.bindLong(9, it.toLong()) } ?: statement.bindNull(9)
        entity.odometr?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
        entity.source?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
        entity.vinNumber?.let { statement.bindString(12, it) } ?: statement.bindNull(12)
        // The raw id goes in here. The insert's nullif maps 0 to NULL, while the update uses the
        // id as given.
        statement.bindLong(13, entity.id)
        entity.companyId?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
        statement.bindLong(15, entity.userId.toLong())
    }

    override suspend fun addTracking(tracking: TrackingData) {
        write { __insertionAdapterOfTrackingData.insert(tracking) }
    }

    override suspend fun updateTracking(tracking: TrackingData) {
        write { __updateAdapterOfTrackingData.handle(tracking) }
    }

    override suspend fun deleteTracking(tracking: TrackingData) {
        write { __deletionAdapterOfTrackingData.handle(tracking) }
    }

    override suspend fun deleteTracking(trackings: List<TrackingData>) {
        // handleMultiple runs the one delete statement for each element, all inside one
        // transaction, so either every matching row goes or none does.
        write { __deletionAdapterOfTrackingData.handleMultiple(trackings) }
    }

    /**
     * AUTOINCREMENT keys only grow, so for rows whose key SQLite assigned, ascending id is
     * insertion order.
     */
    override suspend fun loadTracking(): List<TrackingData> = query("SELECT * FROM tracking ORDER BY id ASC")

    /**
     * An empty table gives an empty list, so firstOrNull returns null.
     */
    override suspend fun loadLastTracking(): TrackingData? = query("SELECT * FROM tracking ORDER BY id DESC LIMIT 1").firstOrNull()

    override suspend fun deleteAll() {
        write {
            // The raw DELETE runs through the open helper, and use closes the compiled statement.
            // SQLite's AUTOINCREMENT counter is not reset, so keys keep rising after a clear.
            __db.openHelper.writableDatabase.compileStatement("DELETE FROM tracking").use { it.executeUpdateDelete() }
        }
    }

    private suspend fun write(block: () -> Unit) = __db.withTransaction { block() }

    /**
     * Inside the Callable, the four-argument call resolves to Room's query utility rather than
     * this one-argument helper.
     */
    private suspend fun query(sql: String): List<TrackingData> {
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val cursor = query(__db, statement, false, null)
            try {
                val result = ArrayList<TrackingData>(cursor.count)
                while (cursor.moveToNext()) {
                    fun str(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                    fun int(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
                    // engine_hours is REAL and may be NULL, so it is checked before getDouble.
                    val engine = cursor.getColumnIndexOrThrow("engine_hours")
                    result.add(
                        TrackingData(
                            str("address"), str("coordinates"), str("date"), int("degrees"), int("speed"),
                            int("delta_distance"), if (cursor.isNull(engine)) null else cursor.getDouble(engine),
                            str("state"), int("vehicle_id"), int("odometr"), str("source"), str("vin_number"),
                            cursor.getLong(cursor.getColumnIndexOrThrow("id")), str("company_id"), int("user_id")!!
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
