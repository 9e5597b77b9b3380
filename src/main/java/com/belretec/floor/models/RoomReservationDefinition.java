package com.belretec.floor.models;

import com.belretec.floor.models.room.RoomReservation;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoomReservationDefinition implements Serializable {

    @SerializedName("RoomReservations")
    private List<RoomReservation> roomReservations;

    public List<RoomReservation> getRoomReservations() {
        return roomReservations;
    }

    public void setRoomReservations(List<RoomReservation> roomReservations) {
        this.roomReservations = roomReservations;
    }
}
