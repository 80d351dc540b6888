/*
 * Room database at schema version 2 whose only table is ActivityEntity, reached through
 * ActivityDao. getDatabase builds it lazily as one process-wide instance named PADITRAINING.
 */
package com.beltenix.paditraining.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ActivityEntity::class], version = 2)
abstract class AppDataBase : RoomDatabase() {
    abstract fun activityDao(): ActivityDao

    companion object {
        private val databaseName = "PADITRAINING"

        @Volatile
        private var instance: AppDataBase? = null

        /**
         * Returns the cached instance when it is set; otherwise builds the database while holding
         * the companion's lock and stores the result through also.
         */
        fun getDatabase(context: Context): AppDataBase {
            return instance ?: synchronized(this) {
                Room
                    .databaseBuilder(context, AppDataBase::class.java, databaseName)
                    // fallbackToDestructiveMigration drops the database on version upgrades
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
