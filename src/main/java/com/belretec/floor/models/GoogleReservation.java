package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoogleReservation implements Serializable {

    @SerializedName("ID")
    public String id;

    @SerializedName("Start")
    public GoogleReservationTime start;

    @SerializedName("End")
    public GoogleReservationTime end;
}
