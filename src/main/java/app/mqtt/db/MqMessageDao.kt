/*
 * Gives Room access to stored MQTT messages keyed by client handle. It can read one client's
 * messages oldest first, insert or overwrite one, and delete one or all of a client's messages.
 */
package app.mqtt.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import info.mqtt.android.service.room.entity.MqMessageEntity

@Dao
interface MqMessageDao {
    @Query("SELECT * FROM MQMessageEntity WHERE clientHandle = :clientHandle ORDER BY timestamp ASC")
    fun getMessages(clientHandle: String): List<MqMessageEntity>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing, and the returned Long
     * is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: MqMessageEntity): Long

    /**
     * Returns the number of rows removed, so 0 means no message matched that client and id.
     */
    @Query("DELETE FROM MqMessageEntity WHERE clientHandle = :clientHandle AND messageId = :id")
    fun deleteMessage(clientHandle: String, id: String): Int

    @Query("DELETE FROM MqMessageEntity WHERE clientHandle = :clientHandle")
    fun deleteByClientHandle(clientHandle: String): Int
}
