/*
 * Room data-access interface that stores a batch of notifications and reads them all back.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.Notification;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
@Dao
public interface NotificationDao {
  // A row whose key already exists is overwritten instead of failing the insert.
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(final List<Notification> notifications);

  @Query("SELECT * FROM notification")
  List<Notification> getAll();
}
