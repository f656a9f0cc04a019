/*
 * Room data-access interface for the failure_report table, whose suspend functions add, list,
 * delete and update FailureReportData rows.
 */
package com.caltafen.data.source.local.report

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FailureReportDao {

    /**
     * With REPLACE, an insert whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addReport(reportData: FailureReportData)

    @Query("SELECT * FROM failure_report")
    suspend fun loadReports(): List<FailureReportData>

    @Delete
    suspend fun deleteReport(reportData: FailureReportData)

    @Update
    suspend fun updateReport(reportData: FailureReportData)
}
