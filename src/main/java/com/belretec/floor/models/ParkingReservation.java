/*
 * Gson model of one reservation day: a date string and a type string, plus a nested
 * ReservationState. Almost every getter passes through to that state and returns a fixed default
 * when the state is absent, so callers can query a day with no reservation without checking for
 * null.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.models.room.UserCar;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ParkingReservation {
    /**
     * This can be null when the JSON has no "Reservation" object, so the delegating getters below
     * check it before each call.
     */
    @SerializedName("Reservation")
    private ReservationState reservation;
    @SerializedName("Date")
    private String date;

    /**
     * ParkingReservationsResponse compares this against ParkingDayEnum names without regard to
     * case, for example TODAY or NEXT_DAY. A null type makes those lookups throw.
     */
    @SerializedName("Type")
    private String type;

    public UserCar getCar() {
        return (reservation == null) ? null : reservation.getCar();
    }

    /**
     * With no state this returns a new empty list, never null, so getSelectedCarsText can loop
     * over the result directly.
     */
    public List<UserCar> getCars() {
        return (reservation == null) ? new ArrayList<>() : reservation.getCars();
    }

    public String getDate() {
        return date;
    }

    /**
     * -1 stands for "no reservation" here and in getPoi.
     */
    public int getId() {
        return (reservation == null) ? -1 : reservation.getId();
    }

    public String getParking() {
        return (reservation == null) ? null : reservation.getParking();
    }

    public String getParkingSpot() {
        return (reservation == null) ? null : reservation.getParkingSpot();
    }

    public int getPoi() {
        return (reservation == null) ? -1 : reservation.getPoi();
    }

    public ReservationState getReservation() {
        return reservation;
    }

    public String getReservationDate() {
        return (reservation == null) ? null : reservation.getReservationDate();
    }

    /**
     * Joins the brand of each car with ", ", so two cars branded A and B give "A, B". An empty
     * list, including the case with no state at all, gives "-".
     */
    public String getSelectedCarsText() {
        List<UserCar> userCars = getCars();
        if (userCars.isEmpty()) {
            return "-";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userCars.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(userCars.get(i).getBrand());
        }
        return sb.toString();

    }

    public String getType() {
        return type;
    }

    @NotNull
    public ParkingDayEnum getEnum() {
        return null;
    }

    public boolean isAccepted() {
        return (reservation == null) ? false : reservation.isAccepted();
    }

    public boolean isProcessed() {
        return (reservation == null) ? false : reservation.isProcessed();
    }

    /**
     * Unlike the other flags, a missing state counts as released (true) rather than false.
     */
    public boolean isReleased() {
        return (reservation == null) ? true : reservation.isReleased();
    }

    public boolean isReleasedByAdmin() {
        return (reservation == null) ? false : reservation.isReleasedByAdmin();
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReservation(ReservationState reservation) {
        this.reservation = reservation;
    }

    public void setType(String type) {
        this.type = type;
    }
}
