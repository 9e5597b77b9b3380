package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreaPoint implements Serializable {

    @SerializedName("LocationX")
    private int locationX;

    @SerializedName("LocationY")
    private int locationY;

    public int getLocationX() {
        return locationX;
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    public void setLocationY(int locationY) {
        this.locationY = locationY;
    }

    public AreaPoint(int locationX, int locationY) {
        this.locationX = locationX;
        this.locationY = locationY;
    }
}
