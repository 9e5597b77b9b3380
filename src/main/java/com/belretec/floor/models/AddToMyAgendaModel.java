/*
 * Gson body carrying a single reservation id under the JSON key room_reservation_id. The id is
 * null until it is set or parsed.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

public class AddToMyAgendaModel {

    @SerializedName("room_reservation_id")
    private String roomReservationId;

    public String getRoomReservationId() {
        return roomReservationId;
    }

    public void setRoomReservationId(String roomReservationId) {
        this.roomReservationId = roomReservationId;
    }

}
