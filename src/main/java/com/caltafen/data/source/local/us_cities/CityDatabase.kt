/*
 * Room database for the us_cities table, seeded from the data.db asset. getInstance lazily builds
 * one shared instance with double-checked locking, and destroyDataBase closes it and clears the
 * reference under the same lock.
 */
package com.caltafen.data.source.local.us_cities

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.caltafen.domain.model.UsCitiesData

@Database(entities = [UsCitiesData::class], version = 5, exportSchema = false)
abstract class CityDatabase : RoomDatabase() {

    abstract fun cityDao(): UsCitiesDao

    companion object {
        private const val DB_NAME = "data.db"

        /**
         * Volatile, so a thread that reads this outside the lock sees an instance another thread
         * has fully published.
         */
        @Volatile
        private var instance: CityDatabase? = null

        fun getInstance(context: Context): CityDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        // The city table ships prepackaged in the app assets.
        private fun buildDatabase(context: Context): CityDatabase {
            // Main-thread queries are allowed, so the non-suspend loadCity can run anywhere, and a
            // version change with no migration drops the existing data instead of failing.
            return Room.databaseBuilder(context.applicationContext, CityDatabase::class.java, DB_NAME)
                .allowMainThreadQueries()
                .createFromAsset(DB_NAME)
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Closes the database and clears the reference, so the next getInstance builds a
         * new instance.
         */
        fun destroyDataBase() {
            synchronized(this) {
                instance?.close()
                instance = null
            }
        }
    }
}
