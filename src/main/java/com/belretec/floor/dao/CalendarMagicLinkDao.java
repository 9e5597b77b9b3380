package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.CalendarMagicLinkData;

@Dao
public interface CalendarMagicLinkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CalendarMagicLinkData calendarMagicLinkData);

    @Query("SELECT * FROM calendar_magic_link WHERE pk LIKE 1 LIMIT 1")
    CalendarMagicLinkData get();
}
