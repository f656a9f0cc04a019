/*
 * Keeps one lazily built Room database of US cities, seeded from a packaged asset. getInstance
 * checks the volatile field, then checks again inside a lock on the companion, so racing first
 * calls build it only once; destroyDataBase clears it under the same lock.
 */
package com.dralator.app.database.us_cities

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [UsCitiesData::class], version = 1, exportSchema = false)
abstract class CityDatabase: RoomDatabase() {
    abstract fun cityDao(): UsCitiesDao

    companion object {
        private const val DB_NAME = "data.db"
        @Volatile
        private var instance: CityDatabase? = null

        fun getInstance(context: Context): CityDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        /**
         * The data.db asset seeds the file on first open; queries may run on the main thread, and
         * a version mismatch recreates the database.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, CityDatabase::class.java, DB_NAME)
                .allowMainThreadQueries()
                .createFromAsset(DB_NAME)
                .setJournalMode(JournalMode.WRITE_AHEAD_LOGGING)
                .fallbackToDestructiveMigration()
                .build()

        /**
         * Closes the database and drops the cached reference; the next getInstance
         * builds a new one.
         */
        fun destroyDataBase() {
            synchronized(this) {
                instance?.close()
                instance = null
            }
        }
    }
}
