package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.UserEvent;

import java.util.List;

@Dao
public interface UserEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<UserEvent> userEvents);

    @Query("SELECT * FROM userEvent WHERE companyKey LIKE :companyKey AND email LIKE :email")
    List<UserEvent> getUserEventList(String companyKey, String email);
}
