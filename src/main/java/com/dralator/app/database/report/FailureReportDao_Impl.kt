/*
 * Converts FailureReportData to and from failure_report rows. The entity's data field is stored in
 * the column named date. Inserts use REPLACE with nullif, so id 0 gets a new key while a nonzero
 * id overwrites the matching row. Updates and deletes match on id, and each write runs in a Room
 * transaction. loadReports reads every row once on Room's query executor.
 */
package com.dralator.app.database.report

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
 * Room DAO for the failure_report table of the v41 database; id 0 lets SQLite assign the key.
 */
class FailureReportDao_Impl(private val __db: RoomDatabase) : FailureReportDao {
    private val __insertionAdapterOfFailureReportData = object : EntityInsertionAdapter<FailureReportData>(__db) {
        // nullif(?, 0) sends id 0 to SQLite as NULL, so a new AUTOINCREMENT key is assigned. Id 3
        // stays 3 and replaces any existing row 3.
        override fun createQuery() = "INSERT OR REPLACE INTO `failure_report` (`date`,`id`) VALUES (?,nullif(?, 0))"

        override fun bind(statement: SupportSQLiteStatement, entity: FailureReportData) {
            // The entity's data field fills the date column, and a null value stores NULL.
            entity.data?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
            statement.bindLong(2, entity.id)
        }
    }

    private val __deletionAdapterOfFailureReportData = object : EntityDeletionOrUpdateAdapter<FailureReportData>(__db) {
        override fun createQuery() = "DELETE FROM `failure_report` WHERE `id` = ?"

        // Delete matches by id alone; an id of 0 matches no generated row.
        override fun bind(statement: SupportSQLiteStatement, entity: FailureReportData) = statement.bindLong(1, entity.id)
    }

    private val __updateAdapterOfFailureReportData = object : EntityDeletionOrUpdateAdapter<FailureReportData>(__db) {
        override fun createQuery() = "UPDATE OR REPLACE `failure_report` SET `date` = ?,`id` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: FailureReportData) {
            entity.data?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
            // The id is bound twice, once for SET and once for WHERE, so the update keeps the
            // row's key.
            statement.bindLong(2, entity.id)
            statement.bindLong(3, entity.id)
        }
    }

    override suspend fun addReport(reportData: FailureReportData) {
        write { __insertionAdapterOfFailureReportData.insert(reportData) }
    }

    override suspend fun updateReport(reportData: FailureReportData) {
        write { __updateAdapterOfFailureReportData.handle(reportData) }
    }

    override suspend fun deleteReport(reportData: FailureReportData) {
        write { __deletionAdapterOfFailureReportData.handle(reportData) }
    }

    override suspend fun loadReports(): List<FailureReportData> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM failure_report", 0)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val cursor = query(__db, statement, false, null)
            try {
                val result = ArrayList<FailureReportData>(cursor.count)
                while (cursor.moveToNext()) {
                    // date may be NULL and is checked first. id is NOT NULL and is read directly
                    // into the second parameter.
                    val date = cursor.getColumnIndexOrThrow("date")
                    result.add(
                        FailureReportData(
                            if (cursor.isNull(date)) null else cursor.getString(date),
                            cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                // The cursor closes before the statement goes back to Room's pool, including when
                // mapping throws.
                statement.release()
            }
        })
    }

    /**
     * Each write runs in a transaction, and the transaction rolls back if the adapter throws.
     */
    private suspend fun write(block: () -> Unit) = __db.withTransaction { block() }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
