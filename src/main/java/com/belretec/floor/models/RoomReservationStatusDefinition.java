package com.belretec.floor.models;

import com.belretec.floor.models.room.RoomReservation;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class RoomReservationStatusDefinition implements Serializable {

    @SerializedName("RoomReservation")
    private RoomReservation roomReservation;

    @SerializedName("Provider")
    private String provider;

    @SerializedName("Status")
    private String status;

    @SerializedName("BreakToTime")
    private Date breakToTime;

    @SerializedName("IsUnconfirmed")
    private boolean unconfirmed;

    @SerializedName("IsConfirmedUnoccupied")
    private boolean confirmedUnoccupied;

    @SerializedName("IsRejected")
    private boolean rejected;

    @SerializedName("IsBreakConfirmed")
    private boolean breakConfirmed;

    public RoomReservation getRoomReservation() {
        return roomReservation;
    }

    public void setRoomReservation(RoomReservation roomReservation) {
        this.roomReservation = roomReservation;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getBreakToTime() {
        return breakToTime;
    }

    public void setBreakToTime(Date breakToTime) {
        this.breakToTime = breakToTime;
    }

    public boolean isUnconfirmed() {
        return unconfirmed;
    }

    public void setUnconfirmed(boolean unconfirmed) {
        this.unconfirmed = unconfirmed;
    }

    public boolean isConfirmedUnoccupied() {
        return confirmedUnoccupied;
    }

    public void setConfirmedUnoccupied(boolean confirmedUnoccupied) {
        this.confirmedUnoccupied = confirmedUnoccupied;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public boolean isBreakConfirmed() {
        return breakConfirmed;
    }

    public void setBreakConfirmed(boolean breakConfirmed) {
        this.breakConfirmed = breakConfirmed;
    }
}
