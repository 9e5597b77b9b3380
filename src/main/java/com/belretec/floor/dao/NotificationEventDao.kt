package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belretec.floor.models.room.NotificationEventModel

@Dao
interface NotificationEventDao {

    @Query("DELETE FROM notification_event_model")
    fun clear()

    /**
     * Room returns an empty list, not null, when the table is empty.
     */
    @Query("SELECT * FROM notification_event_model")
    fun get(): List<NotificationEventModel>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: NotificationEventModel)
}
