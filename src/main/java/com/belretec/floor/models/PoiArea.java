package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PoiArea implements Serializable {

    @SerializedName("Points")
    private AreaPoint[] points;

    public AreaPoint[] getPoints() {
        return points;
    }

    public void setPoints(AreaPoint[] points) {
        this.points = points;
    }
}
