/*
 * Converts MalfunctionData to and from malfunction rows. start_date and status are required,
 * end_date is optional, and id is a Long key. Inserts use REPLACE with nullif, so id 0 gets a new
 * key and a nonzero id overwrites that row. Updates and deletes match on id, and each write runs
 * in a Room transaction. loadLogs reads every row once on Room's query executor.
 */
package com.dralator.app.database.malfunction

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
 * Room DAO for the malfunction table of the v41 database; id 0 lets SQLite assign the key.
 */
class MalfunctionDao_Impl(private val __db: RoomDatabase) : MalfunctionDao {
    /**
     * nullif(?, 0) turns id 0 into NULL, so AUTOINCREMENT assigns the next key. Id 5 stays 5, and
     * REPLACE first deletes any row with id 5. addLog returns nothing, so the caller's entity
     * keeps id 0 after an insert.
     */
    private val __insertionAdapterOfMalfunctionData = object : EntityInsertionAdapter<MalfunctionData>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `malfunction` (`start_date`,`status`,`end_date`,`id`) VALUES (?,?,?,nullif(?, 0))"

        override fun bind(statement: SupportSQLiteStatement, entity: MalfunctionData) = bindAll(statement, entity)
    }

    private val __deletionAdapterOfMalfunctionData = object : EntityDeletionOrUpdateAdapter<MalfunctionData>(__db) {
        override fun createQuery() = "DELETE FROM `malfunction` WHERE `id` = ?"

        // AUTOINCREMENT keys start at 1, so an entity still holding id 0 deletes no generated row.
        override fun bind(statement: SupportSQLiteStatement, entity: MalfunctionData) = statement.bindLong(1, entity.id)
    }

    private val __updateAdapterOfMalfunctionData = object : EntityDeletionOrUpdateAdapter<MalfunctionData>(__db) {
        override fun createQuery() =
            "UPDATE OR REPLACE `malfunction` SET `start_date` = ?,`status` = ?,`end_date` = ?,`id` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: MalfunctionData) {
            // Position 4 sets the id and position 5 matches the row, so both carry the entity's id
            // and the key does not change.
            bindAll(statement, entity)
            statement.bindLong(5, entity.id)
        }
    }

    /**
     * startDate and status are bound without a null check, matching their NOT NULL columns.
     * Position 4 is the raw id: the insert's nullif maps 0 to NULL, and the update's SET uses the
     * id as given.
     */
    private fun bindAll(statement: SupportSQLiteStatement, entity: MalfunctionData) {
        statement.bindString(1, entity.startDate)
        statement.bindString(2, entity.status)
        entity.endDate?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        statement.bindLong(4, entity.id)
    }

    override suspend fun addLog(log: MalfunctionData) {
        write { __insertionAdapterOfMalfunctionData.insert(log) }
    }

    override suspend fun updateLog(log: MalfunctionData) {
        write { __updateAdapterOfMalfunctionData.handle(log) }
    }

    override suspend fun deleteLog(log: MalfunctionData) {
        write { __deletionAdapterOfMalfunctionData.handle(log) }
    }

    override suspend fun loadLogs(): List<MalfunctionData> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM malfunction", 0)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val cursor = query(__db, statement, false, null)
            try {
                val result = ArrayList<MalfunctionData>(cursor.count)
                while (cursor.moveToNext()) {
                    // Only end_date may be NULL. The other three columns are NOT NULL and are read
                    // without checks, in MalfunctionData's parameter order.
                    val end = cursor.getColumnIndexOrThrow("end_date")
                    result.add(
                        MalfunctionData(
                            cursor.getString(cursor.getColumnIndexOrThrow("start_date")),
                            cursor.getString(cursor.getColumnIndexOrThrow("status")),
                            if (cursor.isNull(end)) null else cursor.getString(end),
                            cursor.getLong(cursor.getColumnIndexOrThrow("id"))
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

    /**
     * The single-row write runs in a transaction, and the transaction rolls back if the adapter
     * throws.
     */
    private suspend fun write(block: () -> Unit) = __db.withTransaction { block() }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
