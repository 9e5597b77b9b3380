/*
 * Keeps the room_reservation table as a snapshot of reservations: the whole set is swapped at
 * once, and it can be read as a list, a list for one poiId, or a stream that updates.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.belretec.floor.models.room.RoomReservation;

import java.util.List;

@Dao
public abstract class RoomReservationDao {

    /**
     * Both steps run in one transaction, so readers never see the table empty, and a failed insert
     * rolls back the delete.
     */
    @Transaction
    public void replaceRoomReservations(List<RoomReservation> users) {
        deleteAll();
        insertAll(users);
    }

    @Query("SELECT * FROM room_reservation")
    public abstract List<RoomReservation> getRoomReservations();


    /**
     * The Flowable emits again each time the table changes.
     */
    @Query("SELECT * FROM room_reservation")
    public abstract io.reactivex.Flowable<List<RoomReservation>> getAllReactive();


    @Query("SELECT * FROM room_reservation WHERE poiId = :poiId")
    public abstract List<RoomReservation> getReservations(int poiId);

    @Query("DELETE FROM room_reservation")
    public abstract void deleteAll();

    /**
     * REPLACE overwrites rows with the same primary key, so when the list repeats a key, the last
     * entry wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<RoomReservation> roomReservations);

}
