package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.ChatItem;

import java.util.List;

@Dao
public interface ChatItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChatItems(List<ChatItem> chatItems);

    @Query("SELECT * FROM chat_item WHERE companyKey LIKE :companyKey")
    List<ChatItem> getChatItems(String companyKey);
}
