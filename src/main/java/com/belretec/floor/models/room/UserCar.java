/*
 * Models one car of the user, keyed by the server's "Id" and cached by Room. carType sorts a car
 * as private or business, and the engine type is normalised so that null becomes "".
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "user_car")
public class UserCar implements Serializable {

    @SerializedName("Brand")
    private String brand;

    @SerializedName("RegistrationNumber")
    private String registrationNumber;

    @SerializedName("Id")
    @NonNull
    @PrimaryKey
    private int id;

    @SerializedName("CarType")
    private int carType;

    @SerializedName("EngineType")
    private String engineType;

    /**
     * Stores brand exactly as passed, so getBrand can return null, while engineType is normalised.
     */
    public UserCar(String brand, String registrationNumber, int id, int carType, String engineType) {
        this.brand = brand;
        this.registrationNumber = registrationNumber;
        this.id = id;
        this.carType = carType;
        this.engineType = engineType == null ? "" : engineType;
    }

    public String getBrand() {
        return brand;
    }

    public int getCarType() {
        return carType;
    }

    public String getEngineType() {
        return engineType == null ? "" : engineType;
    }

    public int getId() {
        return id;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public boolean isBusiness() {
        // Only 2 counts as business and anything below 2 as private, e.g. 0 and 1 are private; a
        // value above 2 is neither.
        return carType == 2;
    }

    public boolean isPrivate() {
        return carType < 2;
    }

    public void setBrand(String brand) {
        // Maps null to "", unlike the constructor.
        this.brand = brand == null ? "" : brand;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType == null ? "" : engineType;
    }
}
