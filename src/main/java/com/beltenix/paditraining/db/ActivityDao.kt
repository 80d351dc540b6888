/*
 * Room data-access interface for ActivityEntity rows: inserts replace any row with the same id,
 * deletes match by primary key, getAll reads every row synchronously, and load observes one row by
 * id as LiveData.
 */
package com.beltenix.paditraining.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ActivityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ActivityEntity)

    @Delete
    fun delete(entity: ActivityEntity)

    @Query("SELECT * FROM ActivityEntity")
    fun getAll(): List<ActivityEntity>

    @Query("SELECT * FROM ActivityEntity WHERE id = :id")
    fun load(id: String): LiveData<ActivityEntity>

}
