package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belretec.floor.models.NotificationEventType
import com.belretec.floor.models.room.NotificationEventModel

@Dao
interface NotificationEventDao {

    @Query("DELETE FROM notification_event_model")
    fun clear()

    /**
     * Deletes the event only while it still has this type, so one stored since under the same id stays.
     */
    @Query("DELETE FROM notification_event_model WHERE id = :id AND type = :type")
    fun delete(id: Int, type: NotificationEventType)

    /**
     * Room returns an empty list, not null, when the table is empty.
     */
    @Query("SELECT * FROM notification_event_model")
    fun get(): List<NotificationEventModel>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: NotificationEventModel)
}
