/*
 * Holds one guest's name, surname, optional email, phone number and car registration, plus a flag
 * for a car charger, through plain getters and setters that perform no checks.
 */
package com.belretec.floor.models;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ReservationGuest implements Serializable {

    private String name;
    private String surname;
    @Nullable
    private String email;
    @Nullable
    private String phoneNumber;
    @Nullable
    private String carRegistration;
    /**
     * Primitive, so it reads false until setWithCarCharger is called.
     */
    private boolean isWithCarCharger;

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    public String getCarRegistration() {
        return carRegistration;
    }

    public boolean isWithCarCharger() {
        return isWithCarCharger;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCarRegistration(@Nullable String carRegistration) {
        this.carRegistration = carRegistration;
    }

    public void setWithCarCharger(boolean withCarCharger) {
        isWithCarCharger = withCarCharger;
    }
}
