/*
 * Converts EventData to and from events_report rows, which have the columns event, id and date.
 * Single adds use INSERT OR IGNORE, while bulk lists use INSERT OR REPLACE. Updates and deletes
 * match on id. Every write runs in a Room transaction through write. loadEvents reads every row
 * once on Room's query executor and maps each row by column name.
 */
package com.dralator.app.database.event

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.caltafen.data.source.local.event.EventData
import java.util.concurrent.Callable

/**
 * Room DAO for the events_report table of the v41 database.
 */
class EventDao_Impl(private val __db: RoomDatabase) : EventDao {
    /**
     * Binds in the column order event, id, date. A null id binds NULL; because events_report's id
     * is INTEGER PRIMARY KEY without AUTOINCREMENT, SQLite then picks a rowid one above the
     * current largest.
     */
    private fun insertion(conflict: String) = object : EntityInsertionAdapter<EventData>(__db) {
        override fun createQuery() = "INSERT OR $conflict INTO `events_report` (`event`,`id`,`date`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EventData) {
            entity.event?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
            entity.id?.let { statement.bindLong(2, it) } ?: statement.bindNull(2)
            entity.date?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        }
    }

    /**
     * addEvent keeps a stored row with the same id (IGNORE). insertAll overwrites it (REPLACE).
     */
    private val __insertionAdapterOfEventData = insertion("IGNORE")
    private val __insertionAdapterOfEventData_1 = insertion("REPLACE")

    /**
     * A null id binds NULL, which matches no row, so nothing is deleted.
     */
    private val __deletionAdapterOfEventData = object : EntityDeletionOrUpdateAdapter<EventData>(__db) {
        override fun createQuery() = "DELETE FROM `events_report` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: EventData) {
            entity.id?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        }
    }

    private val __updateAdapterOfEventData = object : EntityDeletionOrUpdateAdapter<EventData>(__db) {
        override fun createQuery() = "UPDATE OR REPLACE `events_report` SET `event` = ?,`id` = ?,`date` = ? WHERE `id` = ?"

        // Position 4 repeats the id for the WHERE clause. If the id is null, WHERE `id` = NULL
        // matches nothing and the update changes no row.
        override fun bind(statement: SupportSQLiteStatement, entity: EventData) {
            entity.event?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
            entity.id?.let { statement.bindLong(2, it) } ?: statement.bindNull(2)
            entity.date?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            entity.id?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
        }
    }

    override suspend fun loadEvents(): List<EventData> {
        val statement = RoomSQLiteQuery.acquire("select * from events_report", 0)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val cursor = query(__db, statement, false, null)
            try {
                // The list is sized to the cursor's row count; for an empty table an empty list is
                // returned.
                val result = ArrayList<EventData>(cursor.count)
                while (cursor.moveToNext()) {
                    fun str(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                    val id = cursor.getColumnIndexOrThrow("id")
                    // The id is read nullable because the column has no NOT NULL constraint.
                    // Positions follow EventData's parameters: event, id, date.
                    result.add(EventData(str("event"), if (cursor.isNull(id)) null else cursor.getLong(id), str("date")))
                }
                result
            } finally {
                cursor.close()
                // The statement returns to Room's pool only after the cursor is closed.
                statement.release()
            }
        })
    }

    override suspend fun addEvent(event: EventData) {
        write { __insertionAdapterOfEventData.insert(event) }
    }

    override suspend fun updateEvent(event: EventData) {
        write { __updateAdapterOfEventData.handle(event) }
    }

    /**
     * The whole list is written in one transaction. Under REPLACE, when two elements share an id,
     * the later one is what stays.
     */
    override suspend fun insertAll(list: List<EventData>) {
        write { __insertionAdapterOfEventData_1.insert(list) }
    }

    override suspend fun deleteEvent(event: EventData) {
        write { __deletionAdapterOfEventData.handle(event) }
    }

    /**
     * withTransaction rolls back the block's writes if it throws.
     */
    private suspend fun write(block: () -> Unit) = __db.withTransaction { block() }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
