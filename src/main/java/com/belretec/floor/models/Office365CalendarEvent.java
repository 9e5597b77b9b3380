package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Office365CalendarEvent implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("subject")
    public String subject;

    /**
     * Start and end come as objects holding a dateTime, as Google's events do.
     */
    @SerializedName("start")
    public GoogleReservationTime start;

    @SerializedName("end")
    public GoogleReservationTime end;
}
