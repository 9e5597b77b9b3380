package com.belretec.floor.models;

import com.belretec.floor.models.room.UserCar;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "Reservation" object of a parking reservation day.
 */
public class ReservationState implements Serializable {

    @SerializedName("ID")
    private int id;

    @SerializedName("ReservationDate")
    private String reservationDate;

    @SerializedName("Parking")
    private String parking;

    @SerializedName("ParkingSpot")
    private String parkingSpot;

    @SerializedName("PoiID")
    private int poi;

    @SerializedName("Car")
    private UserCar car;

    @SerializedName("Cars")
    private List<UserCar> cars;

    @SerializedName("IsAccepted")
    private boolean accepted;

    @SerializedName("IsProcessed")
    private boolean processed;

    @SerializedName("IsReleased")
    private boolean released;

    @SerializedName("IsReleasedByAdmin")
    private boolean releasedByAdmin;

    public int getId() {
        return id;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public String getParking() {
        return parking;
    }

    public String getParkingSpot() {
        return parkingSpot;
    }

    public int getPoi() {
        return poi;
    }

    public UserCar getCar() {
        return car;
    }

    public List<UserCar> getCars() {
        return cars;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public boolean isProcessed() {
        return processed;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isReleasedByAdmin() {
        return releasedByAdmin;
    }
}
