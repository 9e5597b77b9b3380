/*
 * Gson model of an assigned parking spot: the parking name, the spot inside it, and whether
 * reserving it needs confirmation.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkingReservationSpot {

    /**
     * This is a boxed Boolean, so a missing JSON key stays null. Unboxing it without a check
     * throws.
     */
    @SerializedName("NeedsConfirmation")
    @Expose
    private Boolean needsConfirmation;
    @SerializedName("ParkingSpot")
    @Expose
    private String parkingSpot;
    @SerializedName("Parking")
    @Expose
    private String parking;

    public Boolean getNeedsConfirmation() {
        return needsConfirmation;
    }

    public String getParking() {
        return parking;
    }

    public String getParkingSpot() {
        return parkingSpot;
    }

    public void setNeedsConfirmation(Boolean needsConfirmation) {
        this.needsConfirmation = needsConfirmation;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public void setParkingSpot(String parkingSpot) {
        this.parkingSpot = parkingSpot;
    }

}
