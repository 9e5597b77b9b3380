package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoogleReservation implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("start")
    public GoogleReservationTime start;

    @SerializedName("end")
    public GoogleReservationTime end;
}
