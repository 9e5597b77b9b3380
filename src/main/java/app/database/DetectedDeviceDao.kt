/*
 * Room access to stored device detections: reads of entries newer than a timestamp, newest first,
 * either as a Flowable that emits again when the table changes or as a one-shot Single, plus batch
 * insert, full clear and a targeted delete, each returned as an RxJava type.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

@Dao
interface DetectedDeviceDao {
    /**
     * The comparison is strict, so a detection stamped exactly at timeStamp is left out.
     */
    @Query("SELECT * FROM DetectedDevices WHERE detectionTimeStamp > :timeStamp ORDER BY detectionTimeStamp DESC")
    fun observeDetectedSinceRx(timeStamp: Long): Flowable<List<DetectedDevice>>

    @Query("SELECT * FROM DetectedDevices WHERE detectionTimeStamp > :timeStamp ORDER BY detectionTimeStamp DESC")
    fun observeDetectedSince(timeStamp: Long): Single<List<DetectedDevice>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(detectedDevice: List<DetectedDevice>): Completable

    @Query("DELETE FROM DetectedDevices")
    fun clear(): Completable

    /**
     * Deletes the user's row only while it still holds this detection, so a detection stored since
     * stays.
     */
    @Query("DELETE FROM DetectedDevices WHERE userId = :userId AND detectionTimeStamp = :timeStamp")
    fun delete(userId: String, timeStamp: Long?): Completable
}
