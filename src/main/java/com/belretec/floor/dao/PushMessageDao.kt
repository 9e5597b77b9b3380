/*
 * Stores push messages and reads one conversation, chosen by partner, company and receiver e-mail,
 * either whole or in pages that walk back in time.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belretec.floor.models.PushMessage

@Dao
abstract class PushMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMessages(pushMessagesList: List<PushMessage>)

    @Query("SELECT * FROM push_message WHERE conversationPartnerId = :conversationPartnerId AND companyKey = :companyKey AND receiverEmail = :receiverEmail")
    abstract fun getMessages(
        conversationPartnerId: Int,
        companyKey: String,
        receiverEmail: String
    ): List<PushMessage>


    /**
     * This is keyset paging: rows come newest first, only those strictly older than fromTimestamp,
     * and at most limit of them. Passing the oldest dateTimestamp of the last page fetches the
     * next older page.
     */
    @Query("SELECT * FROM push_message WHERE conversationPartnerId = :conversationPartnerId AND companyKey = :companyKey AND receiverEmail = :receiverEmail AND dateTimestamp < :fromTimestamp ORDER BY dateTimestamp DESC LIMIT :limit")
    abstract fun getMessagesPage(
        conversationPartnerId: Int,
        companyKey: String,
        receiverEmail: String,
        limit: Int,
        fromTimestamp: Long
    ): List<PushMessage>

    @Query("DELETE FROM push_message")
    abstract fun deleteAll()
}
