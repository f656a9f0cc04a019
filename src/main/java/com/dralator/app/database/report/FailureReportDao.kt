/*
 * Suspend Room access to failure_report rows: insert-or-replace, update, delete matched by primary
 * key, and load every row in no set order.
 */
package com.dralator.app.database.report

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FailureReportDao {
    /**
     * Because conflicts replace, adding a report whose id already exists overwrites the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addReport(reportData: FailureReportData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateReport(reportData: FailureReportData)

    @Delete
    suspend fun deleteReport(reportData: FailureReportData)

    @Query("SELECT * FROM failure_report")
    suspend fun loadReports(): List<FailureReportData>
}
