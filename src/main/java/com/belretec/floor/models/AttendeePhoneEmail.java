/*
 * Gson model for one attendee's contact, car and parking details, with a getter and setter for
 * each field. It is Serializable, so instances can be passed or stored whole. Any string field
 * whose key is absent stays null.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendeePhoneEmail implements Serializable {
    /**
     * Serialized under registration_number rather than the field name, because the annotation, not
     * the Java name, fixes the JSON key.
     */
    @SerializedName("registration_number")
    private String carRegistration;
    @SerializedName("email")
    private String email;
    /**
     * A primitive boolean mapped from with_car_charger. An absent key reads as false, and Gson
     * always writes it as true or false, never omitting it.
     */
    @SerializedName("with_car_charger")
    private boolean isWithCarCharger;
    @SerializedName("name")
    private String name;
    @SerializedName("parking_spot")
    private String parkingSpot;
    @SerializedName("phone")
    private String phone;
    @SerializedName("surname")
    private String surname;

    public String getCarRegistration() {
        return carRegistration;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getParkingSpot() {
        return parkingSpot;
    }

    public String getPhone() {
        return phone;
    }

    public String getSurname() {
        return surname;
    }

    public boolean isWithCarCharger() {
        return isWithCarCharger;
    }

    public void setCarRegistration(String carRegistration) {
        this.carRegistration = carRegistration;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkingSpot(String parkingSpot) {
        this.parkingSpot = parkingSpot;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setWithCarCharger(boolean withCarCharger) {
        isWithCarCharger = withCarCharger;
    }
}
