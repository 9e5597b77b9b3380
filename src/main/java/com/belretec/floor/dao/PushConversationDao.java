/*
 * Room DAO for push_conversation rows identified by company key and receiver email.
 * insertConversation first deletes that pair's existing rows, then inserts the new conversation.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.belretec.floor.models.PushConversation;

@Dao
public abstract class PushConversationDao {

    /**
     * The company key is matched by LIKE and the email exactly. Room returns the first matching
     * row, or null when none match.
     */
    @Query("SELECT * FROM push_conversation  WHERE companyKey LIKE :companyKey AND receiverEmail = :receiverEmail")
    public abstract PushConversation getConversation(String companyKey, String receiverEmail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(PushConversation pushConversation);

    @Query("DELETE FROM push_conversation WHERE companyKey LIKE :companyKey AND receiverEmail = :receiverEmail")
    public abstract void deleteByCompanyAndReceiver(String companyKey, String receiverEmail);

    @Transaction
    public void insertConversation(String companyKey, String receiverEmail, PushConversation pushConversation) {
        deleteByCompanyAndReceiver(companyKey, receiverEmail);
        insert(pushConversation);
    }
}
