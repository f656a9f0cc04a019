/*
 * Room database holding logs, events, offline DVIRs, log entries, tracking, malfunction and
 * failure report rows, opened once per process through getInstance and handing out one DAO per
 * group. DB_VERSION must be raised whenever an entity changes, and each upgrade goes through a
 * registered migration or else a destructive rebuild.
 */
package com.caltafen.data.source.local.log

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.data.source.local.event.EventDao
import com.caltafen.data.source.local.event.EventData
import com.caltafen.data.source.local.log_entry.LogEntryDao
import com.caltafen.data.source.local.malfunction.MalfunctionDao
import com.caltafen.data.source.local.report.FailureReportDao
import com.caltafen.data.source.local.tracking.TrackingDao
import com.caltafen.domain.model.DvirDataOffline
import com.caltafen.data.source.local.report.FailureReportData
import com.caltafen.domain.model.LogData
import com.caltafen.domain.model.LogEntry as LogEntryData
import com.caltafen.data.source.local.malfunction.MalfunctionData
import com.caltafen.data.source.local.tracking.TrackingData

@Database(
    entities = [
        LogData::class,
        EventData::class,
        DvirDataOffline::class,
        LogEntryData::class,
        TrackingData::class,
        MalfunctionData::class,
        FailureReportData::class
    ],
    version = LogDatabase.DB_VERSION,
    exportSchema = false
)
abstract class LogDatabase : RoomDatabase() {

    abstract fun loadLogDao(): LogDao
    abstract fun loadEventDao(): EventDao
    abstract fun loadDvirDao(): DvirDao
    abstract fun loadLogEntryDao(): LogEntryDao
    abstract fun loadTrackingDao(): TrackingDao
    abstract fun loadMalfunctionDao(): MalfunctionDao
    abstract fun loadReportDao(): FailureReportDao

    companion object {

        private const val DB_NAME = "TT_DATABASE" // Имя базы данных
        const val DB_VERSION = 48 // Текущая версия

        /**
         * Volatile, so a thread that skips the lock in getInstance sees an instance fully built by
         * another thread.
         */
        @Volatile
        private var instance: LogDatabase? = null // Синглтон экземпляр

        /**
         * Double-checked: the unlocked read is cheap after the first call, and the second check
         * inside synchronized stops two threads from building two databases.
         */
        fun getInstance(context: Context): LogDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        // Миграция с версии 41 на 42
        val MIGRATION_41_42: Migration = object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column has no NOT NULL or default, so existing rows get a NULL driver_id
                // and then match no driver_id filter in DvirDao.
                database.execSQL(
                    "ALTER TABLE DvirDataOffline ADD COLUMN driver_id INTEGER"
                )
            }
        }

        // Построение базы данных
        private fun buildDatabase(context: Context): LogDatabase {
            // applicationContext keeps the singleton from holding an Activity. Room uses
            // migrations only when registered ones chain from the installed version to DB_VERSION;
            // otherwise, as on an upgrade from 42 to 48, every table is dropped and recreated and
            // stored rows are lost.
            return Room.databaseBuilder(
                context.applicationContext,
                LogDatabase::class.java,
                DB_NAME
            )
                .addMigrations(MIGRATION_41_42) // Добавляем миграцию
                .fallbackToDestructiveMigration() // Разрешаем пересоздание базы при необходимости
                .build() // Создаем базу
        }
    }

}
